// Stand-in for Room's DatabaseConfiguration (androidx.room)
package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Arrays;
import java.util.List;

public class DatabaseConfiguration {
    public final FrameworkSQLiteOpenHelperFactory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;
    public final List<Migration> migrations;

    public DatabaseConfiguration(Context context, String name, FrameworkSQLiteOpenHelperFactory factory,
                                 Migration... migrations) {
        this.sqliteOpenHelperFactory = factory;
        this.context = context;
        this.name = name;
        // The library keeps migrations in a MigrationContainer rather than a plain list.
        this.migrations = Arrays.asList(migrations);
    }
}
