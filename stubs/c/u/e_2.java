// Stand-in for Room's InvalidationTracker (androidx.room): keeps the tracked tables; nothing observes them
package c.u;

import java.util.Map;
import java.util.Set;

public class e_2 {
    public final f_2 database;
    public final Map<String, String> shadowTables;
    public final Map<String, Set<String>> viewTables;
    public final String[] tableNames;

    public e_2(f_2 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables,
               String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
