/*
 * Fills a freshly inflated unified native ad layout from a loaded ad and makes it the only child
 * of the given container. The headline, call-to-action and icon views are registered on the ad
 * view first and then filled or hidden from the ad's data. Only after that is the ad attached with
 * setNativeAd and the container's old children replaced.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.caldeno.tamilpanchangam.R;
import com.caldeno.tamilpanchangam.view.activity.MainActivity;

import d.c.b.b.e.k;
import d.c.b.b.h.a.a5;

public final class NativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Context context;
    public final LinearLayout container;

    public NativeAdBinder(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        Context context = this.context;
        final LinearLayout nativeAdContainer = this.container;

        // The stored context must be a MainActivity; any other context makes this cast throw.
        LayoutInflater inflater = ((MainActivity)context).getLayoutInflater();
        UnifiedNativeAdView nativeAdView
                = (UnifiedNativeAdView) inflater.inflate(R.layout.unified_admob_native, null);

        // The asset views are registered before setNativeAd so that the ad view knows which views
        // show the headline, button and icon.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));

        a5 nativeAdImpl = (a5) nativeAd;
        String headline = null;
        try {
            headline = nativeAdImpl.a.d();
        } catch (RemoteException e) {
            k.h3("", e);
        }
        ((TextView) nativeAdView.getHeadlineView())
                .setText(headline);
        if (nativeAd.getCallToAction() == null) {
            // INVISIBLE keeps the button's space in the layout, whereas a missing icon below uses
            // GONE and frees its space.
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView())
                    .setText(nativeAd.getCallToAction());
        }
        if (nativeAdImpl.c == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.b);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        nativeAdView.setNativeAd(nativeAd);
        // Clearing first makes a repeated load replace the previous ad view instead of stacking a
        // second one.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(nativeAdView);
    }

}
