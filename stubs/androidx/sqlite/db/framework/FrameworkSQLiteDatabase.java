// Stand-in for FrameworkSQLiteDatabase (androidx.sqlite): a SupportSQLiteDatabase over android's SQLiteDatabase
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    /**
     * Public here, while the library keeps its wrapped SQLiteDatabase private.
     */
    public final SQLiteDatabase mDelegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public void execSQL(String sql) {
        mDelegate.execSQL(sql);
    }

    @Override
    public Cursor query(String sql, String... args) {
        return mDelegate.rawQuery(sql, args);
    }
}
