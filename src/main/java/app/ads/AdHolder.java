package app.ads;

import d.c.b.b.a.l;

/**
 * Process-wide holder for the one cached interstitial ad and the shared enabled flag.
 */
public class AdHolder {

    public static l interstitialAd;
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

}
