// Stand-in for Room's TableInfo (androidx.room.util): a table's schema as expected or as read from the database
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table's layout through PRAGMA table_info, foreign_key_list, index_list and index_info. */
    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        Map<String, Column> columns = new HashMap<>();
        Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)");
        try {
            while (cursor.moveToNext()) {
                String column = text(cursor, "name");
                columns.put(column, new Column(column, text(cursor, "type"), cursor.getInt(cursor.getColumnIndex("notnull")) != 0,
                        cursor.getInt(cursor.getColumnIndex("pk")), text(cursor, "dflt_value"), 2));
            }
        } finally {
            cursor.close();
        }
        Map<Integer, ForeignKey> keys = new HashMap<>();
        cursor = db.query("PRAGMA foreign_key_list(`" + table + "`)");
        try {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                ForeignKey key = keys.get(id);
                if (key == null) {
                    key = new ForeignKey(text(cursor, "table"), text(cursor, "on_delete"), text(cursor, "on_update"),
                            new ArrayList<String>(), new ArrayList<String>());
                    keys.put(id, key);
                }
                key.columnNames.add(text(cursor, "from"));
                key.referenceColumnNames.add(text(cursor, "to"));
            }
        } finally {
            cursor.close();
        }
        Set<Index> indices = new HashSet<>();
        cursor = db.query("PRAGMA index_list(`" + table + "`)");
        try {
            while (cursor.moveToNext()) {
                String index = text(cursor, "name");
                if (!index.startsWith("sqlite_autoindex_")) {
                    indices.add(new Index(index, cursor.getInt(cursor.getColumnIndex("unique")) != 0, indexColumns(db, index)));
                }
            }
        } finally {
            cursor.close();
        }
        return new TableInfo(table, columns, new HashSet<>(keys.values()), indices);
    }

    private static List<String> indexColumns(SupportSQLiteDatabase db, String index) {
        TreeMap<Integer, String> columns = new TreeMap<>();
        Cursor cursor = db.query("PRAGMA index_info(`" + index + "`)");
        try {
            while (cursor.moveToNext()) {
                columns.put(cursor.getInt(cursor.getColumnIndex("seqno")), text(cursor, "name"));
            }
        } finally {
            cursor.close();
        }
        return new ArrayList<>(columns.values());
    }

    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndex(column));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        return Objects.equals(name, other.name) && Objects.equals(columns, other.columns)
                && Objects.equals(foreignKeys, other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + new TreeMap<>(columns).values()
                + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    /** A column: compared by name, type affinity, NOT NULL and primary key position. */
    public static class Column {
        public final String name;
        public final String type;
        public final int affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.affinity = affinity(type == null ? "" : type.toUpperCase(Locale.US));
        }

        /** SQLite's column affinity rules: 1 TEXT, 2 NUMERIC, 3 INTEGER, 4 REAL, 5 BLOB. */
        private static int affinity(String t) {
            if (t.contains("INT")) {
                return 3;
            }
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
                return 1;
            }
            if (t.isEmpty() || t.contains("BLOB")) {
                return 5;
            }
            return t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB") ? 4 : 2;
        }

        /**
         * This stub leaves default values and createdFrom out of column comparison, while the
         * library compares default values too in some cases.
         */
        private List<Object> key() {
            return Arrays.<Object>asList(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Column && key().equals(((Column) o).key());
        }

        @Override
        public int hashCode() {
            return key().hashCode();
        }

        @Override
        public String toString() {
            return name + " " + type + (notNull ? " NOT NULL" : "") + " pk=" + primaryKeyPosition
                    + (defaultValue == null ? "" : " DEFAULT " + defaultValue);
        }
    }

    /** A foreign key: referenced table, ON DELETE and ON UPDATE actions, the columns and those referenced. */
    public static class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                   List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        private List<Object> key() {
            return Arrays.<Object>asList(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ForeignKey && key().equals(((ForeignKey) o).key());
        }

        @Override
        public int hashCode() {
            return key().hashCode();
        }

        @Override
        public String toString() {
            return "ForeignKey" + key();
        }
    }

    /** An index: name, uniqueness and its columns in order. */
    public static class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        /**
         * Names must match exactly here, while the library counts any two index names that start
         * with index_ as equal.
         */
        private List<Object> key() {
            return Arrays.<Object>asList(name, unique, columns);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Index && key().equals(((Index) o).key());
        }

        @Override
        public int hashCode() {
            return key().hashCode();
        }

        @Override
        public String toString() {
            return "Index" + key();
        }
    }
}
