// Stand-in for Google Mobile Ads' VideoOptions: holds the start-muted choice; no video plays here.
package com.google.android.gms.ads;

public final class VideoOptions {
    private final boolean startMuted;

    public VideoOptions(Builder builder, Object unused) {
        this.startMuted = builder.zzabv;
    }

    public static final class Builder {
        /** Start muted. */
        public boolean zzabv;
    }
}
