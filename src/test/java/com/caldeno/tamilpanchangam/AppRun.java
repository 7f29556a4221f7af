package com.caldeno.tamilpanchangam;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.caldeno.tamilpanchangam.app.MyApp;
import com.caldeno.tamilpanchangam.view.activity.MainActivity;
import com.caldeno.tamilpanchangam.view.activity.SplashActivity;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import app.ads.AdHolder;
import app.analytics.AnalyticsTracker;
import app.data.LanvomexDataStore;
import app.ratedialog.RatePrefs;

/** Starts the app as a launcher does; the app's singletons outlive a test in Robolectric, so each start clears them. */
final class AppRun {

    static void reset() {
        // Static singletons survive between tests in one process. Clearing them makes each start
        // run the app's setup again.
        RatePrefs.instance = null;
        AnalyticsTracker.instance = null;
        AdHolder.instance = null;
        AdHolder.interstitialAd = null;
        LanvomexDataStore.instance = null;
        LanvomexDataStore.monthlyPanchangs = null;
        MyApp.initialized = false;
        FirebaseMessaging.instance = null;
        BillingClient.reset();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background threads may still be at work). */
    static void waitFor(BooleanSupplier condition) {
        // The wait gives up after 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            idle();
            try {
                // The short sleep lets background threads move on between looper runs.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The splash screen through to the intent it opens MainActivity with. */
    static Intent splashToMain(Intent launch) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // peek waits without consuming the intent; get then takes it, so it is not seen twice.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    static MainActivity main(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The grid appears only after the data is loaded; the extra idle runs work posted after
        // that.
        waitFor(() -> main.findViewById(R.id.rcv_calendar) != null);
        idle();
        return main;
    }

    /** Whether an event reached both analytics back ends (their stand-ins write each one to Logcat). */
    static boolean logged(String event) {
        // An event counts only if it is in both logs.
        return inLog("FirebaseAnalytics", event) && inLog("AppEvents", event);
    }

    static boolean inLog(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    static MainActivity start() {
        reset();
        return main(splashToMain(null));
    }
}
