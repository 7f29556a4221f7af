package app.ui.festival.click;

import com.caldeno.tamilpanchangam.view.activity.MainActivity;

import app.ads.NativeAdBinder;

import d.c.b.b.a.d_2;
import d.c.b.b.a.e_2;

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
        d.c.b.c.a.L(activity, "ca-app-pub-0000000000000000/0000000000", activity.removeAdsLayout,
                activity.admobBanner, activity);
        new d_2("ca-app-pub-0000000000000000/0000000000", new NativeAdBinder(activity, activity.adLayout))
                .a(new e_2(new e_2.a()));
    }
}
