// Stand-in for FrameworkSQLiteOpenHelperFactory (androidx.sqlite): marks that the framework helper is used
package androidx.sqlite.db.framework;

/**
 * Empty, unlike the androidx factory, which creates open helpers.
 */
public final class FrameworkSQLiteOpenHelperFactory {
}
