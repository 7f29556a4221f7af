package com.caldeno.tamilpanchangam.room;

import app.datastore.DataStoreHolder;

import c.u.f_2;

public abstract class AppDatabase extends f_2 {

    public abstract DataStoreHolder lanvomexDao();

    public static AppDatabase instance = null;

    /**
     * Moving from version 1 to 2 keeps existing rows, since nothing in the schema changes.
     */
    public static final c.u.k.a migration1To2 = new c.u.k.a(1, 2) {
        @Override
        public void a(c.w.a.b_2 database) {
            // version 2 needs no schema changes
        }
    };
}
