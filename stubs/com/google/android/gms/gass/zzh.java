// Stand-in for Google's internal gass event reporter: logs the event, as no reporting service runs here.
package com.google.android.gms.gass;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.zzddn;

public final class zzh {
    private final zzddn event;

    public zzh(Context context, Looper looper, zzddn event) {
        this.event = event;
    }

    public void zzaqm() {
        Log.i("gass", "Event (not reported): " + event);
    }
}
