// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: topic subscriptions are kept on the device only.
package com.google.firebase.messaging;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

import d.c.d.v.j;

public final class FirebaseMessaging {
    public static FirebaseMessaging instance;
    public final Topics f = new Topics();

    public static synchronized FirebaseMessaging a() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static final class Topics {
        public final Set<String> subscribed = new LinkedHashSet<>();

        public void m(j operation) {
            subscribed.add(operation.topic);
            Log.i("FirebaseMessaging", "subscribed to " + operation.topic);
        }
    }
}
