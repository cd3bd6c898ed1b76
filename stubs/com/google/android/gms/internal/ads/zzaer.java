// Stand-in for Google Mobile Ads' internal wrapper around a native-ad-loaded listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class zzaer {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public zzaer(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
