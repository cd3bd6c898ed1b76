/*
 * Tests speed dial by tapping list slots by position. Tapping an empty slot opens a dialog whose
 * EditText is filled and confirmed, and tapping a set slot starts a direct call. Slot labels read
 * "N  number" or "N  Empty", with the number N one above the position and two spaces after it. A
 * second activity instance still shows slot 0 as set, so assignments outlive the instance.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.speeddail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Speed dial. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDailActivityTest {

    private static void tap(SpeedDailActivity speedDial, int slot) {
        // performItemClick needs the row's child view. The list is laid out by setup, so
        // getChildAt(slot) exists for the visible slots, and the slot is passed as both position
        // and id.
        speedDial.slotsList.performItemClick(speedDial.slotsList.getChildAt(slot), slot, slot);
    }

    private static void answer(String number) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(number);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets the click's handling and the list update run before labels are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSetSlotIsKeptAndCalledAndAnEmptyNumberIsRefused() {
        SpeedDailActivity speedDial = Robolectric.buildActivity(SpeedDailActivity.class).setup().get();
        tap(speedDial, 0);
        answer("9876543210");
        assertEquals("1  9876543210", speedDial.slotsList.getAdapter().getItem(0));

        SpeedDailActivity reopened = Robolectric.buildActivity(SpeedDailActivity.class).setup().get();
        tap(reopened, 0);
        // A set slot dials at once with ACTION_CALL and a tel: URI built from the stored number.
        Intent call = shadowOf(reopened).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876543210", call.getDataString());

        tap(reopened, 1);
        // An empty answer shows a toast and leaves slot 1, labelled "2", as Empty.
        answer("");
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast());
        assertEquals("2  Empty", reopened.slotsList.getAdapter().getItem(1));
    }
}
