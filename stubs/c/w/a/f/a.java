// Stand-in for FrameworkSQLiteDatabase (androidx.sqlite): a SupportSQLiteDatabase over android's SQLiteDatabase
package c.w.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class a implements c.w.a.b_2 {
    public final SQLiteDatabase b;

    public a(SQLiteDatabase b) {
        this.b = b;
    }

    @Override
    public void execSQL(String sql) {
        b.execSQL(sql);
    }

    @Override
    public Cursor query(String sql, String... args) {
        return b.rawQuery(sql, args);
    }
}
