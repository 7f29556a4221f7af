// Stand-in for Google Mobile Ads' UnifiedNativeAd and the listener that receives a loaded one.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    /** The call to action, or null. */
    public abstract String getCallToAction();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
