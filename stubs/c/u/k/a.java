// Stand-in for Room's Migration (androidx.room.migration)
package c.u.k;

public abstract class a {
    public final int startVersion;
    public final int endVersion;

    public a(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void a(c.w.a.b_2 database);
}
