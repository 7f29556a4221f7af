package app.ads;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.lanvomex.core.ads.PurchaseListener;

/**
 * Banner loading shared by the screens.
 */
public final class BannerLoader {

    /**
     * Loads a banner into fallbackView. With a callback, BannerAdListener swaps the container for the
     * banner once it loads and retries on failure; without one, failures are only logged.
     */
    public static void loadBanner(Context context, String adUnit, RelativeLayout container,
                         LinearLayout fallbackView, PurchaseListener callback) {
        // Each call builds a fresh AdView, so a retry from the listener never reuses a view that
        // already failed.
        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnit);
        if (callback != null) {
            // The context and ad unit are handed on so a failed load can start a new banner with
            // the same unit.
            adView.setAdListener(new BannerAdListener(container, fallbackView, callback, context, adUnit));
        } else {
            adView.setAdListener(new AdErrorLogger());
        }
        // The old banner is cleared first, so the container only ever holds one AdView.
        fallbackView.removeAllViews();
        fallbackView.addView(adView);
        // The listener is attached before loading, so no load or failure callback can be missed.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
