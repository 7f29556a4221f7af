/*
 * Reads the whole Lanvomex table of a Room database into CalendarDay objects with raw SQL, mapping
 * each column by name onto a day field. The cursor is walked once in id order and closed in a
 * finally block, so a failure while filling a day still releases it.
 */
package app.datastore;

import android.database.Cursor;

import app.model.CalendarDay;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DataStoreHolder {
    public final RoomDatabase dataStore;

    public DataStoreHolder(RoomDatabase dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Every row of Lanvomex in id order; a blank grid cell (only its id) gives a day with all fields null.
     */
    public List<CalendarDay> getLanvomexList() {
        Cursor cursor = dataStore.getOpenDatabase().query("SELECT * FROM Lanvomex ORDER BY id");
        // Sizing the list to the row count up front avoids regrowth while rows are added.
        List<CalendarDay> days = new ArrayList<>(cursor.getCount());
        try {
            // For an empty table moveToNext returns false at once, giving an empty list rather
            // than null.
            while (cursor.moveToNext()) {
                CalendarDay day = new CalendarDay();
                // Several column names differ from the field names. vaaram feeds day, monthName
                // feeds masa, and numbered columns such as tithi1 and tithi2 feed a field and its
                // Extra partner.
                day.fullDate = text(cursor, "fullDate");
                day.shortDate = text(cursor, "shortDate");
                day.day = text(cursor, "vaaram");
                day.masa = text(cursor, "monthName");
                day.ayanam = text(cursor, "ayanam");
                day.sunrise = text(cursor, "sunrise");
                day.sunset = text(cursor, "sunset");
                day.tithiShort = text(cursor, "tithiShort");
                day.festival = text(cursor, "festival");
                day.tithi = text(cursor, "tithi1");
                day.tithiExtra = text(cursor, "tithi2");
                day.nakshatra = text(cursor, "nakshatram1");
                day.nakshatraExtra = text(cursor, "nakshatram2");
                day.karan = text(cursor, "karan1");
                day.karanExtra = text(cursor, "karan2");
                day.karanExtraTwo = text(cursor, "karan3");
                day.yogam = text(cursor, "Yogam1");
                day.yogamExtra = text(cursor, "Yogam2");
                day.rahu = text(cursor, "rahuKalam");
                day.yamgand = text(cursor, "yamagandam");
                day.gulika = text(cursor, "gulikaKalam");
                day.durmuhurta = text(cursor, "durmuhurtham1");
                day.durmuhurtaExtra = text(cursor, "durmuhurtham2");
                day.varjam = text(cursor, "varjam");
                day.abhijit = text(cursor, "abhijitMuhurt");
                day.amrit = text(cursor, "amritKalam1");
                day.amritExtra = text(cursor, "amritKalam2");
                days.add(day);
            }
        } finally {
            cursor.close();
        }
        return days;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when a named column is missing, which
     * ends the read while the finally block still closes the cursor. The index is looked up again
     * for every field of every row.
     */
    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
