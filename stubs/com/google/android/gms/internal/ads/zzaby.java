// Stand-in for Google Mobile Ads' internal wrapper around NativeAdOptions.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;

public final class zzaby {
    public final NativeAdOptions options;

    public zzaby(NativeAdOptions options) {
        this.options = options;
    }
}
