/*
 * Logs the error code of each failed ad load to the debug log under the tag AppAdError.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class AdErrorLogger extends AdListener {

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d("AppAdError", i+"");
    }
}
