// Stand-in for Google Mobile Ads' AdLoader: no ad service runs here, so native loads get no fill unless a test calls fillNextLoad().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.zzvn;

public final class AdLoader {
    private static final int ERROR_CODE_NO_FILL = 3;
    private static boolean fillNext;

    private final zzvn config;

    public AdLoader(Context context, zzvn config) {
        this.config = config;
    }

    /** Makes the next load of any AdLoader succeed, once. Only tests call this. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    /** The result arrives later on the main thread, at the listeners set by then. */
    public void loadAd(AdRequest request) {
        boolean fill = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("AdLoader", "Native load for " + config.adUnitId + ": " + (fill ? "filled" : "no fill"));
            if (fill) {
                if (config.nativeListener != null) {
                    config.nativeListener.onUnifiedNativeAdLoaded(
                            new UnifiedNativeAd("Test ad headline", "Test ad body"));
                }
                if (config.adListener != null) {
                    config.adListener.onAdLoaded();
                }
            } else if (config.adListener != null) {
                config.adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }
}
