/*
 * Concrete Room database behind AppDatabase, supplying the open helper, the invalidation tracker
 * and the data-access object. createOpenHelper wraps a delegate for schema version 2 that creates
 * the Lanvomex table and its adsCode index and records the identity hash in room_master_table. The
 * same delegate checks the live table against the expected columns, and on each open stores the
 * database and starts change tracking before running registered callbacks. The data-access object
 * is built lazily once per database object and shared across threads.
 */
package com.caldeno.tamilpanchangam.room;

import android.content.Context;

import app.datastore.DataStoreHolder;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile makes the double-checked locking in lanvomexDao publish a fully built object to
     * other threads.
     */
    public volatile DataStoreHolder _lanvomexDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The version passed here must match the database version Room was configured with;
        // RoomOpenHelper compares it on open and uses the delegate's methods to create, validate
        // or migrate.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Only id is NOT NULL and the primary key; every other column accepts null. IF NOT
                // EXISTS leaves an existing table untouched.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Lanvomex` (`id` INTEGER NOT NULL, `adsCode` INTEGER, `vaaram` TEXT, `fullDate` TEXT, `shortDate` TEXT, `dateCode` INTEGER, `festival` TEXT, `purnimaAmawasColorCode` INTEGER, `monthName` TEXT, `sunrise` TEXT, `sunset` TEXT, `ayanam` TEXT, `paksha` TEXT, `tithiShort` TEXT, `tithi1` TEXT, `tithi2` TEXT, `nakshatram1` TEXT, `nakshatram2` TEXT, `karan1` TEXT, `karan2` TEXT, `karan3` TEXT, `Yogam1` TEXT, `Yogam2` TEXT, `rahuKalam` TEXT, `yamagandam` TEXT, `gulikaKalam` TEXT, `durmuhurtham1` TEXT, `durmuhurtham2` TEXT, `varjam` TEXT, `abhijitMuhurt` TEXT, `amritKalam1` TEXT, `amritKalam2` TEXT, `rituName` TEXT, PRIMARY KEY(`id`))");
                // Non-unique index on adsCode; validation below expects exactly this index name
                // and column.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Lanvomex_adsCode` ON `Lanvomex` (`adsCode`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema identity hash; RoomOpenHelper reads it on later opens to
                // detect a schema that no longer matches, and INSERT OR REPLACE keeps a single
                // row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b299a585b582e143aa02e84571370056')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Lanvomex`");
                List<RoomDatabase.Callback> mCallbacks = AppDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // callbacks are only null-checked here
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<RoomDatabase.Callback> mCallbacks = AppDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // callbacks are only null-checked here
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database handle and the invalidation tracker must be set before callbacks
                // run, so that any query or observer they start works.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> mCallbacks = AppDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Each registered callback receives onOpen in list order.
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before migrations; onPostMigrate is empty, so nothing happens after they finish.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives name, SQL type, not-null flag and position in the primary key
                // (1 for id, 0 for every column outside it), with no default value.
                final HashMap<String, TableInfo.Column> _columnsLanvomex = new HashMap<String, TableInfo.Column>(33);
                _columnsLanvomex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLanvomex.put("adsCode", new TableInfo.Column("adsCode", "INTEGER", false, 0, null, 1));
                _columnsLanvomex.put("vaaram", new TableInfo.Column("vaaram", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("fullDate", new TableInfo.Column("fullDate", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("shortDate", new TableInfo.Column("shortDate", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("dateCode", new TableInfo.Column("dateCode", "INTEGER", false, 0, null, 1));
                _columnsLanvomex.put("festival", new TableInfo.Column("festival", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("purnimaAmawasColorCode", new TableInfo.Column("purnimaAmawasColorCode", "INTEGER", false, 0, null, 1));
                _columnsLanvomex.put("monthName", new TableInfo.Column("monthName", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("sunrise", new TableInfo.Column("sunrise", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("sunset", new TableInfo.Column("sunset", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("ayanam", new TableInfo.Column("ayanam", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("paksha", new TableInfo.Column("paksha", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("tithiShort", new TableInfo.Column("tithiShort", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("tithi1", new TableInfo.Column("tithi1", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("tithi2", new TableInfo.Column("tithi2", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("nakshatram1", new TableInfo.Column("nakshatram1", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("nakshatram2", new TableInfo.Column("nakshatram2", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("karan1", new TableInfo.Column("karan1", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("karan2", new TableInfo.Column("karan2", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("karan3", new TableInfo.Column("karan3", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("Yogam1", new TableInfo.Column("Yogam1", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("Yogam2", new TableInfo.Column("Yogam2", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("rahuKalam", new TableInfo.Column("rahuKalam", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("yamagandam", new TableInfo.Column("yamagandam", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("gulikaKalam", new TableInfo.Column("gulikaKalam", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("durmuhurtham1", new TableInfo.Column("durmuhurtham1", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("durmuhurtham2", new TableInfo.Column("durmuhurtham2", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("varjam", new TableInfo.Column("varjam", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("abhijitMuhurt", new TableInfo.Column("abhijitMuhurt", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("amritKalam1", new TableInfo.Column("amritKalam1", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("amritKalam2", new TableInfo.Column("amritKalam2", "TEXT", false, 0, null, 1));
                _columnsLanvomex.put("rituName", new TableInfo.Column("rituName", "TEXT", false, 0, null, 1));
                // No foreign keys and one index; this must agree with the statements in
                // createAllTables or validation fails.
                final HashSet<TableInfo.ForeignKey> _foreignKeysLanvomex = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLanvomex = new HashSet<TableInfo.Index>(1);
                _indicesLanvomex.add(new TableInfo.Index("index_Lanvomex_adsCode", false, Arrays.asList("adsCode")));
                final TableInfo _infoLanvomex = new TableInfo("Lanvomex", _columnsLanvomex, _foreignKeysLanvomex, _indicesLanvomex);
                // Reads the actual schema from the open database; any difference, for example a
                // column whose type changed from TEXT to INTEGER, fails validation with the
                // expected and found layouts in the message, and Room then refuses to open the
                // database.
                final TableInfo _existingLanvomex = TableInfo.read(_db, "Lanvomex");
                if (! _infoLanvomex.equals(_existingLanvomex)) {
                    return new RoomOpenHelper.ValidationResult(false, "Lanvomex(com.caldeno.tamilpanchangam.model.DateResponse).\n"
                            + " Expected:\n" + _infoLanvomex + "\n"
                            + " Found:\n" + _existingLanvomex);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b299a585b582e143aa02e84571370056", "c8c3584e05564448fca1c03d1c12c060");
        final Context _context = config.context;
        final String _name = config.name;
        // Fails early with a clear message rather than letting the helper receive a null context.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // the configured factory must be the framework one
        final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory;
        // A null name from the configuration makes the framework helper open an in-memory database
        // instead of a file.
        return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only the Lanvomex table is tracked for change notifications; there are no views or
        // shadow tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Lanvomex");
    }

    @Override
    public DataStoreHolder lanvomexDao() {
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
