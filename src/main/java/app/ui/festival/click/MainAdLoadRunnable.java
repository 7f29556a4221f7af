/*
 * When run, starts both of MainActivity's ads. The banner goes through BannerLoader with the
 * activity as its callback, so a loaded banner replaces the remove-ads layout and a failure
 * retries. A native ad is also requested, and NativeAdBinder puts it into the activity's ad
 * layout.
 */
package app.ui.festival.click;

import com.caldeno.tamilpanchangam.view.activity.MainActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.ads.BannerLoader;
import app.ads.NativeAdBinder;

/**
 * Loads MainActivity's banner and its native ad.
 */
public final class MainAdLoadRunnable implements Runnable {

    public final MainActivity activity;

    public MainAdLoadRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BannerLoader.loadBanner(activity, "ca-app-pub-0000000000000000/0000000000", activity.removeAdsLayout,
                activity.admobBanner, activity);
        new AdLoader("ca-app-pub-0000000000000000/0000000000", new NativeAdBinder(activity, activity.adLayout))
                .loadAd(new AdRequest.Builder().build());
    }
}
