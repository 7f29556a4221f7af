package app.ui.festival.click;

import android.view.View;

import com.caldeno.tamilpanchangam.view.activity.FestivalActivity;

/**
 * Goes back to the current month (Calendar.MONTH used as the index, as MainActivity does).
 */
public final class TodayClickListener implements View.OnClickListener {

    public final FestivalActivity activity;

    public TodayClickListener(FestivalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // displayedMonth is reset too, so prev and next then step from the current month.
        activity.displayedMonth = activity.calendarMonth;
        activity.showMonth(activity.displayedMonth);
    }
}
