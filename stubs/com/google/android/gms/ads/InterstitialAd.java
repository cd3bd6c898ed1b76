// Stand-in for Google Mobile Ads' InterstitialAd: no ad service runs here, so loads get no fill unless a test calls fillNextLoad().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
    private static final int ERROR_CODE_NO_FILL = 3;
    private static boolean fillNext;

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;
    private boolean showing;

    public InterstitialAd(Context context) {
    }

    /** Makes the next load of any InterstitialAd succeed, once. Only tests call this. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The result arrives later on the main thread, at the listener set by then. */
    public void loadAd(AdRequest request) {
        // Reads and clears the static flag, so one fillNextLoad() fills only the next load of any
        // instance; otherwise the listener gets ERROR_CODE_NO_FILL and no ad service is asked.
        boolean fill = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("InterstitialAd", "Load for " + adUnitId + ": " + (fill ? "filled" : "no fill"));
            if (fill) {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            } else if (listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Opens a loaded ad, which then is no longer loaded; does nothing otherwise. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        showing = true;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    /** What the user's close button does on the showing ad; does nothing if it is not showing. */
    public void close() {
        if (!showing) {
            return;
        }
        showing = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
