// Stand-in for Google Mobile Ads' internal ad loader builder: collects what AdLoader needs to deliver a native load; a test may make the next build fail.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class zzvn {
    public final Context context;
    public final String adUnitId;
    public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    public NativeAdOptions options;
    public AdListener adListener;
    private static boolean failNext;

    zzvn(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void zza(zzaer nativeListener) throws RemoteException {
        this.nativeListener = nativeListener.listener;
    }

    public void zza(zzaby options) throws RemoteException {
        this.options = options.options;
    }

    public void zzb(zzuc adListener) throws RemoteException {
        this.adListener = adListener.listener;
    }

    /** Makes the next build fail as when the ad service can't be reached, once. Only tests call this. */
    public static void failNextBuild() {
        failNext = true;
    }

    /** The built value is this builder itself, so AdLoader reads the listeners set by load time. */
    public zzvn zzpd() throws RemoteException {
        if (failNext) {
            failNext = false;
            throw new RemoteException("ad service unreachable");
        }
        return this;
    }
}
