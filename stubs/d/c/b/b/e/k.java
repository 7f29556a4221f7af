// Stand-in for the Mobile Ads client logger.
package d.c.b.b.e;

import android.util.Log;

public final class k {
    public static final String TAG = "Ads";

    public static void v3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void h3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
