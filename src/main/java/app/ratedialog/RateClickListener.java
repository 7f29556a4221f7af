/*
 * Handles the rate button of the dialog from RateDialog.showPaymentDialog. It logs the rate event
 * for the dialog's mode, opens the store page, closes the dialog and records that the user has
 * rated.
 */
package app.ratedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.caldeno.tamilpanchangam.R;

public final class RateClickListener implements View.OnClickListener {

    public final Context context;
    public final Dialog dialog;
    public final boolean showRate;
    public final RateDialog owner;

    public RateClickListener(RateDialog owner, Context context, boolean showRate, Dialog dialog) {
        this.owner = owner;
        this.context = context;
        this.showRate = showRate;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.owner.logEvent(context, context.getString(showRate ?
                R.string.RATE_FROM_THE_DIALOG : R.string.RATE_AFTER_PAY));

        this.owner.openPlayStore(context);
        dialog.dismiss();

        SharedPreferences.Editor edit = RatePrefs
                .getInstance(context.getApplicationContext()).prefs.edit();
        // Storing false makes RatePrefs.getRateStatus return false from now on. Unlike the dismiss
        // paths, this one leaves the open count as it is.
        edit.putBoolean("app_rate", false);
        edit.apply();
    }

}
