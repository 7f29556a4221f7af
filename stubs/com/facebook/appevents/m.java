// Stand-in for Meta's AppEventsLogger: the back end can't be had here, so each event is written to Logcat.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class m {
    public static final String TAG = "AppEvents";
    public final Logger a = new Logger();

    public static m b(Context context) {
        return new m();
    }

    public static final class Logger {
        public void d(String eventName, Bundle parameters) {
            Log.i(TAG, eventName + " " + parameters);
        }
    }
}
