package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.blockcalls.blockcall;

import android.content.Context;
import android.telecom.TelecomManager;

import app.ads.callbacks.AdStateCallback;

/**
 * The call control that CallBlocker.blockCall uses, over the system's TelecomManager: show
 * silences the ringer, isLoaded ends the call and says whether it did.
 */
public class TelecomCallControl implements AdStateCallback {
    public final TelecomManager telecomManager;

    public TelecomCallControl(Context context) {
        this.telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
    }

    @Override
    public void show() {
        telecomManager.silenceRinger();
    }

    @Override
    public boolean isLoaded() {
        return telecomManager.endCall();
    }
}
