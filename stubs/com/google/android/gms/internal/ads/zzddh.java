// Stand-in for Google's internal gass protobuf message for a blocked-event reason (detail + reason).
package com.google.android.gms.internal.ads;

public final class zzddh {
    public static final zzddh zzgsn = new zzddh();

    private String detail;
    private zza reason;

    public enum zza {
        BLOCKED_REASON_BACKGROUND
    }

    public zzb zzazt() {
        return new zzb(this);
    }

    public static void zza(zzddh message, String detail) {
        message.detail = detail;
    }

    public static void zza(zzddh message, zza reason) {
        message.reason = reason;
    }

    @Override
    public String toString() {
        return "{reason=" + reason + ", detail=" + detail + "}";
    }

    /** Copy-on-write builder: while zzhmq is set, zzhmp is shared and zzbab() must copy it before a write. */
    public static final class zzb {
        public boolean zzhmq = true;
        public Object zzhmp;

        private zzb(zzddh message) {
            zzhmp = message;
        }

        public void zzbab() {
            zzddh from = (zzddh) zzhmp;
            zzddh copy = new zzddh();
            copy.detail = from.detail;
            copy.reason = from.reason;
            zzhmp = copy;
        }

        public zzddh zzbaf() {
            zzhmq = true;
            return (zzddh) zzhmp;
        }
    }
}
