// Stand-in for Google Mobile Ads' MobileAds: records the initialisation; no ad service runs here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        // Only logs the call, where the real call starts the ad SDK.
        Log.i("MobileAds", (initialized ? "Re-initialized" : "Initialized") + " with app id " + appId);
        initialized = true;
    }
}
