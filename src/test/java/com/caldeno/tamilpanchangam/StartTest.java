/*
 * Robolectric tests of startup and the calendar data. They cover the first screen's month title
 * and grid, and the version of the database file Room opens. They check how LanvomexDataStore lays
 * 24 months into 35-cell grids, that a database already on disk is reused, that a table whose
 * columns differ from the schema is refused, and ByteGrid's text form.
 */
package com.caldeno.tamilpanchangam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldeno.tamilpanchangam.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import app.bytes.ByteGrid;
import app.data.LanvomexDataStore;
import app.model.CalendarDay;
import app.ratedialog.RateDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheCurrentMonthFromTheBundledData() {
        MainActivity main = AppRun.start();

        assertFalse(main.getIntent().getBooleanExtra("isSuper", true));
        // getMonthName counts months from 1, so it is given currentMonth + 1; a value of 24 gives
        // December 2021, the last month in the data.
        assertEquals(RateDialog.getInstance().getMonthName(main, main.currentMonth + 1),
                ((TextView) main.findViewById(R.id.display_current_date)).getText().toString());
        RecyclerView grid = main.findViewById(R.id.rcv_calendar);
        // The 35 cells are 7 weekday rows of 5 weeks.
        assertEquals(35, grid.getAdapter().getItemCount());
        // the copied database was migrated to Room's version 2
        File db = RateDialog.getInstance().getDatabasePath(main);
        // Opened read-only so the check cannot change the file.
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(2, copy.getVersion());
        copy.close();
    }

    @Test
    public void monthsAreSplitIntoGridsOf35CellsRowByWeekday() {
        AppRun.start();
        List<List<CalendarDay>> months = LanvomexDataStore.getInstance().getMonthlyLanvomex();
        assertEquals(24, months.size());
        for (List<CalendarDay> month : months) {
            assertEquals(35, month.size());
        }
        // February 2020 begins on a Saturday: row 6 (Sat), week 0; its first Sunday is row 0, week 1
        assertEquals("01/02/2020", months.get(1).get(30).fullDate);
        assertEquals("02/02/2020", months.get(1).get(1).fullDate);
        assertEquals("Saturday", months.get(1).get(30).day);
        // a sixth week's days fill the first week's empty cells: 30 August 2020 is a Sunday
        assertEquals("30/08/2020", months.get(7).get(0).fullDate);
        assertEquals("December 2021", RateDialog.getInstance().getMonthName(RuntimeEnvironment.getApplication(), 24));
    }

    @Test
    public void aSecondStartKeepsTheDatabaseItFinds() {
        AppRun.start();
        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RateDialog.getInstance().getDatabasePath(app).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        // Changing a row directly in the file shows whether the next start rereads this file or
        // replaces it.
        db.execSQL("UPDATE Lanvomex SET festival = ? WHERE fullDate = ?", new Object[]{"Local day", "01/01/2020"});
        db.close();

        AppRun.start();
        List<CalendarDay> january = LanvomexDataStore.getInstance().getMonthlyLanvomex().get(0);
        boolean found = false;
        for (CalendarDay day : january) {
            found |= "Local day".equals(day.festival);
        }
        assertTrue(found);
    }

    @Test
    public void aTableThatDiffersFromTheSchemaIsRefused() {
        Context app = RuntimeEnvironment.getApplication();
        File path = RateDialog.getInstance().getDatabasePath(app);
        path.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        // Version 1 with only id and fullDate columns means the table does not match what Room
        // expects once the database is opened.
        db.execSQL("CREATE TABLE Lanvomex (id INTEGER NOT NULL, fullDate TEXT, PRIMARY KEY(id))");
        db.setVersion(1);
        db.close();

        LanvomexDataStore.getInstance().database(app);
        try {
            // The schema check is expected to fail at this first query, not at database(app).
            LanvomexDataStore.lanvomexDao.getLanvomexList();
            fail("opened a database with another schema");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Expected:") && e.getMessage().contains("Found:"));
            assertTrue(e.getMessage(), e.getMessage().contains("shortDate"));
        }
    }

    @Test
    public void byteGridPrintsZerosOnesAndBlanks() {
        ByteGrid grid = new ByteGrid(3, 2);
        grid.setBoolean(0, 0, true);
        grid.set(1, 0, 7);
        grid.set(2, 1, 256);
        // Each cell prints as a space and one character: 1 for true, 0 for unset cells and for
        // 256, and a blank for 7.
        assertEquals(" 1   0\n 0 0 0\n", grid.toString());
    }
}
