/*
 * Receives phone-state broadcasts and ends ringing calls according to the "mode" stored in the
 * "myPrefs" preferences. Unless the mode is "cancel", a RINGING broadcast gives the incoming
 * number. Mode "all" blocks every call, "unsaved" blocks when the contact lookup finds no name
 * longer than one character, and "list" blocks numbers found in the "AllNumbers" string written by
 * AddContactActivity. Blocking silences the ringer and then ends the call through
 * TelecomCallControl. A missing mode reads as "not retrieved", which matches no case, so nothing
 * is blocked.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.blockcalls.blockcall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.ads.callbacks.CallControl;

public class CallBlocker extends BroadcastReceiver {
    /**
     * Only callerName starts as null; both fields are overwritten on each broadcast that reaches
     * them.
     */
    public String incomingNumber,callerName=null;
    public SharedPreferences prefs;
    public CallBlocker() {
    }
    public CallControl callControl;

    public void blockCall(Context context) {
        try {
            // Any failure is caught and logged, and the remaining steps are skipped.
            callControl = new TelecomCallControl(context);
            callControl.silenceRinger();
            Log.d("CallBlocker", "blockCall: silence");
            callControl.endCall();
            Log.d("CallBlocker", "blockCall: endcall"+callControl.endCall());

        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        prefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        final String mode = prefs.getString("mode", "not retrieved");

        if(!(mode.equals("cancel"))) {

            // The extras are used without a null check, so a broadcast without extras throws here.
            Bundle extras = intent.getExtras();
            String state = extras.getString(TelephonyManager.EXTRA_STATE);
            // Only the ringing state acts; every other phone state falls through with no effect.
            if ((state != null) && (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING))) {
                incomingNumber = extras.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);

                Log.d("CallBlocker", mode + "<==onReceive: 12345==>" + incomingNumber);
                switch (mode) {
                    case "all":
                        // block all incoming calls
                        blockCall(context);
                        break;
                    case "unsaved":
                        // block incoming calls from numbers not in contacts
                        callerName = lookupContactName(incomingNumber, context);

                        // A name of one character or less counts the same as no contact found.
                        if (callerName == null || callerName.length() <= 1) {
                            blockCall(context);
                        }
                        break;
                    case "list":
                        // block incoming calls only from numbers in the stored list
                        Log.d("CallBlocker", "onReceive: List1.0");
                            SharedPreferences sh = context.getSharedPreferences("StoreData", Context.MODE_PRIVATE);
                            Log.d("CallBlocker", "onReceive: phone number" + sh.getString("AllNumbers", "="));
                            if (!(sh.getString("AllNumbers", "=").equals("="))) {
                                Log.d("CallBlocker", "onReceive: List1.1");
                                // "1234567=7654321=" splits into "1234567" and "7654321".
                                String[] split = sh.getString("AllNumbers", "=").split("=");
                                for (String contactNumber : split) {
                                    // Each stored number gets this prefix and must then equal the
                                    // incoming string exactly: stored "1234567" matches only
                                    // "+911234567". A null incoming number becomes "null" and
                                    // never matches.
                                    contactNumber = "+91" + contactNumber;
                                    Log.d("CallBlocker", contactNumber + "onReceive: List1.2" + incomingNumber);
                                    if (contactNumber.equals("" + incomingNumber)) {
                                        blockCall(context);
                                        // Stops at the first match, so blockCall runs at most once
                                        // per broadcast.
                                        break;
                                    }

                                }
                            }
                }
            }
        }
    }

    /**
     * Matches the number against the contacts provider through the PhoneLookup filter URI and
     * returns the display name of the first match. It returns null when nothing matches or when
     * the query returns no cursor.
     */
    public String lookupContactName(String contactNumber, Context context) {

        Uri contactLookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(contactNumber));
        Cursor c = context.getContentResolver().query(contactLookupUri, new String[]{
                ContactsContract.PhoneLookup._ID,
                ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        String name = null;

        if (c != null)
            try {
                if (c.getCount() > 0) {
                    // only the first record is used
                    c.moveToNext();

                    name = c.getString(c.getColumnIndex(
                            ContactsContract.PhoneLookup.DISPLAY_NAME));
                }
            } finally {
                c.close();
            }

        return name;
    }
}
