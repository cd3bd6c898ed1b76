// Stand-in for Google's internal gass protobuf message for an event (package name, type, reason).
package com.google.android.gms.internal.ads;

public final class zzddn {
    public static final zzddn zzgsw = new zzddn();

    private String packageName;
    private zza type;
    private zzddh reason;

    public enum zza {
        BLOCKED_IMPRESSION
    }

    public zzb zzazt() {
        return new zzb(this);
    }

    public static void zza(zzddn message, String packageName) {
        message.packageName = packageName;
    }

    public static void zza(zzddn message, zza type) {
        message.type = type;
    }

    public static void zza(zzddn message, zzddh reason) {
        message.reason = reason;
    }

    @Override
    public String toString() {
        return "{type=" + type + ", packageName=" + packageName + ", reason=" + reason + "}";
    }

    /** Copy-on-write builder: while zzhmq is set, zzhmp is shared and zzbab() must copy it before a write. */
    public static final class zzb {
        public boolean zzhmq = true;
        public Object zzhmp;

        private zzb(zzddn message) {
            zzhmp = message;
        }

        public void zzbab() {
            zzddn from = (zzddn) zzhmp;
            zzddn copy = new zzddn();
            copy.packageName = from.packageName;
            copy.type = from.type;
            copy.reason = from.reason;
            zzhmp = copy;
        }

        public zzddn zzbaf() {
            zzhmq = true;
            return (zzddn) zzhmp;
        }
    }
}
