// Stand-in for Google Mobile Ads' AdLoader for native ads: each load hands the listener a placeholder ad on the
// main looper.
package com.google.android.gms.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import d.c.b.b.h.a.a5;

public final class AdLoader {
    public final String adUnitId;
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public AdLoader(String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * The request is ignored.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUnifiedNativeAdLoaded(new a5("Placeholder ad", "Open", new ColorDrawable(Color.BLUE)));
            }
        });
    }
}
