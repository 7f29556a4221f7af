/*
 * Sends named events to both Facebook app events and Firebase Analytics through one lazily created
 * singleton. The constructor fills two static loggers from the given context. logSelectContent
 * then logs the name as a Facebook event without parameters and as a Firebase select_content event
 * whose item id and item name both hold that name.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsTracker {

    public static AppEventsLogger adEvents;
    public static FirebaseAnalytics firebaseAnalytics;
    public static AnalyticsTracker instance;

    /**
     * Only the first call's context is used; later contexts are ignored once the instance exists.
     */
    public static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker(context);
        }

        return instance;
    }

    public AnalyticsTracker(Context context) {
        adEvents = AppEventsLogger.newLogger(context);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logSelectContent(String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);

        // If either logger is null, neither of them gets the event.
        if (adEvents != null && firebaseAnalytics != null) {
            adEvents.logEvent(eventName, null);

            firebaseAnalytics.logEvent("select_content", bundle);

        }
    }

}
