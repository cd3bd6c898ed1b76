// Stand-in for Facebook Audience Network's InterstitialAd: no ad service runs here, so loads get no fill unless a test calls fillNextLoad().
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd implements Ad {
    private static boolean fillNext;

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Makes the next load of any InterstitialAd succeed, once. Only tests call this. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** The result arrives later on the main thread, at the listener set by then. */
    public void loadAd() {
        // Reads and clears the shared static flag, so one fillNextLoad() fills just the next load
        // of any instance; the real ad asks the ad network instead.
        boolean fill = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("FBInterstitialAd", "Load for '" + placementId + "': " + (fill ? "filled" : "no fill"));
            if (fill) {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(this);
                }
            } else if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}
