// Stand-in for SupportSQLiteOpenHelper and its Callback (androidx.sqlite)
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {
    /** Opens (creating or upgrading first when needed) and returns the writable database. */
    SupportSQLiteDatabase getWritableDatabase();

    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        /**
         * Abstract here, while androidx gives onOpen an empty default.
         */
        public abstract void onOpen(SupportSQLiteDatabase db);
    }
}
