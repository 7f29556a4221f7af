/*
 * Declares the app's Room database with one data-access object, a static slot for a shared
 * instance, and a migration from schema version 1 to 2.
 */
package com.caldeno.tamilpanchangam.room;

import app.datastore.DataStoreHolder;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract DataStoreHolder lanvomexDao();

    public static AppDatabase instance = null;

    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // version 2 needs no schema changes
        }
    };
}
