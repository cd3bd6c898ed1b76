/*
 * Tests the call blocker through its screens and the three stores they share: the "mode" string in
 * myPrefs, the AllNumbers string in StoreData, and BlockedNumberDao rows. Adding a number on
 * AddContactActivity writes it to both number stores, and BlockActivity lists and deletes it. A
 * PHONE_STATE_CHANGED broadcast for a ringing call is then silenced or not, depending on the mode
 * and the stored numbers. The helpers read the stores directly, so assertions check what was
 * persisted, not only what a view shows.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.blocker.data.BlockedNumber;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.blocker.data.BlockedNumberDao;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.blockcalls.BlockActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.blockcalls.blockcall.AddContactActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.blockcalls.blockcall.BlockCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The call-blocker settings, the number and block lists, and blocking a call. */
@RunWith(RobolectricTestRunner.class)
public class CallBlockerTest {

    /**
     * Robolectric gives each test a new application, so preferences and the database start empty
     * in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String mode() {
        // Returns null while no mode has been written.
        return app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("mode", null);
    }

    private String opened(BlockCallActivity screen, int button) {
        // The started intent is removed from the queue here, so consecutive calls each see their
        // own button's target.
        screen.findViewById(button).performClick();
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsWriteTheModeAndRestoreTheCheckbox() {
        BlockCallActivity screen = Robolectric.buildActivity(BlockCallActivity.class).setup().get();
        // With no mode stored, the sound checkbox starts unchecked.
        assertFalse(screen.soundCheckBox.isChecked());
        // Checking writes "all" and unchecking writes "cancel". The blockAll button also writes
        // "all".
        screen.soundCheckBox.performClick();
        assertEquals("all", mode());
        screen.soundCheckBox.performClick();
        assertEquals("cancel", mode());
        screen.findViewById(R.id.blockAll).performClick();
        assertEquals("all", mode());
        screen.soundCheckBox.performClick();
        // A second instance shows the box checked, so the checkbox is restored from the stored
        // mode.
        assertTrue(Robolectric.buildActivity(BlockCallActivity.class).setup().get().soundCheckBox.isChecked());
        assertEquals(AddContactActivity.class.getName(), opened(screen, R.id.btn_num));
        assertEquals(BlockActivity.class.getName(), opened(screen, R.id.btn_block));
    }

    private AddContactActivity add(String number) {
        AddContactActivity screen = Robolectric.buildActivity(AddContactActivity.class).setup().get();
        screen.numberEdit.setText(number);
        // No idle follows, so only work done synchronously in the add click is visible right away.
        screen.addButton.performClick();
        return screen;
    }

    private List<String> blocked() {
        List<String> numbers = new ArrayList<>();
        // Numbers come back in DAO order, which the list comparisons below rely on.
        for (BlockedNumber number : new BlockedNumberDao(app).getAll()) {
            numbers.add(number.phone);
        }
        return numbers;
    }

    @Test
    public void addKeepsNumbersOfSevenOrMoreCharacters() {
        // A seven-character number is accepted and closes the screen.
        assertTrue(add("9876543").isFinishing());
        add("98765432100");
        // AllNumbers keeps each accepted number followed by "=", in the order added, so "9876543"
        // and then "98765432100" give "9876543=98765432100=".
        assertEquals("9876543=98765432100=",
                app.getSharedPreferences("StoreData", Context.MODE_PRIVATE).getString("AllNumbers", null));
        assertEquals(List.of("9876543", "98765432100"), blocked());

        // Six characters are refused: the screen stays open and nothing is stored.
        AddContactActivity screen = add("987654");
        // The idle lets the posted snackbar show before its text is read.
        idle();
        assertFalse(screen.isFinishing());
        TextView snackbar = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("please enter correct contact number", snackbar.getText().toString());
        assertEquals(2, blocked().size());
    }

    /** The phone picker's answer for one contact. */
    public static class PickedContact extends ContentProvider {
        /**
         * The row ignores the URI and fills values by position: number with a space, then name,
         * then a photo URI for a drawable. The screen must therefore ask for exactly three columns
         * in that order, or addRow fails or the fields swap.
         */
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{"98765 43210", "Asha", "android.resource://" + getContext().getPackageName() + "/" + R.drawable.idea});
            return cursor;
        }

        /**
         * The picker only queries, so the other operations return empty answers.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPickedContactFillsNameNumberAndPhoto() {
        // Registering under ContactsContract.AUTHORITY sends every contacts query in this test to
        // PickedContact.
        Robolectric.buildContentProvider(PickedContact.class).create(ContactsContract.AUTHORITY);
        AddContactActivity screen = Robolectric.buildActivity(AddContactActivity.class).setup().get();
        screen.pickButton.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, pick.getType());
        // -1 is Activity.RESULT_OK. The provider ignores the URI, so the contact id 7 does not
        // affect the row.
        shadowOf(screen).receiveResult(pick, -1,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "7")));
        // The space is stripped, so "98765 43210" becomes "9876543210".
        assertEquals("9876543210", screen.numberEdit.getText().toString());
        assertEquals("Asha", screen.nameEdit.getText().toString());
        // getCreatedFromResId confirms the photo was loaded from the drawable resource named in
        // the URI.
        assertEquals(R.drawable.idea, shadowOf(((ImageView) screen.findViewById(R.id.imageViewOfContactPerson))
                .getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theBlockListDeletesOnlyAfterConfirmation() {
        add("1111111");
        add("2222222");
        BlockActivity screen = Robolectric.buildActivity(BlockActivity.class).setup().get();
        // Two stored numbers give three adapter rows. The second number sits at position 2 and
        // shows serial "2", so the first number is at position 1.
        assertEquals(3, screen.listView.getAdapter().getCount());
        TextView serial = screen.listView.getAdapter().getView(2, null, screen.listView).findViewById(R.id.serial_tv);
        assertEquals("2", serial.getText().toString());

        // A long click on position 1 asks before deleting. Cancel dismisses the dialog and both
        // numbers stay stored.
        screen.onItemLongClick(screen.listView, null, 1, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertEquals(List.of("1111111", "2222222"), blocked());

        screen.onItemLongClick(screen.listView, null, 1, 0);
        // Confirming deletes the number at position 1, which is "1111111".
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list is dragged right after Delete, before the next frame lays it out.
        while (BlockActivity.blockedNumbers.size() > 1) {
            // runOneTask stops as soon as the deletion has shrunk the in-memory list. idle would
            // also run the layout that the drag is meant to precede.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        long now = SystemClock.uptimeMillis();
        // The down at y 100 followed by a move to y 20 is an 80 px upward drag. Afterwards the DAO
        // and the static list must both hold only "2222222".
        screen.listView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 100, 0));
        screen.listView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, 20, 0));
        idle();
        assertEquals(List.of("2222222"), blocked());
        assertEquals(1, BlockActivity.blockedNumbers.size());
        assertEquals("2222222", BlockActivity.blockedNumbers.get(0).phone);
    }

    private boolean ringingAfter(String mode, String number) {
        // The mode is written with commit, or removed when null, so it is in place before the
        // broadcast is handled.
        SharedPreferences.Editor prefs = app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit();
        (mode == null ? prefs.remove("mode") : prefs.putString("mode", mode)).commit();
        TelecomManager telecom = app.getSystemService(TelecomManager.class);
        // The call must exist in TelecomManager for isRinging to start true, so the result shows
        // whether the app ended or silenced it.
        telecom.addNewIncomingCall(new PhoneAccountHandle(new android.content.ComponentName(app, "x"), "sim"), new Bundle());
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // Idling delivers the broadcast to the app's receivers.
        idle();
        return shadowOf(telecom).isRinging();
    }

    @Test
    public void aRingingCallIsSilencedAsTheModeSays() {
        // In "all" and "unsaved" modes an unknown caller is silenced. In "cancel" mode, or with no
        // mode stored, the call keeps ringing.
        assertFalse(ringingAfter("all", "+911234567890"));
        assertFalse(ringingAfter("unsaved", "+911234567890"));
        assertTrue(ringingAfter("cancel", "+911234567890"));
        assertTrue(ringingAfter(null, "+911234567890"));
        add("9876543210");
        // In "list" mode, stored "9876543210" silences an incoming "+919876543210", while another
        // number keeps ringing.
        assertFalse(ringingAfter("list", "+919876543210"));
        assertTrue(ringingAfter("list", "+919999999999"));
        assertTrue(ringingAfter("list", "9876543210"));
    }
}
