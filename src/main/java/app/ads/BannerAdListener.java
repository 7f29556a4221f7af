/*
 * Reacts to a banner ad's load outcome. On success it hides the container, shows the fallback view
 * and has the MainActivity behind the callback reopen its selected month. On failure it hands all
 * five stored arguments back to BannerLoader.loadBanner to try again.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.caldeno.tamilpanchangam.view.activity.MainActivity;

import app.lanvomex.core.ads.PurchaseListener;

public final class BannerAdListener extends AdListener {

    public final RelativeLayout container;
    public final LinearLayout fallbackView;
    public final PurchaseListener callback;
    public final Context context;
    public final String label;

    public BannerAdListener(RelativeLayout container,
                            LinearLayout fallbackView,
                            PurchaseListener callback,
                            Context context, String label) {
        this.container = container;
        this.fallbackView = fallbackView;
        this.callback = callback;
        this.context = context;
        this.label = label;
    }

    @Override
    public void onAdLoaded() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        // fallbackView has no null check, unlike container, so it must be non-null.
        fallbackView.setVisibility(View.VISIBLE);

        // The callback must be a MainActivity, or this cast throws ClassCastException.
        MainActivity activity = (MainActivity) callback;
        activity.openMonth(activity.selectedMonth);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Each failure starts another load with the same arguments, so repeated failures keep
        // retrying, with no count or delay here.
        BannerLoader.loadBanner(context, label, container,
                fallbackView, callback);
    }
}
