// Stand-in for FrameworkSQLiteOpenHelperFactory (androidx.sqlite): marks that the framework helper c_2 is used
package c.w.a.f;

public final class d_2 {
}
