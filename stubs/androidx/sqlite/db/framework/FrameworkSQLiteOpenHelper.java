// Stand-in for FrameworkSQLiteOpenHelper (androidx.sqlite), over android.database.sqlite.SQLiteOpenHelper
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Offers only getWritableDatabase, while the library helper also has getReadableDatabase,
 * getDatabaseName and close.
 */
public class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final OpenHelper delegate;

    public FrameworkSQLiteOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
        delegate = new OpenHelper(context, name, callback);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate.wrap(delegate.getWritableDatabase());
    }

    private static final class OpenHelper extends SQLiteOpenHelper {
        private final SupportSQLiteOpenHelper.Callback callback;
        private FrameworkSQLiteDatabase wrapper;

        OpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
            // No DatabaseErrorHandler is passed, so corruption never reaches a callback
            // onCorruption as it does in the library.
            super(context, name, null, callback.version);
            this.callback = callback;
        }

        FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
            if (wrapper == null || wrapper.mDelegate != db) {
                wrapper = new FrameworkSQLiteDatabase(db);
            }
            return wrapper;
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
}
