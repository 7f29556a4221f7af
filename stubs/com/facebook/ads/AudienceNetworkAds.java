// Stand-in for Meta Audience Network's SDK entry: the network can't be had here; initializing only marks it so.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
        Log.i("AudienceNetwork", "initialized for " + context.getPackageName());
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
