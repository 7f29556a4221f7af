/*
 * Runs on the main thread, posted by AdHolder.requestNewInterstitial, and chooses between showing
 * and reloading the interstitial kept in the static AdHolder.interstitialAd. When the holder is
 * enabled and the cached ad's loaded check returns true, it shows the ad, logs inter_ad_shown and
 * stops. In every other case it builds a new ad with an InterstitialAdListener, stores it in that
 * static field and starts its load, so a later run can show it.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.caldeno.tamilpanchangam.R;

import app.analytics.AnalyticsTracker;

import d.c.b.b.e.k;
import d.c.b.b.h.a.jm2;
import d.c.b.b.h.a.ok2;

public final class InterstitialLoader implements Runnable {

    public final AdHolder holder;
    public final Context context;

    public InterstitialLoader(AdHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void run() {
        // A disabled holder skips only the show branch; it still falls through and loads a new ad
        // below.
        if (holder.enabled ) {
            InterstitialAd currentAd = AdHolder.interstitialAd;
            if (currentAd != null) {
                // Show the cached ad only once it has finished loading
                jm2 adManager = currentAd.a;
                boolean loaded = false;
                try {
                    ok2 adService = adManager.e;
                    if (adService != null) {
                        loaded = adService.f0();
                    }
                } catch (RemoteException e) {
                    k.v3("#007 Could not call remote method.", e);
                }
                if (loaded) {
                    AdHolder.interstitialAd.show();
                    AnalyticsTracker.getInstance(context)
                            .logSelectContent(context.getString(R.string.inter_ad_shown));
                    return;
                }
            }
        }

        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new InterstitialAdListener(holder, context));
        // Replacing the field drops any cached ad that had not yet loaded. The new ad is stored
        // before loadAd so the next run checks this one.
        AdHolder.interstitialAd = interstitialAd;
        AdRequest adRequest = new AdRequest.Builder().build();
        AdHolder.interstitialAd.loadAd(adRequest);
    }
}
