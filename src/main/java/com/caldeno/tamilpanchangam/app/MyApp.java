/*
 * Initializes the Audience Network ads SDK once per application process, before any activity or
 * service starts.
 */
package com.caldeno.tamilpanchangam.app;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class MyApp extends Application
{

    public static boolean initialized = false;

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
    }
}
