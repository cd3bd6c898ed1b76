// Stand-in for Google Mobile Ads' internal entry point that creates ad loader builders (zzvn).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzve {
    public static final zzve zzcdr = new zzve();

    public final LoaderFactory zzcdt = new LoaderFactory();

    private zzve() {
    }

    public static final class LoaderFactory {
        private LoaderFactory() {
        }

        public zzvn zzb(Context context, String adUnitId, zzakz unused) {
            return new zzvn(context, adUnitId);
        }
    }
}
