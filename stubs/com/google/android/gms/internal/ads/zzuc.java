// Stand-in for Google Mobile Ads' internal wrapper around an AdListener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public final class zzuc {
    public final AdListener listener;

    public zzuc(AdListener listener) {
        this.listener = listener;
    }
}
