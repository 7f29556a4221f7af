/*
 * On a click of the festival screen's back arrow, calls the activity's onBackPressed, so the arrow
 * does just what the system back key does.
 */
package app.ui.festival.click;

import android.view.View;

import com.caldeno.tamilpanchangam.view.activity.FestivalActivity;

/**
 * The back arrow: same as the back key.
 */
public final class BackPressClickListener implements View.OnClickListener {

    public final FestivalActivity activity;

    public BackPressClickListener(FestivalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
