// Stand-in for Room's RoomOpenHelper (androidx.room): creates, migrates and opens through the generated delegate
package c.u;

import java.util.ArrayList;
import java.util.List;

public class g_2 extends c.w.a.c_2.a {
    private final c.u.a configuration;
    private final a delegate;

    /** The identity hashes are kept by the generated SQL itself; this stand-in does not check them. */
    public g_2(c.u.a configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
    }

    @Override
    public void onCreate(c.w.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(c.w.a.b_2 db, int oldVersion, int newVersion) {
        List<c.u.k.a> path = new ArrayList<>();
        for (int version = oldVersion; version < newVersion; ) {
            c.u.k.a next = null;
            for (c.u.k.a migration : configuration.migrations) {
                if (migration.startVersion == version && migration.endVersion <= newVersion
                        && (next == null || migration.endVersion > next.endVersion)) {
                    next = migration;
                }
            }
            if (next == null) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                        + " was required but not found.");
            }
            path.add(next);
            version = next.endVersion;
        }
        delegate.f(db);
        for (c.u.k.a migration : path) {
            migration.a(db);
        }
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.b);
        }
        delegate.e(db);
    }

    @Override
    public void onOpen(c.w.a.b_2 db) {
        delegate.d(db);
    }

    /** What the generated database supplies: create (a), drop (b), created (c), opened (d), after (e) and
     * before (f) migrations, validate (g). */
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void a(c.w.a.b_2 db);

        public abstract void b(c.w.a.b_2 db);

        public abstract void c(c.w.a.b_2 db);

        public abstract void d(c.w.a.b_2 db);

        public abstract void e(c.w.a.b_2 db);

        public abstract void f(c.w.a.b_2 db);

        public abstract b_2 g(c.w.a.b_2 db);
    }

    /** A validation result: whether the schema is valid and, when not, why. */
    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
