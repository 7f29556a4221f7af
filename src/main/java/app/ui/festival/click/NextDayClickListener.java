/*
 * Moves the festival screen one month forward and redraws it. Index 23 is the last month, so a
 * click there does nothing.
 */
package app.ui.festival.click;

import android.view.View;

import com.caldeno.tamilpanchangam.view.activity.FestivalActivity;

/**
 * Shows the next month; nothing after the last (index 23).
 */
public final class NextDayClickListener implements View.OnClickListener {

    public final FestivalActivity activity;

    public NextDayClickListener(FestivalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // From 22 the index becomes 23 and that month is shown; at 23 nothing changes.
        if (activity.displayedMonth < 23) {
            ++activity.displayedMonth;
            activity.showMonth(activity.displayedMonth);
        }
    }
}
