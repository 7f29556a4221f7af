// Stand-in for Google Mobile Ads' InterstitialAd: the ad network can't be had here, so every request is
// filled with a placeholder ad, and the listener hears of it on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.b.h.a.jm2;
import d.c.b.b.h.a.ok2;

public final class InterstitialAd {
    public final jm2 a = new jm2();
    public final Context context;
    public String adUnitId;
    public AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final ok2 service = new ok2();
        a.e = service;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                service.loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** Shows the loaded ad: the listener hears that it opened and made an impression. */
    public void show() {
        // Reports an open even when no ad has loaded; the real ad then shows nothing.
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdImpression();
        }
    }
}
