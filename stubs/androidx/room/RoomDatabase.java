// Stand-in for Room's RoomDatabase (androidx.room)
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

public abstract class RoomDatabase {
    /** Callbacks told when the database opens; none unless a caller adds them. */
    public List<Callback> mCallbacks;
    /** The open database, set by the open helper callback. */
    public volatile SupportSQLiteDatabase mDatabase;
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker tracker;

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract InvalidationTracker createInvalidationTracker();

    /** Makes the open helper from the configuration; the file is opened on first use. */
    public void init(DatabaseConfiguration config) {
        openHelper = createOpenHelper(config);
        tracker = createInvalidationTracker();
    }

    /** Opens the database (creating or migrating it first when needed) and returns it. */
    public SupportSQLiteDatabase getOpenDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** Called on open; the stand-in tracker observes no changes, so there is nothing to start. */
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    public abstract static class Callback {
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }
}
