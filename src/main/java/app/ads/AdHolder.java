package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Process-wide holder for the one cached interstitial ad and the shared enabled flag.
 */
public class AdHolder {

    public static InterstitialAd interstitialAd;
    public static AdHolder instance;
    public boolean enabled = true;

    /**
     * Lazy creation with no synchronization, so it should only be called from one thread.
     */
    public static AdHolder getInstance() {
        if (instance == null) {
            instance = new AdHolder();
        }

        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Shows the cached interstitial if it has loaded, else loads a new one, on the UI thread.
     */
    public void requestNewInterstitial(Context context) {
        new Handler(Looper.getMainLooper()).post(new InterstitialLoader(this, context));
    }

}
