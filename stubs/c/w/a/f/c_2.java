// Stand-in for FrameworkSQLiteOpenHelper (androidx.sqlite), over android.database.sqlite.SQLiteOpenHelper
package c.w.a.f;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 extends SQLiteOpenHelper implements c.w.a.c_2 {
    private final c.w.a.c_2.a callback;
    private c.w.a.f.a wrapper;

    public c_2(Context context, String name, c.w.a.c_2.a callback) {
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    private c.w.a.f.a wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.b != db) {
            wrapper = new c.w.a.f.a(db);
        }
        return wrapper;
    }

    @Override
    public c.w.a.b_2 a() {
        return wrap(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
