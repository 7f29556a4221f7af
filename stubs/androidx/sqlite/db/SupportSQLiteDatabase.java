// Stand-in for SupportSQLiteDatabase (androidx.sqlite)
package androidx.sqlite.db;

import android.database.Cursor;

/**
 * Declares only execSQL and query, while the androidx interface has many more methods.
 */
public interface SupportSQLiteDatabase {
    void execSQL(String sql);

    Cursor query(String sql, String... args);
}
