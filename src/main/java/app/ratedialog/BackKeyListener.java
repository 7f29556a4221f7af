/*
 * Handles keys on the rate dialog shown by RateDialog.showPaymentDialog. The back key logs the
 * dismiss event through the owning RateDialog, closes the dialog and resets the stored open count
 * to 0.
 */
package app.ratedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.caldeno.tamilpanchangam.R;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final Context context;
    public final Dialog dialog;
    public final RateDialog owner;

    public BackKeyListener(RateDialog owner, Context context, Dialog dialog) {
        this.owner = owner;
        this.context = context;
        this.dialog = dialog;
    }

    /**
     * Returns true for every key, back or not, so the dialog consumes all key events and no key
     * reaches its default handling.
     */
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.owner.logEvent(context, context.getString(R.string.DISMISS_RATE_DIALOG));

            this.dialog.dismiss();

            // The application context is passed so that the RatePrefs singleton, if it is created
            // here, holds no dialog context.
            SharedPreferences.Editor edit = RatePrefs
                    .getInstance(context.getApplicationContext()).prefs.edit();
            edit.putInt("open_count", 0);
            edit.apply();
        }
        return true;
    }
}
