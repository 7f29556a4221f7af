package app.ui.festival.click;

import android.os.Looper;

import com.caldeno.tamilpanchangam.view.activity.MainActivity;

/**
 * Started on an executor thread; moves to the UI thread, then selects and opens the current month.
 */
public final class MainRefreshRunnable implements Runnable {

    public final MainActivity activity;

    public MainRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Off the main thread, it reposts itself and returns, so the view work below runs only on
        // the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(this);
            return;
        }
        // selectedMonth is set before openMonth, so both agree on the month shown.
        activity.selectedMonth = activity.currentMonth;
        activity.openMonth(activity.selectedMonth);
    }
}
