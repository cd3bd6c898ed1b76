// Stand-in for Google Mobile Ads' internal adapter-creator argument: carries nothing here.
package com.google.android.gms.internal.ads;

public final class zzakz {
}
