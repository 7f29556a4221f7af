/*
 * Robolectric tests for the month grid, the day details sheet and the festival screen, each
 * starting the app through AppRun with the data that LanvomexDataStore loads. Tests set
 * selectedMonth or displayedMonth directly, then click the arrows to check the limits 0 and 23 and
 * the return to the current month. Views are read by id from the window or from the dialog that
 * ShadowDialog reports last, and analytics are checked by the event names AppRun finds in Logcat.
 * Expected text such as "New Year" on 01/01/2020 and the two January festivals comes from that
 * data set.
 */
package com.caldeno.tamilpanchangam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.caldeno.tamilpanchangam.view.activity.FestivalActivity;
import com.caldeno.tamilpanchangam.view.activity.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.data.LanvomexDataStore;
import app.model.CalendarDay;
import app.ui.calendar2.LanvomexFragment;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    /**
     * Measures with EXACTLY specs and lays out at the origin, so the RecyclerView places its
     * children at a known size without a real window.
     */
    private static void layout(View root, int width, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first real cell whose date starts with "01/", which is day one under the
     * dd/MM/yyyy form; blank cells are skipped, and no match throws.
     */
    private static CalendarDay firstDay(List<CalendarDay> month) {
        for (CalendarDay day : month) {
            if (day.fullDate != null && day.fullDate.startsWith("01/")) {
                return day;
            }
        }
        throw new AssertionError("no first day");
    }

    @Test
    public void theMonthGridSharesItsHeightInSevenWeekdayRows() {
        MainActivity main = AppRun.start();
        layout(main.getWindow().getDecorView(), 480, 800);
        RecyclerView grid = main.findViewById(R.id.rcv_calendar);
        List<CalendarDay> month = LanvomexDataStore.getInstance().getMonthlyLanvomex().get(main.currentMonth);

        // All 35 cells of the current month are laid out once the root is 480 by 800.
        assertEquals(35, grid.getChildCount());
        // Cells 0 to 4 share a top and cell 5 starts the next row, so rows hold five cells and the
        // seven rows split the grid height; a 700-pixel grid would give 100-pixel rows.
        int rowHeight = grid.getChildAt(5).getTop() - grid.getChildAt(0).getTop();
        assertEquals(Math.round(grid.getHeight() / 7f), rowHeight);
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(4).getTop());
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getLeft());
        // Each cell must show shortDate, or nothing for a blank cell, by the same rule the adapter
        // uses.
        for (int i = 0; i < 35; i++) {
            String day = month.get(i).fullDate == null ? "" : month.get(i).shortDate;
            assertEquals(day, ((TextView) grid.getChildAt(i)).getText().toString());
        }

        // The same fragment shown again (as on a return from the back stack) gets a new view.
        Fragment shown = main.fragmentManager.getFragments().get(0);
        // The record is built by hand on the activity's fragment manager, so the same fragment
        // instance, not a new one, goes through a replace.
        BackStackRecord again = new BackStackRecord((FragmentManagerImpl) main.fragmentManager);
        again.doAddOp(R.id.ll_container, shown, null, BackStackRecord.OP_REPLACE);
        again.commit();
        // The new RecyclerView must be given the fragment's existing adapter, so the adapter
        // outlives the rebuilt view.
        assertEquals(((LanvomexFragment) shown).adapter,
                ((RecyclerView) main.findViewById(R.id.rcv_calendar)).getAdapter());
    }

    @Test
    public void prevNextStayWithinTheTwoYearsAndTodayReturns() {
        MainActivity main = AppRun.start();
        // Setting the index directly puts the screen on the first month without a series of
        // clicks.
        main.selectedMonth = 0;
        // At index 0 the previous arrow must leave the index unchanged.
        main.findViewById(R.id.iv_prev_month).performClick();
        assertEquals(0, main.selectedMonth);
        main.findViewById(R.id.iv_next_month).performClick();
        assertEquals(1, main.selectedMonth);
        // Index 1 is February 2020, so index 0 is January 2020 and index 23 is December 2021.
        assertEquals("February 2020", text(main.getWindow().getDecorView(), R.id.display_current_date));

        main.selectedMonth = 23;
        main.findViewById(R.id.iv_next_month).performClick();
        assertEquals(23, main.selectedMonth);

        main.findViewById(R.id.today).performClick();
        assertEquals(main.currentMonth, main.selectedMonth);
        // Besides moving back, Today must vibrate for 80 ms and log button_today.
        assertEquals(80, shadowOf((Vibrator) main.getSystemService(MainActivity.VIBRATOR_SERVICE)).getMilliseconds());
        assertTrue(AppRun.logged("button_today"));
    }

    @Test
    public void tappingADayShowsItsDetailsInACollapsedSheet() {
        MainActivity main = AppRun.start();
        main.selectedMonth = 0;
        main.openMonth(0);
        RecyclerView grid = main.findViewById(R.id.rcv_calendar);
        List<CalendarDay> january = LanvomexDataStore.getInstance().getMonthlyLanvomex().get(0);
        // Grid children match list positions because the adapter binds by position, so the index
        // of day one in the list is also its cell.
        grid.getChildAt(january.indexOf(firstDay(january))).performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        View content = sheet.findViewById(R.id.rl_bottom_sheet);
        // \S+ accepts the month name as any single word, so only the day and the year are fixed.
        assertTrue(text(content, R.id.tv_date).matches("01 \\S+ 2020"));
        assertEquals("Wednesday", text(content, R.id.tv_day));
        assertEquals("New Year", text(content, R.id.tv_festival));
        assertEquals(View.VISIBLE, content.findViewById(R.id.tv_festival).getVisibility());
        // The short tithi view is hidden for this day, while tithi and amrit, empty in the data,
        // show the nahi string.
        assertEquals(View.GONE, content.findViewById(R.id.tv_tithi_short).getVisibility());
        assertEquals(main.getString(R.string.nahi), text(content, R.id.tv_tithi));
        assertEquals(main.getString(R.string.nahi), text(content, R.id.tv_amrit));
        // The sheet height is 70% of the screen height, truncated to an int; an 800-pixel screen
        // gives 560.
        assertEquals((int) (main.getResources().getDisplayMetrics().heightPixels * 0.7),
                content.getLayoutParams().height);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) content.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // An attempt to expand must be undone, so the sheet stays collapsed.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state);
        // The selected date itself is logged as the event name.
        assertTrue(AppRun.logged("01/01/2020"));
    }

    @Test
    public void partsAndTheirExtrasStandOnTheirOwnLines() {
        AppRun.start();
        FestivalActivity festival = Robolectric.buildActivity(FestivalActivity.class).setup().get();
        // A hand-built day that sets only these fields; the rest stay null, including festival.
        CalendarDay day = new CalendarDay();
        day.fullDate = "05/03/2021";
        day.tithi = "Saptami";
        day.tithiExtra = "Ashtami";
        day.karan = "Bava";
        day.karanExtraTwo = "Kaulava";
        festival.onDaySelected(day);

        View content = ShadowDialog.getLatestDialog().findViewById(R.id.rl_bottom_sheet);
        // A part and its extra must stand on two lines joined by a newline.
        assertEquals("Saptami\nAshtami", text(content, R.id.tv_tithi));
        // karanExtraTwo still gets its own line when karanExtra is null.
        assertEquals("Bava\nKaulava", text(content, R.id.tv_karan));
        // A null festival hides the festival view.
        assertEquals(View.GONE, content.findViewById(R.id.tv_festival).getVisibility());
    }

    @Test
    public void theSheetSharesItsImageToWhatsAppOrSaysItIsMissing() throws Exception {
        MainActivity main = AppRun.start();
        ((RecyclerView) main.findViewById(R.id.rcv_calendar)).getChildAt(1).performClick();
        View share = ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_to_whatsapp);
        // The share row must be visible in the sheet before it is clicked.
        assertEquals(View.VISIBLE, share.getVisibility());

        share.performClick();
        Intent sent = shadowOf(main.getApplication()).getNextStartedActivity();
        // The share intent must be aimed at the WhatsApp package.
        assertEquals("com.whatsapp", sent.getPackage());
        Uri image = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI in EXTRA_STREAM must open through the content resolver and decode as a bitmap,
        // so the image was written before the intent was sent.
        assertNotNull(BitmapFactory.decodeStream(main.getContentResolver().openInputStream(image)));

        // checkActivities(true) makes a start fail when no activity resolves, so the next share
        // finds no WhatsApp and must show the toast.
        shadowOf(main.getApplication()).checkActivities(true);
        share.performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFestivalScreenListsTheMonthsFestivalsInDateOrder() {
        MainActivity main = AppRun.start();
        main.selectedMonth = 0;
        main.findViewById(R.id.fest).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The festival screen is built from the exact intent the fest button started, so it must
        // open on the same month.
        FestivalActivity festival = Robolectric.buildActivity(FestivalActivity.class, open).setup().get();

        assertEquals("January 2020", text(festival.getWindow().getDecorView(), R.id.tv_month));
        ViewGroup list = festival.findViewById(R.id.rcv_fest);
        // January 2020 has two festival rows, in date order: New Year, then Republic Day.
        assertEquals(2, list.getChildCount());
        assertTrue(text(list.getChildAt(0), R.id.tv_item_festival).contains("New Year"));
        assertTrue(text(list.getChildAt(1), R.id.tv_item_festival).contains("Republic Day"));

        festival.findViewById(R.id.iv_prev_month).performClick();
        // At index 0 the previous arrow must leave the festival screen where it is.
        assertEquals(0, festival.displayedMonth);
        festival.findViewById(R.id.iv_next_month).performClick();
        assertEquals("February 2020", text(festival.getWindow().getDecorView(), R.id.tv_month));
        festival.displayedMonth = 23;
        festival.findViewById(R.id.iv_next_month).performClick();
        // At index 23 the next arrow must leave the index unchanged.
        assertEquals(23, festival.displayedMonth);
        festival.findViewById(R.id.today).performClick();
        assertEquals(festival.calendarMonth, festival.displayedMonth);

        // Today moved the screen away from January, so January is shown again before its second
        // row is tapped.
        festival.showMonth(0);
        list.getChildAt(1).performClick();
        assertEquals("Republic Day", text(ShadowDialog.getLatestDialog().findViewById(R.id.rl_bottom_sheet),
                R.id.tv_festival));
        festival.findViewById(R.id.iv_back).performClick();
        // The back arrow must finish the festival screen.
        assertTrue(festival.isFinishing());
    }
}
