// Stand-in for SupportSQLiteOpenHelper and its Callback (androidx.sqlite)
package c.w.a;

public interface c_2 {
    /** Opens (creating or upgrading first when needed) and returns the writable database. */
    b_2 a();

    abstract class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void onCreate(b_2 db);

        public abstract void onUpgrade(b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(b_2 db);
    }
}
