/*
 * Reports the interstitial ad's lifecycle to analytics. Each callback except onAdLoaded logs a
 * fixed string resource through AnalyticsTracker, whose singleton is created from this context on
 * first use. A finished load logs nothing, and showing the loaded ad waits for the next
 * InterstitialLoader run.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.caldeno.tamilpanchangam.R;

import app.analytics.AnalyticsTracker;

public class InterstitialAdListener extends AdListener {

    public final Context context;

    public InterstitialAdListener(AdHolder holder, Context context) {
        this.context = context;
    }

    /**
     * Empty, so a completed load neither shows the ad nor logs anything.
     */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
        // Code to be executed when the ad is displayed.
        AnalyticsTracker.getInstance(context)
                .logSelectContent(context.getString(R.string.interstitial_ad_opened));
    }

    @Override
    public void onAdClicked() {
        AnalyticsTracker.getInstance(context)
                .logSelectContent(context.getString(R.string.inter_ad_clicked));
    }

    @Override
    public void onAdClosed() {
        AnalyticsTracker.getInstance(context)
                .logSelectContent(context.getString(R.string.inter_ad_closed));
    }

    @Override
    public void onAdFailedToLoad(int i) {
        AnalyticsTracker.getInstance(context)
                .logSelectContent(context.getString(R.string.inter_ad_failed));
    }

    @Override
    public void onAdImpression() {
        AnalyticsTracker.getInstance(context)
                .logSelectContent(context.getString(R.string.inter_ad_impression));
    }

    @Override
    public void onAdLeftApplication() {
        AnalyticsTracker.getInstance(context)
                .logSelectContent(context.getString(R.string.inter_ad_left_app));
    }

}
