/*
 * Robolectric tests that drive MainActivity's navigation drawer and the rating prompt shown after
 * repeated launches. openItem opens the drawer through drawer_menu, taps one item and returns the
 * intent that item started, so each item test checks both that the drawer closed and what was
 * launched. startAfterOpens writes the open_count preference before a launch, which lets a test
 * choose whether that launch shows the rate dialog. Results are read from Robolectric shadows,
 * view state, the stored count and AppRun.logged checks.
 */
package com.caldeno.tamilpanchangam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.caldeno.tamilpanchangam.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ratedialog.RateDialog;
import app.ratedialog.RatePrefs;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Every drawer item must close the drawer. getNextStartedActivity takes the returned intent
     * off the shadow's queue and gives null when the item started nothing.
     */
    private static Intent openItem(MainActivity main, int id) {
        main.findViewById(R.id.drawer_menu).performClick();
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        main.findViewById(id).performClick();
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the app after it was opened `before` times. */
    private static MainActivity startAfterOpens(int before) {
        // commit() writes synchronously, so the count is in place before the launch reads it; in
        // these tests a stored 5 gives no dialog on that launch, while 6 or 9 do.
        RuntimeEnvironment.getApplication().getSharedPreferences("DPGuj", 0).edit().putInt("open_count", before).commit();
        return AppRun.start();
    }

    @Test
    public void theDrawerOpensClosesAndBackClosesItFirst() {
        MainActivity main = AppRun.start();
        main.findViewById(R.id.drawer_menu).performClick();
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START) && AppRun.logged("drawer_open"));
        main.findViewById(R.id.drawer_menu).performClick();
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertTrue(AppRun.logged("drawer_closed"));

        main.findViewById(R.id.drawer_menu).performClick();
        main.onBackPressed();
        // With the drawer open, one back press must only close it: both the drawer check and
        // isFinishing() have to be false.
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START) || main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing() && AppRun.logged("back_pressed"));
    }

    @Test
    public void drawerItemsShareRateMailAndLog() {
        MainActivity main = AppRun.start();
        // The share text and the rate intent both use play_url followed by the package name.
        String storePage = main.getString(R.string.play_url) + main.getPackageName();
        assertEquals("release: 1.0", ((TextView) main.findViewById(R.id.tv_version)).getText().toString());

        Intent chooser = openItem(main, R.id.ll_share_the_app);
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(storePage, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(storePage, openItem(main, R.id.ll_rate_review).getData().toString());
        assertEquals("mailto:" + main.getString(R.string.feedback_email),
                openItem(main, R.id.ll_feedback).getData().toString());
        // The terms item's intent is not inspected; only its log_tnc event is.
        openItem(main, R.id.ll_tnc);
        for (String event : new String[]{"share_the_app", "rate_the_app", "feedback", "log_tnc"}) {
            assertTrue(event, AppRun.logged(event));
        }

        // With checkActivities(true), starting an intent that no activity resolves throws
        // ActivityNotFoundException, so this rate tap must end in a toast rather than a crash.
        shadowOf(main.getApplication()).checkActivities(true);
        openItem(main, R.id.ll_rate_review);
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void theSeventhOpenAsksForARatingUntilTheUserRates() {
        // A stored count of 5 shows no dialog, yet the start after it does.
        startAfterOpens(5);
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity main = AppRun.start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_rate).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(AppRun.logged("RATE_FROM_THE_DIALOG"));
        assertEquals(main.getString(R.string.play_url) + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getData().toString());

        AppRun.start();
        // Shown dialogs are counted across the whole test, so 1 means the start after rating
        // showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void dismissOrBackResetsTheOpenCount() {
        MainActivity main = startAfterOpens(6);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dismiss).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, RatePrefs.getInstance(main).getOpenCount());
        assertTrue(AppRun.logged("DISMISS_RATE_DIALOG"));

        main = startAfterOpens(9);
        dialog = ShadowDialog.getLatestDialog();
        // The back key closes the dialog like the dismiss button and also sets the count to 0.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertEquals(0, RatePrefs.getInstance(main).getOpenCount());

        // Called with false, the same dialog shows the enjoying_the_app text, and its dismiss logs
        // a payment event.
        RateDialog.getInstance().showPaymentDialog(main, false);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.enjoying_the_app),
                ((TextView) dialog.findViewById(R.id.tv_rating_desc)).getText().toString());
        dialog.findViewById(R.id.dismiss).performClick();
        assertTrue(AppRun.logged("DISMISS_AFTER_SUCCESS_PAYMENT"));
    }
}
