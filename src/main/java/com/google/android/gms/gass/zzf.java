/*
 * Builds and dispatches a blocked-impression event. The app's package name and the
 * BLOCKED_IMPRESSION type go into an event builder, and the caller's detail and
 * BLOCKED_REASON_BACKGROUND go into a reason builder. The built reason is attached to the event,
 * and the built event is passed with the stored context and looper to a new zzh, whose zzaqm is
 * then called.
 */
package com.google.android.gms.gass;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.zzddh;
import com.google.android.gms.internal.ads.zzddn;

public final class zzf {
  public final Context zzup;
  public final Looper zzgse;

  public zzf(@NonNull Context zzup, @NonNull Looper zzgse) {
    this.zzup = zzup;
    this.zzgse = zzgse;
  }

  public final void zzgq(@NonNull String detail) {
    zzddn.zzb eventBuilder = (zzddn.zzb)zzddn.zzgsw.zzazt();
    String packageName = this.zzup.getPackageName();
    // The same check comes before each builder write: when zzhmq is set, zzbab is called and the
    // flag is cleared before the write.
    if (eventBuilder.zzhmq) {
      eventBuilder.zzbab();
      eventBuilder.zzhmq = false;
    }
    zzddn.zza((zzddn)eventBuilder.zzhmp, packageName);
    zzddn.zza impressionType = zzddn.zza.BLOCKED_IMPRESSION;
    if (eventBuilder.zzhmq) {
      eventBuilder.zzbab();
      eventBuilder.zzhmq = false;
    }
    zzddn.zza((zzddn)eventBuilder.zzhmp, impressionType);
    zzddh.zzb reasonBuilder = (zzddh.zzb)zzddh.zzgsn.zzazt();
    if (reasonBuilder.zzhmq) {
      reasonBuilder.zzbab();
      reasonBuilder.zzhmq = false;
    }
    zzddh.zza((zzddh)reasonBuilder.zzhmp, detail);
    zzddh.zza blockedReason = zzddh.zza.BLOCKED_REASON_BACKGROUND;
    if (reasonBuilder.zzhmq) {
      reasonBuilder.zzbab();
      reasonBuilder.zzhmq = false;
    }
    zzddh.zza((zzddh)reasonBuilder.zzhmp, blockedReason);
    if (eventBuilder.zzhmq) {
      eventBuilder.zzbab();
      eventBuilder.zzhmq = false;
    }
    zzddn.zza((zzddn)eventBuilder.zzhmp, (zzddh)reasonBuilder.zzbaf());
    (new zzh(this.zzup, this.zzgse, (zzddn)eventBuilder.zzbaf())).zzaqm();
  }
}
