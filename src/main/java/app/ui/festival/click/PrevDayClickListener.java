/*
 * Moves the festival screen one month back and redraws it. Index 0 is the first month, so a click
 * there does nothing.
 */
package app.ui.festival.click;

import android.view.View;

import com.caldeno.tamilpanchangam.view.activity.FestivalActivity;

/**
 * Shows the previous month; nothing before the first (index 0).
 */
public final class PrevDayClickListener implements View.OnClickListener {

    public final FestivalActivity activity;

    public PrevDayClickListener(FestivalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // From 1 the index becomes 0 and that month is shown; at 0 nothing changes.
        if (activity.displayedMonth > 0) {
            --activity.displayedMonth;
            activity.showMonth(activity.displayedMonth);
        }
    }
}
