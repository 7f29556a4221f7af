// Stand-in for Room's RoomDatabase (androidx.room)
package c.u;

import java.util.List;

public abstract class f_2 {
    /** Callbacks told when the database opens; none unless a caller adds them. */
    public List<b_2> g;
    /** The open database, set by the open helper callback. */
    public volatile c.w.a.b_2 a_4;
    private c.w.a.c_2 openHelper;
    private e_2 tracker;

    public abstract c.w.a.c_2 f(c.u.a config);

    public abstract e_2 e();

    /** Makes the open helper from the configuration; the file is opened on first use. */
    public void init(c.u.a config) {
        openHelper = f(config);
        tracker = e();
    }

    /** Opens the database (creating or migrating it first when needed) and returns it. */
    public c.w.a.b_2 getOpenDatabase() {
        return openHelper.a();
    }

    /** Called on open; the stand-in tracker observes no changes, so there is nothing to start. */
    public void i(c.w.a.b_2 db) {
    }

    public abstract static class b_2 {
        public void a(c.w.a.b_2 db) {
        }
    }
}
