/*
 * Handles the dismiss button of the dialog from RateDialog.showPaymentDialog. It logs one of two
 * events, closes the dialog and resets the open count in RatePrefs to 0.
 */
package app.ratedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.caldeno.tamilpanchangam.R;

public final class DismissClickListener implements View.OnClickListener {

    public final Context context;
    public final Dialog dialog;
    public final boolean showRate;
    public final RateDialog owner;

    public DismissClickListener(RateDialog owner, Context context, boolean showRate, Dialog dialog) {
        this.owner = owner;
        this.context = context;
        this.showRate = showRate;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // showRate picks the event: the rate-prompt dismissal when true, the after-payment
        // dismissal when false.
        this.owner.logEvent(context, context.getString(showRate ?
                R.string.DISMISS_RATE_DIALOG : R.string.DISMISS_AFTER_SUCCESS_PAYMENT));

        dialog.dismiss();

        SharedPreferences.Editor edit = RatePrefs
                .getInstance(context.getApplicationContext()).prefs.edit();
        edit.putInt("open_count", 0);
        // apply writes the preference in the background.
        edit.apply();
    }

}
