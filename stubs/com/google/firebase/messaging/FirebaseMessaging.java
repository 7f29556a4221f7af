// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: topic subscriptions are kept on the device only.
package com.google.firebase.messaging;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    public static FirebaseMessaging instance;
    public final Set<String> subscribed = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void subscribeToTopic(String topic) {
        subscribed.add(topic);
        Log.i("FirebaseMessaging", "subscribed to " + topic);
    }
}
