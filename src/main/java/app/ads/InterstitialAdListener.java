package app.ads;

import android.content.Context;

import com.caldeno.tamilpanchangam.R;

import app.analytics.AnalyticsTracker;

/**
 * Logs one analytics event for each interstitial lifecycle callback; the holder argument is not
 * stored.
 */
public class InterstitialAdListener extends d.c.b.b.a.c_2 {

    public final Context context;

    public InterstitialAdListener(AdHolder holder, Context context) {
        this.context = context;
    }

    @Override
    public void A() {
    }

    @Override
    public void D() {
        // Code to be executed when the ad is displayed.
        AnalyticsTracker.getInstance(context)
                .logSelectContent(context.getString(R.string.interstitial_ad_opened));
    }

    @Override
    public void j() {
        AnalyticsTracker.getInstance(context)
                .logSelectContent(context.getString(R.string.inter_ad_clicked));
    }

    @Override
    public void q() {
        AnalyticsTracker.getInstance(context)
                .logSelectContent(context.getString(R.string.inter_ad_closed));
    }

    @Override
    public void s(int i) {
        AnalyticsTracker.getInstance(context)
                .logSelectContent(context.getString(R.string.inter_ad_failed));
    }

    @Override
    public void v() {
        AnalyticsTracker.getInstance(context)
                .logSelectContent(context.getString(R.string.inter_ad_impression));
    }

    @Override
    public void x() {
        AnalyticsTracker.getInstance(context)
                .logSelectContent(context.getString(R.string.inter_ad_left_app));
    }

}
