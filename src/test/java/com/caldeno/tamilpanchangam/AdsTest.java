/*
 * Robolectric tests for the app's banners, native ad, interstitials and analytics events. Most
 * tests start the app through AppRun, which clears the app's singletons so ad and preference state
 * from one test does not carry into the next. Assertions inspect the views MainActivity and
 * FestivalActivity build, the listener objects attached to each AdView, and Logcat lines captured
 * by ShadowLog under each library's tag.
 */
package com.caldeno.tamilpanchangam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldeno.tamilpanchangam.view.activity.FestivalActivity;
import com.caldeno.tamilpanchangam.view.activity.MainActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdHolder;
import app.ads.NativeAdBinder;
import app.analytics.AnalyticsTracker;
import d.c.b.b.h.a.a5;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void audienceNetworkStartsWithTheProcess() {
        // Starting the application must already have produced an Audience Network log line
        // containing the package name.
        assertTrue(AppRun.inLog("AudienceNetwork", RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void theBannerReplacesRemoveAdsAndAFailureAsksAgain() {
        MainActivity main = AppRun.start();
        // Once the banner has loaded, the banner container is visible and the remove-ads layout is
        // gone.
        assertEquals(View.VISIBLE, main.admobBanner.getVisibility());
        assertEquals(View.GONE, main.removeAdsLayout.getVisibility());
        AdView banner = (AdView) main.admobBanner.getChildAt(0);
        assertEquals(1, banner.getChildCount());

        // The main banner has a callback, so error 3 must make its listener put a fresh AdView in
        // place of the failed one, leaving exactly one child.
        banner.adListener.onAdFailedToLoad(3);
        assertNotSame(banner, main.admobBanner.getChildAt(0));
        assertEquals(1, main.admobBanner.getChildCount());
    }

    @Test
    public void theFestivalBannerOnlyLogsAFailure() {
        AppRun.start();
        FestivalActivity festival = Robolectric.buildActivity(FestivalActivity.class).setup().get();
        LinearLayout container = festival.findViewById(R.id.ll_banner_container);
        AdView banner = (AdView) container.getChildAt(0);
        // The festival banner has no callback, so a failure is only logged: the same AdView stays
        // and code 2 appears under the AppAdError tag.
        banner.adListener.onAdFailedToLoad(2);
        assertSame(banner, container.getChildAt(0));
        assertTrue(AppRun.inLog("AppAdError", "2"));
    }

    @Test
    public void theNativeAdShowsHeadlineActionAndIcon() {
        MainActivity main = AppRun.start();
        UnifiedNativeAdView ad = (UnifiedNativeAdView) main.adLayout.getChildAt(0);
        assertEquals("Placeholder ad", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals(View.VISIBLE, ad.getCallToActionView().getVisibility());
        assertEquals(View.VISIBLE, ad.getIconView().getVisibility());

        // A second native ad with only a headline must replace the previous view rather than sit
        // beside it, hiding the action as INVISIBLE and the icon as GONE.
        new NativeAdBinder(main, main.adLayout).onUnifiedNativeAdLoaded(new a5("Headline only", null, null));
        ad = (UnifiedNativeAdView) main.adLayout.getChildAt(0);
        assertEquals(1, main.adLayout.getChildCount());
        assertEquals(View.INVISIBLE, ad.getCallToActionView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
    }

    @Test
    public void aLoadedInterstitialIsShownByTheNextRequest() {
        MainActivity main = AppRun.start();
        // An interstitial is already loaded by start, so the next request must show that same
        // object rather than load a new one.
        InterstitialAd loaded = AdHolder.interstitialAd;
        AdHolder.getInstance().requestNewInterstitial(main);
        AppRun.idle();
        assertSame(loaded, AdHolder.interstitialAd);
        // Each of the three events must reach both analytics back ends.
        for (String event : new String[]{"inter_ad_shown", "interstitial_ad_opened", "inter_ad_impression"}) {
            assertTrue(event, AppRun.logged(event));
        }
    }

    @Test
    public void aStoppedScreenShowsNoInterstitialButLoadsAnother() {
        // reset is called directly because the activity is built by hand, so it can be paused and
        // stopped before the request.
        AppRun.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppRun.splashToMain(null))
                .setup().pause().stop().get();
        AppRun.idle();
        InterstitialAd loaded = AdHolder.interstitialAd;
        AdHolder.getInstance().requestNewInterstitial(main);
        AppRun.idle();
        // From a stopped screen the request must load a different interstitial and must not log
        // that one was shown.
        assertNotSame(loaded, AdHolder.interstitialAd);
        assertFalse(AppRun.logged("inter_ad_shown"));
    }

    @Test
    public void anEventGoesToBothBackEndsAsSelectContent() {
        // One call must reach Firebase as select_content, with item id and item name both set to
        // the event, and must also reach AppEvents under the raw name.
        AnalyticsTracker.getInstance(RuntimeEnvironment.getApplication()).logSelectContent("some_event");
        assertTrue(AppRun.inLog("FirebaseAnalytics", "select_content"));
        assertTrue(AppRun.inLog("FirebaseAnalytics", "item_id=some_event"));
        assertTrue(AppRun.inLog("FirebaseAnalytics", "item_name=some_event"));
        assertTrue(AppRun.inLog("AppEvents", "some_event"));
    }
}
