/*
 * CallControl backed by a TelecomManager fetched once from the given context. Both methods
 * delegate directly, so they need whatever call permissions TelecomManager checks, and endCall
 * returns the manager's answer unchanged.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.blockcalls.blockcall;

import android.content.Context;
import android.telecom.TelecomManager;

import app.ads.callbacks.CallControl;

/**
 * The call control that CallBlocker.blockCall uses, over the system's TelecomManager.
 */
public class TelecomCallControl implements CallControl {
    public final TelecomManager telecomManager;

    public TelecomCallControl(Context context) {
        this.telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
    }

    @Override
    public void silenceRinger() {
        telecomManager.silenceRinger();
    }

    @Override
    public boolean endCall() {
        return telecomManager.endCall();
    }
}
