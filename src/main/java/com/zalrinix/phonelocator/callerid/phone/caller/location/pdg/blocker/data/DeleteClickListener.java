/*
 * Dialog button listener that, whatever button index it receives, tells BlockActivity to delete
 * its selected number; the activity keeps track of the selection.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.blocker.data;

import android.content.DialogInterface;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.blockcalls.BlockActivity;

/**
 * The Delete button of the block list's confirmation: removes the selected number.
 */
public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final BlockActivity activity;

    public DeleteClickListener(BlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteSelected();
    }
}
