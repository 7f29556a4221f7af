package com.caldeno.tamilpanchangam.room;

import android.content.Context;

import app.datastore.DataStoreHolder;

import c.u.e_2;
import c.u.f_2;
import c.u.g_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile DataStoreHolder _lanvomexDao;

    @Override
    public c.w.a.c_2 f(c.u.a config) {
        // Schema version 2; it must match the migration target in AppDatabase or opening fails.
        final g_2 _openCallback = new g_2(config, new g_2.a(2) {
            @Override
            public void a(c.w.a.b_2 _db) {
                ((c.w.a.f.a) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `Lanvomex` (`id` INTEGER NOT NULL, `adsCode` INTEGER, `vaaram` TEXT, `fullDate` TEXT, `shortDate` TEXT, `dateCode` INTEGER, `festival` TEXT, `purnimaAmawasColorCode` INTEGER, `monthName` TEXT, `sunrise` TEXT, `sunset` TEXT, `ayanam` TEXT, `paksha` TEXT, `tithiShort` TEXT, `tithi1` TEXT, `tithi2` TEXT, `nakshatram1` TEXT, `nakshatram2` TEXT, `karan1` TEXT, `karan2` TEXT, `karan3` TEXT, `Yogam1` TEXT, `Yogam2` TEXT, `rahuKalam` TEXT, `yamagandam` TEXT, `gulikaKalam` TEXT, `durmuhurtham1` TEXT, `durmuhurtham2` TEXT, `varjam` TEXT, `abhijitMuhurt` TEXT, `amritKalam1` TEXT, `amritKalam2` TEXT, `rituName` TEXT, PRIMARY KEY(`id`))");
                ((c.w.a.f.a) _db).b.execSQL("CREATE INDEX IF NOT EXISTS `index_Lanvomex_adsCode` ON `Lanvomex` (`adsCode`)");
                ((c.w.a.f.a) _db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((c.w.a.f.a) _db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b299a585b582e143aa02e84571370056')");
            }

            @Override
            public void b(c.w.a.b_2 _db) {
                ((c.w.a.f.a) _db).b.execSQL("DROP TABLE IF EXISTS `Lanvomex`");
                List<f_2.b_2> mCallbacks = AppDatabase_Impl.this.g;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // callbacks are only null-checked here
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(c.w.a.b_2 _db) {
                List<f_2.b_2> mCallbacks = AppDatabase_Impl.this.g;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // callbacks are only null-checked here
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(c.w.a.b_2 _db) {
                // The open database is stored before callbacks run so they can use it.
                AppDatabase_Impl.this.a_4 = _db;
                AppDatabase_Impl.this.i(_db);
                List<f_2.b_2> mCallbacks = AppDatabase_Impl.this.g;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(c.w.a.b_2 _db) {
            }

            @Override
            public void f(c.w.a.b_2 _db) {
                // Runs before migrations; step e is empty, so nothing happens after they finish.
                c.u.l.b_2.a(_db);
            }

            @Override
            public g_2.b_2 g(c.w.a.b_2 _db) {
                // One entry per column in the CREATE TABLE above, 33 in all; a missing or
                // mismatched entry makes validation fail.
                final HashMap<String, c.u.l.c_2.a> _columnsLanvomex = new HashMap<String, c.u.l.c_2.a>(33);
                _columnsLanvomex.put("id", new c.u.l.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsLanvomex.put("adsCode", new c.u.l.c_2.a("adsCode", "INTEGER", false, 0, null, 1));
                _columnsLanvomex.put("vaaram", new c.u.l.c_2.a("vaaram", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("fullDate", new c.u.l.c_2.a("fullDate", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("shortDate", new c.u.l.c_2.a("shortDate", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("dateCode", new c.u.l.c_2.a("dateCode", "INTEGER", false, 0, null, 1));
                _columnsLanvomex.put("festival", new c.u.l.c_2.a("festival", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("purnimaAmawasColorCode", new c.u.l.c_2.a("purnimaAmawasColorCode", "INTEGER", false, 0, null, 1));
                _columnsLanvomex.put("monthName", new c.u.l.c_2.a("monthName", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("sunrise", new c.u.l.c_2.a("sunrise", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("sunset", new c.u.l.c_2.a("sunset", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("ayanam", new c.u.l.c_2.a("ayanam", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("paksha", new c.u.l.c_2.a("paksha", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("tithiShort", new c.u.l.c_2.a("tithiShort", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("tithi1", new c.u.l.c_2.a("tithi1", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("tithi2", new c.u.l.c_2.a("tithi2", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("nakshatram1", new c.u.l.c_2.a("nakshatram1", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("nakshatram2", new c.u.l.c_2.a("nakshatram2", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("karan1", new c.u.l.c_2.a("karan1", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("karan2", new c.u.l.c_2.a("karan2", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("karan3", new c.u.l.c_2.a("karan3", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("Yogam1", new c.u.l.c_2.a("Yogam1", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("Yogam2", new c.u.l.c_2.a("Yogam2", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("rahuKalam", new c.u.l.c_2.a("rahuKalam", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("yamagandam", new c.u.l.c_2.a("yamagandam", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("gulikaKalam", new c.u.l.c_2.a("gulikaKalam", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("durmuhurtham1", new c.u.l.c_2.a("durmuhurtham1", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("durmuhurtham2", new c.u.l.c_2.a("durmuhurtham2", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("varjam", new c.u.l.c_2.a("varjam", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("abhijitMuhurt", new c.u.l.c_2.a("abhijitMuhurt", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("amritKalam1", new c.u.l.c_2.a("amritKalam1", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("amritKalam2", new c.u.l.c_2.a("amritKalam2", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("rituName", new c.u.l.c_2.a("rituName", "TEXT", false, 0, null, 1));
                final HashSet<c.u.l.c_2.b_2> _foreignKeysLanvomex = new HashSet<c.u.l.c_2.b_2>(0);
                final HashSet<c.u.l.c_2.d_2> _indicesLanvomex = new HashSet<c.u.l.c_2.d_2>(1);
                _indicesLanvomex.add(new c.u.l.c_2.d_2("index_Lanvomex_adsCode", false, Arrays.asList("adsCode")));
                final c.u.l.c_2 _infoLanvomex = new c.u.l.c_2("Lanvomex", _columnsLanvomex, _foreignKeysLanvomex, _indicesLanvomex);
                final c.u.l.c_2 _existingLanvomex = c.u.l.c_2.a(_db, "Lanvomex");
                // Any difference between the expected and the on-disk table stops the open with a
                // message showing both layouts.
                if (! _infoLanvomex.equals(_existingLanvomex)) {
                    return new g_2.b_2(false, "Lanvomex(com.caldeno.tamilpanchangam.model.DateResponse).\n"
                            + " Expected:\n" + _infoLanvomex + "\n"
                            + " Found:\n" + _existingLanvomex);
                }
                return new g_2.b_2(true, null);
            }
        }, "b299a585b582e143aa02e84571370056", "c8c3584e05564448fca1c03d1c12c060");
        // The context is needed to open the database file; a null context fails here rather than
        // later.
        final Context _context = config.b;
        final String _name = config.c;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // the configured factory must be the framework one
        final c.w.a.f.d_2 _factory = (c.w.a.f.d_2) config.a;
        return new c.w.a.f.c_2(_context, _name, _openCallback);
    }

    @Override
    public e_2 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only the Lanvomex table is tracked for change notifications; there are no views or
        // shadow tables.
        return new e_2(this, _shadowTablesMap, _viewTables, "Lanvomex");
    }

    @Override
    public DataStoreHolder lanvomexDao() {
        // Double-checked locking on a volatile field: the fast path skips the lock, and the second
        // check inside makes sure only one DataStoreHolder is ever created.
        if (_lanvomexDao != null) {
            return _lanvomexDao;
        } else {
            synchronized(this) {
                if(_lanvomexDao == null) {
                    _lanvomexDao = new DataStoreHolder(this);
                }
                return _lanvomexDao;
            }
        }
    }
}
