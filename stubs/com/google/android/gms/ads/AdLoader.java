// Stand-in for Google Mobile Ads' AdLoader: no ad service runs here, so native loads get no fill unless a test calls fillNextLoad(); a test may make the next build fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
    private static final int ERROR_CODE_NO_FILL = 3;
    private static boolean fillNext;

    private final Builder config;

    private AdLoader(Builder config) {
        this.config = config;
    }

    /** Makes the next load of any AdLoader succeed, once. Only tests call this. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    /** The result arrives later on the main thread, at the listeners the builder was given. */
    public void loadAd(AdRequest request) {
        // Reads and clears the static flag, so one fillNextLoad() fills only the next load of any
        // loader; otherwise the AdListener always gets ERROR_CODE_NO_FILL, where the real loader
        // asks the ad service.
        boolean fill = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("AdLoader", "Native load for " + config.adUnitId + ": " + (fill ? "filled" : "no fill"));
            if (fill) {
                if (config.nativeListener != null) {
                    // A filled load always yields this same fixed headline and body, and the
                    // native listener hears of it before onAdLoaded.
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

    public static final class Builder {
        private static boolean failNext;

        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private NativeAdOptions options;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            // Stored but never read, so video settings have no effect here, unlike in the real
            // loader.
            this.options = options;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /** Makes the next build fail as when the ad service can't be reached, once. Only tests call this. */
        public static void failNextBuild() {
            failNext = true;
        }

        /** Null when the ad service can't be reached: the failure is logged and nothing loads. */
        public AdLoader build() {
            if (failNext) {
                failNext = false;
                Log.e("Ads", "Failed to build AdLoader.", new IllegalStateException("ad service unreachable"));
                return null;
            }
            return new AdLoader(this);
        }
    }
}
