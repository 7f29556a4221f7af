package app.ads;

import android.util.Log;

/**
 * Listener that only reports load failures, writing the numeric error code to the debug log.
 */
public final class AdErrorLogger extends d.c.b.b.a.c_2 {

    @Override
    public void s(int i) {
        Log.d("AppAdError", i+"");
    }
}
