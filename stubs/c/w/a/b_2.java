// Stand-in for SupportSQLiteDatabase (androidx.sqlite)
package c.w.a;

import android.database.Cursor;

public interface b_2 {
    void execSQL(String sql);

    Cursor query(String sql, String... args);
}
