// Stand-in for Firebase Analytics: the back end can't be had here, so each event is written to Logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    public static final String TAG = "FirebaseAnalytics";
    public static FirebaseAnalytics instance;
    public final Measurement a = new Measurement();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
    }

    public static final class Measurement {
        public void e(String origin, String name, Bundle params, boolean sync, boolean fromApp, Long timestamp) {
            Log.i(TAG, name + " " + params);
        }
    }
}
