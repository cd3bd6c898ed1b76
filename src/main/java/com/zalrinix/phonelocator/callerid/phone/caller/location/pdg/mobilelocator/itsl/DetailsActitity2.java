/*
 * Builds a details screen for a phone number whose digits and country code are read from static
 * fields of ZalriNixActivity2. On creation it creates and opens a TruecallDatabase, runs
 * queryNumber once and keeps the resulting cursor in a field. The country code then selects a
 * branch that sets an operator image from column 3 and a location label, either a fixed country
 * text or column 4 of the first row. The map button later reads the same cursor, turns the text in
 * column 4 into a latitude and longitude pair, and sends a geo URI view intent before closing the
 * screen. The cursor and database stay open for the activity's whole life and are closed in
 * onDestroy, while onResume asks the application object to load an interstitial ad when none is
 * loaded.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.itsl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.util.db.CursorUtils;
import app.db.TruecallDatabase;
import app.ads.ActivityHelper;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;

import java.util.Locale;

/**
 * Shows the operator image and location text for the number looked up in
 * ZalriNixActivity2. The map button opens a map at coordinates chosen from that
 * location text.
 */
public class DetailsActitity2 extends Activity {

    /**
     * Operator logo view; each country branch in onCreate picks its drawable from the operator
     * text in column 3 of the first row, and most branches fall back to notavailable when nothing
     * matches or no row exists.
     */
    public ImageView providerImage;
    /**
     * Within this class the helper is used for the single queryNumber call in onCreate and for
     * closing through its helper field in onDestroy.
     */
    public TruecallDatabase dbHelper;
    /**
     * Result of queryNumber, kept in a field because onCreate and the map button's listener both
     * read it. It is never queried again, so a click sees the same rows and the position onCreate
     * left it on. Column 3 is read as the operator text and column 4 as the region text.
     */
    public Cursor cursor;
    /**
     * Receives either a fixed country text or column 4 of the first row, depending on the country
     * branch taken in onCreate.
     */
    public TextView locationText;
    public Button mapButton;
    /**
     * Starts at 16.50, with longitude at 80.64, but every click assigns both before the URI is
     * built: a matched region, the final else of the second chain, or the empty-cursor else all
     * set the pair.
     */
    public double latitude = 16.50;
    /**
     * Both coordinates are fields rather than locals because the anonymous click listener assigns
     * them, and Java lets an inner class assign fields of the enclosing instance but not local
     * variables of the enclosing method.
     */
    public double longitude = 80.64;

    /**
     * Cancels the dialog and then finishes the activity, so pressing OK on the invalid-number
     * alert also closes this screen and returns to whatever is below it in the back stack.
     */
    public void closeDialog(DialogInterface dialog) {
        dialog.cancel();
        finish();
    }

    /**
     * Sets up the layout, wires the map button, opens the database, runs the lookup and fills the
     * image and label according to the country code.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; every view looked up below lives in
        // activity_details_actitity.
        setContentView(R.layout.activity_details_actitity);
        mapButton = findViewById(R.id.show_map);

        ActivityHelper.setUp(this);

        // The listener is attached before the cursor exists, which works because it reads the
        // cursor field only when clicked, after onCreate has returned and the query below has been
        // assigned.
        mapButton.setOnClickListener(new View.OnClickListener() {

            // Chooses coordinates from the cursor's region text, builds a geo URI and hands it to
            // whichever app handles it, then closes this screen if the launch succeeds.
            @Override
            public void onClick(View v) {

                // Row count decides between looking up coordinates from column 4 and using the
                // fallback pair 21.0000, 78.0000 set in the outer else.
                if (cursor.getCount() > 0) {

                    // Each test passes the cursor, column index 4 and a region text to
                    // CursorUtils.columnEquals; the first that returns true sets both coordinates
                    // and the rest are skipped. Nothing here moves the cursor, so the row tested
                    // is the one onCreate left it on. With no match this chain leaves the fields
                    // as they were, and the chain that follows sets them again.
                    if (CursorUtils.columnEquals(cursor, 4, "Andhra Pradesh Telecom Region")) {

                        // Example: a row whose column 4 reads Andhra Pradesh Telecom Region gives
                        // 16.50, 80.64, the same pair as the field defaults.
                        latitude = 16.50;

                        longitude = 80.64;

                    } else if (CursorUtils.columnEquals(cursor, 4, "WestBengal Telecom Region")) {

                        latitude = 22.5667;

                        longitude = 88.3667;

                    } else if (CursorUtils.columnEquals(cursor, 4, "Uttar Pradesh(W) & Uttarakhand Telecom Region")) {

                        // Both Uttar Pradesh region texts resolve to 26.85, 80.91, so the map
                        // opens at the same point for either.
                        latitude = 26.85;

                        longitude = 80.91;

                    } else if (CursorUtils.columnEquals(cursor, 4, "Uttar Pradesh(E) Telecom Region")) {

                        latitude = 26.85;

                        longitude = 80.91;
                    } else if (CursorUtils.columnEquals(cursor, 4, "TamilNadu Telecom Region")) {

                        latitude = 13.09;

                        longitude = 80.27;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Rajasthan Telecom Region")) {

                        latitude = 26.5727;

                        longitude = 73.8390;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Punjab Telecom Region")) {

                        latitude = 30.79;

                        longitude = 76.78;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Orissa Telecom Region")) {

                        latitude = 20.15;

                        longitude = 85.50;
                    } else if (CursorUtils.columnEquals(cursor, 4, "NorthEastIndia Telecom Region")) {

                        latitude = 26.00;

                        longitude = 92.70;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Mumbai  Telecom Region")) {

                        // The region text above has two spaces before Telecom and is passed
                        // exactly as written; the Maharashtra text that follows maps to the same
                        // pair 18.9750, 72.8258.
                        latitude = 18.9750;

                        longitude = 72.8258;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Maharashtra Telecom Region")) {

                        latitude = 18.9750;

                        longitude = 72.8258;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Madhya Pradesh & Chhattisgarh Telecom  Region")) {

                        // This region text has two spaces before Region, and the spacing is passed
                        // as it stands.
                        latitude = 23.25;

                        longitude = 77.4170;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Kolkata Telecom Region")) {

                        // Kolkata shares the pair 22.5667, 88.3667 with the WestBengal text.
                        latitude = 22.5667;

                        longitude = 88.3667;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Kerala Telecom Region")) {

                        // Example: column 4 reading Kerala Telecom Region gives 8.5074, 76.9730,
                        // which the format call later prints as geo:8.507400,76.973000.
                        latitude = 8.5074;

                        longitude = 76.9730;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Karnataka Telecom Region")) {

                        latitude = 12.9702;

                        longitude = 77.5603;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Jammu&Kashmir Telecom Region")) {

                        latitude = 33.4500;

                        longitude = 76.2400;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Himachal Pradesh Telecom Region")) {

                        latitude = 31.1033;

                        longitude = 77.1722;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Haryana Telecom Region")) {

                        // Haryana shares longitude 76.78 with the Punjab text but uses latitude
                        // 30.7300 instead of 30.79.
                        latitude = 30.7300;

                        longitude = 76.78;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Gujarat Telecom Region")) {

                        latitude = 23.2167;

                        longitude = 72.6833;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Delhi Telecom Region")) {

                        latitude = 28.6139;

                        longitude = 77.2090;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Chennai Telecom Region")) {

                        // Chennai's pair 13.0827, 80.2707 differs slightly from the TamilNadu pair
                        // 13.09, 80.27, so the two texts open different points.
                        latitude = 13.0827;

                        longitude = 80.2707;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Bihar & Jharkhand Telecom Region")) {

                        latitude = 25.37;

                        longitude = 85.13;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Assam Telecom Region")) {

                        latitude = 26.14;

                        longitude = 91.77;
                    }

                    // Tests the same region texts with the same pairs as the chain above, then
                    // country and city texts, and ends in an else. Whichever way the earlier chain
                    // went, the pair left after this chain is the one placed in the URI.
                    if (CursorUtils.columnEquals(cursor, 4, "Andhra Pradesh Telecom Region")) {

                        latitude = 16.50;

                        longitude = 80.64;

                    } else if (CursorUtils.columnEquals(cursor, 4, "WestBengal Telecom Region")) {

                        latitude = 22.5667;

                        longitude = 88.3667;

                    } else if (CursorUtils.columnEquals(cursor, 4, "Uttar Pradesh(W) & Uttarakhand Telecom Region")) {

                        latitude = 26.85;

                        longitude = 80.91;

                    } else if (CursorUtils.columnEquals(cursor, 4, "Uttar Pradesh(E) Telecom Region")) {

                        latitude = 26.85;

                        longitude = 80.91;
                    } else if (CursorUtils.columnEquals(cursor, 4, "TamilNadu Telecom Region")) {

                        latitude = 13.09;

                        longitude = 80.27;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Rajasthan Telecom Region")) {

                        latitude = 26.5727;

                        longitude = 73.8390;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Punjab Telecom Region")) {

                        latitude = 30.79;

                        longitude = 76.78;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Orissa Telecom Region")) {

                        latitude = 20.15;

                        longitude = 85.50;
                    } else if (CursorUtils.columnEquals(cursor, 4, "NorthEastIndia Telecom Region")) {

                        latitude = 26.00;

                        longitude = 92.70;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Mumbai  Telecom Region")) {

                        latitude = 18.9750;

                        longitude = 72.8258;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Maharashtra Telecom Region")) {

                        latitude = 18.9750;

                        longitude = 72.8258;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Madhya Pradesh & Chhattisgarh Telecom  Region")) {

                        latitude = 23.25;

                        longitude = 77.4170;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Kolkata Telecom Region")) {

                        latitude = 22.5667;

                        longitude = 88.3667;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Kerala Telecom Region")) {

                        latitude = 8.5074;

                        longitude = 76.9730;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Karnataka Telecom Region")) {

                        latitude = 12.9702;

                        longitude = 77.5603;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Jammu&Kashmir Telecom Region")) {

                        latitude = 33.4500;

                        longitude = 76.2400;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Himachal Pradesh Telecom Region")) {

                        latitude = 31.1033;

                        longitude = 77.1722;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Haryana Telecom Region")) {

                        latitude = 30.7300;

                        longitude = 76.78;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Gujarat Telecom Region")) {

                        latitude = 23.2167;

                        longitude = 72.6833;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Delhi Telecom Region")) {

                        latitude = 28.6139;

                        longitude = 77.2090;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Chennai Telecom Region")) {

                        latitude = 13.0827;

                        longitude = 80.2707;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Bihar & Jharkhand Telecom Region")) {

                        latitude = 25.37;

                        longitude = 85.13;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Assam Telecom Region")) {

                        latitude = 26.14;

                        longitude = 91.77;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Italy")) {

                        // Trace: a row whose column 4 reads Italy matches nothing in the first
                        // chain, which leaves the fields unchanged; this branch then sets 41.90,
                        // 12.4833.
                        latitude = 41.90;

                        longitude = 12.4833;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Pakistan")) {

                        latitude = 33.6667;

                        longitude = 73.1667;
                    } else if (CursorUtils.columnEquals(cursor, 4, "New Zealand")) {

                        // Southern latitudes and western longitudes are negative; %f keeps the
                        // sign, so this pair becomes geo:-42.000000,174.000000.
                        latitude = -42.00;

                        longitude = 174.00;
                    } else if (CursorUtils.columnEquals(cursor, 4, "United Kingdom")) {

                        // A western longitude: 51.50, -0.1167 is printed as
                        // geo:51.500000,-0.116700.
                        latitude = 51.50;

                        longitude = -0.1167;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Colombia")) {

                        latitude = 4.5833;

                        longitude = -74.0667;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Malaysia")) {

                        latitude = 3.1333;

                        longitude = 101.70;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Iran")) {

                        latitude = 32.0000;

                        longitude = 53.0000;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Boston ")) {

                        // The Boston text carries a trailing space. Boston, US Region and
                        // Cambridge all map to 42.3601, -71.0589.
                        latitude = 42.3601;

                        longitude = -71.0589;
                    } else if (CursorUtils.columnEquals(cursor, 4, "US Region")) {

                        latitude = 42.3601;

                        longitude = -71.0589;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Cambridge")) {

                        latitude = 42.3601;

                        longitude = -71.0589;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Germany")) {

                        latitude = 52.5167;

                        longitude = 13.3833;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Takano")) {

                        // Takano, Niijima island and Kashihara all share the pair 35.6833,
                        // 139.7667.
                        latitude = 35.6833;

                        longitude = 139.7667;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Niijima island")) {

                        latitude = 35.6833;

                        longitude = 139.7667;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Kashihara")) {

                        latitude = 35.6833;

                        longitude = 139.7667;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Saudi ")) {

                        // The tested text carries a trailing space. The 966 branch in onCreate
                        // writes a label with the same spelling, but this test reads column 4 of
                        // the row, not the label.
                        latitude = 24.0000;

                        longitude = 45.0000;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Nigeria")) {

                        latitude = 8.0000;

                        longitude = 10.0000;
                    } else if (CursorUtils.columnEquals(cursor, 4, "China")) {

                        latitude = 35.0000;

                        longitude = 103.00;
                    } else if (CursorUtils.columnEquals(cursor, 4, "South Africa")) {

                        latitude = -30.0000;

                        longitude = 25.0000;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Sri Lanka")) {

                        latitude = 7.0000;

                        longitude = 81.0000;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Switzerland")) {

                        latitude = 46.8333;

                        longitude = 8.3333;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Thailand")) {

                        latitude = 13.75;

                        longitude = 100.4833;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Hong Kong")) {

                        latitude = 22.2783;

                        longitude = 114.1747;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Indonesia")) {

                        latitude = -6.1750;

                        longitude = 106.8283;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Poland")) {

                        latitude = 52.2167;

                        longitude = 21.0333;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Madrid,Spain")) {

                        // The text has no space after the comma and is matched as written.
                        latitude = 40.4000;

                        longitude = -3.7167;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Kampala")) {

                        latitude = 0.3136;

                        longitude = 32.5811;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Sudan")) {

                        latitude = 15.0000;

                        longitude = 32.0000;
                    } else if (CursorUtils.columnEquals(cursor, 4, "Zimbabwe")) {

                        latitude = -17.8333;

                        longitude = 31.0500;
                    } else if (CursorUtils.columnEquals(cursor, 4, " Buenos Aires")) {

                        // The tested text starts with a space. The label that the 54 branch writes
                        // in onCreate has a different text, and this test reads column 4 in any
                        // case.
                        latitude = -34.6033;

                        longitude = -58.3817;
                    } else {

                        // Rows exist but column 4 matched no text in either chain, so the fallback
                        // 21.0000, 78.0000 is used, printed as geo:21.000000,78.000000.
                        latitude = 21.0000;

                        longitude = 78.0000;
                    }

                } else {

                    // An empty cursor skips both chains and uses the same fallback pair as the
                    // unmatched case.
                    latitude = 21.0000;

                    longitude = 78.0000;
                }

                // Both branches launch the map. Only the coordinates set above differ between the
                // cases that reach them.
                if (cursor.getCount() > 0) {
                    try {
                        // Locale.ENGLISH keeps the decimal separator a dot in locales that write
                        // commas, so the geo URI stays parseable; %f prints six decimals, turning
                        // 8.5074 into 8.507400.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format(Locale.ENGLISH, "geo:%f,%f", latitude, longitude)));
                        // The intent is started from the application context rather than the
                        // activity, and Android requires FLAG_ACTIVITY_NEW_TASK when an activity
                        // is started from a non-Activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(intent);
                        // Reached only if startActivity did not throw. Closing the details screen
                        // means that going back from the map skips it.
                        finish();

                    } catch (Exception e) {
                        // If no installed app handles geo URIs, startActivity throws
                        // ActivityNotFoundException; it is printed here, finish is skipped and the
                        // details screen stays open.
                        e.printStackTrace();
                    }
                } else {
                    // Runs in the empty-cursor case with the fallback pair, and handles a failed
                    // launch the same way as the branch above.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(String.format(Locale.ENGLISH, "geo:%f,%f", latitude, longitude)));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(intent);
                        finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        providerImage = findViewById(R.id.network_provider);
        locationText = findViewById(R.id.location);

        // createDatabase and then openDatabase run before queryNumber, which reads from the opened
        // database.
        dbHelper = new TruecallDatabase(getApplicationContext());
        dbHelper.createDatabase();
        dbHelper.openDatabase();
        // The number and country code are read from static fields of ZalriNixActivity2,
        // not from the launching Intent. Both must be set before this activity starts. countryCode
        // must not be null, because every branch below calls equalsIgnoreCase on it.
        cursor = dbHelper.queryNumber(ZalriNixActivity2.phoneNumber, ZalriNixActivity2.countryCode);
        Log.d(ZalriNixActivity2.phoneNumber, ZalriNixActivity2.countryCode);
        // Logs the row count under the tag Main Size. A count of zero leads to the alert for code
        // 91 and to the notavailable image in every other country branch.
        Log.d("Main Size", "" + cursor.getCount());
        // Checks code 91 first. This is the only branch that shows an alert when the query returns
        // nothing, and it sets no fixed label, so its location text comes only from column 4. A
        // country code that matches no branch sets neither image nor text and shows no dialog.
        if (ZalriNixActivity2.countryCode.equalsIgnoreCase("91")) {
            if (cursor.getCount() > 0) {
                // With rows but a null phoneNumber, the cursor is neither moved nor read: a fixed
                // logo is shown and the location text is left unchanged.
                if (ZalriNixActivity2.phoneNumber == null) {
                    providerImage.setImageResource(R.drawable.idea);
                } else {
                    // A new cursor sits before its first row, so moveToFirst must run before
                    // getString, or the read throws.
                    cursor.moveToFirst();
                    // Each test reads column 3 again and compares it with equalsIgnoreCase, so
                    // texts differing only in letter case pick the same logo; the first match wins
                    // and the final else gives notavailable. A null in column 3 would throw here,
                    // since equalsIgnoreCase is called on that value.
                    if (cursor.getString(3).equalsIgnoreCase("idea")) {
                        providerImage.setImageResource(R.drawable.idea);
                    } else if (cursor.getString(3).equalsIgnoreCase("airtel")) {
                        providerImage.setImageResource(R.drawable.airtel);
                    } else if (cursor.getString(3).equalsIgnoreCase("vodafone")) {
                        providerImage.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("aircel")) {
                        providerImage.setImageResource(R.drawable.aircel);
                    } else if (cursor.getString(3).equalsIgnoreCase("RELIANCE CDMA")) {
                        // Two different operator texts in this chain share the relliance drawable.
                        providerImage.setImageResource(R.drawable.relliance);
                    } else if (cursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
                        providerImage.setImageResource(R.drawable.cellone);
                    } else if (cursor.getString(3).equalsIgnoreCase("LOOP MOBILE")) {
                        providerImage.setImageResource(R.drawable.loop);
                    } else if (cursor.getString(3).equalsIgnoreCase("TATA INDICOM")) {
                        providerImage.setImageResource(R.drawable.tataindicom);
                    } else if (cursor.getString(3).equalsIgnoreCase("DATACOM")) {
                        providerImage.setImageResource(R.drawable.datacom);
                    } else if (cursor.getString(3).equalsIgnoreCase("ETISALAT")) {
                        providerImage.setImageResource(R.drawable.etisalat);
                    } else if (cursor.getString(3).equalsIgnoreCase("DOLPHIN")) {
                        providerImage.setImageResource(R.drawable.dolphin);
                    } else if (cursor.getString(3).equalsIgnoreCase("RELIANCE GSM")) {
                        providerImage.setImageResource(R.drawable.relliance);
                    } else if (cursor.getString(3).equalsIgnoreCase("UNINOR")) {
                        providerImage.setImageResource(R.drawable.uninor);
                    } else if (cursor.getString(3).equalsIgnoreCase("S TEL")) {
                        providerImage.setImageResource(R.drawable.stel);
                    } else if (cursor.getString(3).equalsIgnoreCase("MTS CDMA")) {
                        providerImage.setImageResource(R.drawable.mts);
                    } else if (cursor.getString(3).equalsIgnoreCase("TATA DOCOMO")) {
                        providerImage.setImageResource(R.drawable.docomo);
                    } else if (cursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
                        providerImage.setImageResource(R.drawable.cellone);
                    } else if (cursor.getString(3).equalsIgnoreCase("PING CDMA")) {
                        providerImage.setImageResource(R.drawable.ping);
                    } else if (cursor.getString(3).equalsIgnoreCase("SPICE")) {
                        providerImage.setImageResource(R.drawable.spice);
                    } else if (cursor.getString(3).equalsIgnoreCase("T24 (BIG BAZAAR)")) {
                        providerImage.setImageResource(R.drawable.t24);
                    } else if (cursor.getString(3).equalsIgnoreCase("VIRGIN MOBILE GSM")) {
                        providerImage.setImageResource(R.drawable.virgin);
                    } else if (cursor.getString(3).equalsIgnoreCase("WIND")) {
                        providerImage.setImageResource(R.drawable.wind);
                    } else if (cursor.getString(3).equalsIgnoreCase("H3G")) {
                        providerImage.setImageResource(R.drawable.h3g);
                    } else if (cursor.getString(3).equalsIgnoreCase("Mobilink")) {
                        // This chain also tests operator texts that the other country branches
                        // handle, so a code-91 row carrying one of those texts still gets a logo.
                        providerImage.setImageResource(R.drawable.mobilink);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zong")) {
                        providerImage.setImageResource(R.drawable.zong);
                    } else if (cursor.getString(3).equalsIgnoreCase("SCOM")) {
                        providerImage.setImageResource(R.drawable.scom);
                    } else if (cursor.getString(3).equalsIgnoreCase("Isle of Man")) {
                        providerImage.setImageResource(R.drawable.ilse);
                    } else if (cursor.getString(3).equalsIgnoreCase("Comcel")) {
                        providerImage.setImageResource(R.drawable.comcel);
                    } else if (cursor.getString(3).equalsIgnoreCase("DiGi")) {
                        providerImage.setImageResource(R.drawable.digi);
                    } else if (cursor.getString(3).equalsIgnoreCase("RighTel")) {
                        providerImage.setImageResource(R.drawable.rightel);
                    } else if (cursor.getString(3).equalsIgnoreCase("MTN Irancell")) {
                        providerImage.setImageResource(R.drawable.irn);
                    } else if (cursor.getString(3).equalsIgnoreCase("AT&T")) {
                        providerImage.setImageResource(R.drawable.att);
                    } else if (cursor.getString(3).equalsIgnoreCase("Verizon")) {
                        providerImage.setImageResource(R.drawable.verizon);
                    } else if (cursor.getString(3).equalsIgnoreCase("Verizon")) {
                        providerImage.setImageResource(R.drawable.verizon);
                    } else if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                        providerImage.setImageResource(R.drawable.tmobile);
                    } else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
                        providerImage.setImageResource(R.drawable.eplus);
                    } else if (cursor.getString(3).equalsIgnoreCase("STC")) {
                        providerImage.setImageResource(R.drawable.stc);
                    } else if (cursor.getString(3).equalsIgnoreCase("Mobily")) {
                        providerImage.setImageResource(R.drawable.mobily);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                        providerImage.setImageResource(R.drawable.zain);
                    } else if (cursor.getString(3).equalsIgnoreCase("Visafone")) {
                        providerImage.setImageResource(R.drawable.visafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("China Unicom")) {
                        providerImage.setImageResource(R.drawable.chinaunicom);
                    } else if (cursor.getString(3).equalsIgnoreCase("Telkom Mobile")) {
                        // The text in the next test maps to the telcom drawable here, while the 41
                        // branch shows notavailable for the same text.
                        providerImage.setImageResource(R.drawable.telcom);
                    } else if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                        providerImage.setImageResource(R.drawable.telcom);
                    } else if (cursor.getString(3).equalsIgnoreCase("Matrix")) {
                        providerImage.setImageResource(R.drawable.matrix);
                    } else if (cursor.getString(3).equalsIgnoreCase("MTN")) {
                        // Here this text maps to the irn drawable, while the 256 and 249 branches
                        // map it to mts.
                        providerImage.setImageResource(R.drawable.irn);
                    } else if (cursor.getString(3).equalsIgnoreCase("Net One")) {
                        providerImage.setImageResource(R.drawable.netone);
                    } else {
                        providerImage.setImageResource(R.drawable.notavailable);
                    }
                    // The location comes from column 4 of the first row; the cursor was moved
                    // there above.
                    locationText.setText(cursor.getString(4));
                }

            } else {
                // Shown only for code 91 with zero rows. Its OK button calls closeDialog, which
                // cancels the alert and finishes the activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Location");
                builder.setMessage("Please enter a Valid mobile number");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        closeDialog(dialog);
                    }
                });
                builder.create().show();
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("92")) {
            // Sets a fixed label that this branch never replaces with column 4, so the label shows
            // whether or not rows exist; the text is written as it stands.
            locationText.setText("Pakisthan");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Mobilink")) {
                    providerImage.setImageResource(R.drawable.mobilink);
                } else if (cursor.getString(3).equalsIgnoreCase("Zong")) {
                    providerImage.setImageResource(R.drawable.zong);
                } else if (cursor.getString(3).equalsIgnoreCase("SCOM")) {
                    providerImage.setImageResource(R.drawable.scom);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("64")) {
            // The fixed label stays. Only one operator test exists and there is no else, so with
            // rows whose column 3 differs, the image is not set here at all.
            locationText.setText("New  Zealand");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerImage.setImageResource(R.drawable.vodafone);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("60")) {
            // Same shape as the branch above: a fixed label, one operator test, and no image
            // change when rows exist but column 3 differs.
            locationText.setText("Malaysia");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("DiGi")) {
                    providerImage.setImageResource(R.drawable.digi);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("57")) {
            // The label text is written as it stands. The single operator test has no else branch.
            locationText.setText("Columbia");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Comcel")) {
                    providerImage.setImageResource(R.drawable.comcel);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("44")) {
            // Fixed label with one operator test; the drawable it sets is named ilse.
            locationText.setText("United Kingdom");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Isle of Man")) {
                    providerImage.setImageResource(R.drawable.ilse);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("39")) {
            // Four operator tests and no else; one of them matches but still assigns notavailable,
            // and a fifth text leaves the image unchanged.
            locationText.setText("Italy");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("WIND")) {
                    providerImage.setImageResource(R.drawable.wind);
                } else if (cursor.getString(3).equalsIgnoreCase("TIM")) {
                    providerImage.setImageResource(R.drawable.notavailable);
                } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerImage.setImageResource(R.drawable.vodafone);
                } else if (cursor.getString(3).equalsIgnoreCase("H3G")) {
                    providerImage.setImageResource(R.drawable.h3g);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("98")) {
            // From here on, each branch sets a fixed country label first and replaces it with
            // column 4 when the query returned rows, so the fixed label only stays when there are
            // zero rows.
            locationText.setText("Iran");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("MTN Irancell")) {
                    providerImage.setImageResource(R.drawable.irn);
                } else if (cursor.getString(3).equalsIgnoreCase("RighTel")) {
                    providerImage.setImageResource(R.drawable.rightel);
                } else if (cursor.getString(3).equalsIgnoreCase("SCOM")) {
                    providerImage.setImageResource(R.drawable.scom);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            // The row-count check repeats because the text update sits outside the image block;
            // the cursor is already on the first row from the moveToFirst above.
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("1")) {
            // Two operator texts get logos and any other text gets notavailable; the USA label is
            // replaced by column 4 whenever rows exist.
            locationText.setText("USA");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("AT&T")) {
                    providerImage.setImageResource(R.drawable.att);
                } else if (cursor.getString(3).equalsIgnoreCase("Verizon")) {
                    providerImage.setImageResource(R.drawable.verizon);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("49")) {
            // Two operator tests with a notavailable fallback, followed by the usual column 4
            // replacement of the label.
            locationText.setText("Germany");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                    providerImage.setImageResource(R.drawable.tmobile);
                } else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
                    providerImage.setImageResource(R.drawable.eplus);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("81")) {
            // Reuses the two operator tests of the 49 branch; any other text in column 3 gives
            // notavailable.
            locationText.setText("Japan");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                    providerImage.setImageResource(R.drawable.tmobile);
                } else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
                    providerImage.setImageResource(R.drawable.eplus);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("81")) {
            locationText.setText("Japan");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                    providerImage.setImageResource(R.drawable.tmobile);
                } else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
                    providerImage.setImageResource(R.drawable.eplus);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("966")) {
            // The label carries a trailing space; with rows it is replaced by column 4.
            locationText.setText("Saudi ");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("STC")) {
                    providerImage.setImageResource(R.drawable.stc);
                } else if (cursor.getString(3).equalsIgnoreCase("Mobily")) {
                    providerImage.setImageResource(R.drawable.mobily);
                } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerImage.setImageResource(R.drawable.zain);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("61")) {
            // Reuses the three operator tests of the 966 branch with a notavailable fallback.
            locationText.setText("Australia");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("STC")) {
                    providerImage.setImageResource(R.drawable.stc);
                } else if (cursor.getString(3).equalsIgnoreCase("Mobily")) {
                    providerImage.setImageResource(R.drawable.mobily);
                } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerImage.setImageResource(R.drawable.zain);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("234")) {
            locationText.setText("Nigeria");
            // Logs the row count under the tag Nigeria SIZE before the image is chosen.
            Log.d("Nigeria SIZE", "" + cursor.getCount());
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Logged after moveToFirst, since reading column 3 needs the cursor on a row.
                Log.d("details", cursor.getString(3));
                // The comparison ignores case, so this matches the same text that the 91 chain
                // compares in lower case.
                if (cursor.getString(3).equalsIgnoreCase("Airtel")) {
                    providerImage.setImageResource(R.drawable.airtel);
                } else if (cursor.getString(3).equalsIgnoreCase("Visafone")) {
                    providerImage.setImageResource(R.drawable.visafone);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("86")) {
            // One operator test with a notavailable fallback, then column 4 replaces the label
            // when rows exist.
            locationText.setText("China");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("China Unicom")) {
                    providerImage.setImageResource(R.drawable.chinaunicom);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("27")) {
            // One operator test with a notavailable fallback for this country code.
            locationText.setText("South Africa");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Telkom Mobile")) {
                    providerImage.setImageResource(R.drawable.telcom);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("94")) {
            // Two operator tests, both of which pick drawables also used by the 91 chain.
            locationText.setText("Sri Lanka");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Airtel")) {
                    providerImage.setImageResource(R.drawable.airtel);
                } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerImage.setImageResource(R.drawable.vodafone);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("41")) {
            // The first operator test matches but assigns notavailable, the same result as the
            // final else.
            locationText.setText("Switzerland");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                    providerImage.setImageResource(R.drawable.notavailable);
                } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerImage.setImageResource(R.drawable.vodafone);
                } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerImage.setImageResource(R.drawable.zain);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("66")) {
            // Reuses the three operator tests of the 41 branch.
            locationText.setText("Thailand");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                    providerImage.setImageResource(R.drawable.notavailable);
                } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerImage.setImageResource(R.drawable.vodafone);
                } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerImage.setImageResource(R.drawable.zain);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("852")) {
            // Reuses the three operator tests of the 41 branch, followed by the column 4 label
            // replacement.
            locationText.setText("Hong Kong");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                    providerImage.setImageResource(R.drawable.notavailable);
                } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerImage.setImageResource(R.drawable.vodafone);
                } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerImage.setImageResource(R.drawable.zain);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("852")) {
            locationText.setText("Hong Kong");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                    providerImage.setImageResource(R.drawable.notavailable);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("62")) {
            // Reuses the tests of the branches above, except that the first one compares with a
            // text ending in a space.
            locationText.setText("Indonesia");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // equalsIgnoreCase ignores case but not spaces, so only a column 3 value with the
                // same trailing space matches this test.
                if (cursor.getString(3).equalsIgnoreCase("Matrix ")) {
                    providerImage.setImageResource(R.drawable.matrix);
                } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerImage.setImageResource(R.drawable.vodafone);
                } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerImage.setImageResource(R.drawable.zain);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("48")) {
            // Same three operator tests as the 62 branch, including the text with a trailing
            // space.
            locationText.setText("Poland");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Matrix ")) {
                    providerImage.setImageResource(R.drawable.matrix);
                } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerImage.setImageResource(R.drawable.vodafone);
                } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerImage.setImageResource(R.drawable.zain);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("34")) {
            // Same three operator tests as the 62 branch, with the Spain label.
            locationText.setText("Spain");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Matrix ")) {
                    providerImage.setImageResource(R.drawable.matrix);
                } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerImage.setImageResource(R.drawable.vodafone);
                } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerImage.setImageResource(R.drawable.zain);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("256")) {
            // The label joins city and country with a comma and no space; with rows it is replaced
            // by column 4.
            locationText.setText("Kampala,Uganda");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // In this branch the tested text maps to the mts drawable.
                if (cursor.getString(3).equalsIgnoreCase("MTN")) {
                    providerImage.setImageResource(R.drawable.mts);
                } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerImage.setImageResource(R.drawable.vodafone);
                } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerImage.setImageResource(R.drawable.zain);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("249")) {
            // Same operator tests and drawables as the 256 branch.
            locationText.setText("Sudan");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("MTN")) {
                    providerImage.setImageResource(R.drawable.mts);
                } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerImage.setImageResource(R.drawable.vodafone);
                } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerImage.setImageResource(R.drawable.zain);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("263")) {
            // Three operator tests, the first mapping to the netone drawable.
            locationText.setText("Zimbabwe");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Net One")) {
                    providerImage.setImageResource(R.drawable.netone);
                } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerImage.setImageResource(R.drawable.vodafone);
                } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerImage.setImageResource(R.drawable.zain);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        } else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("54")) {
            // Last country code tested; the label begins with a space and is replaced by column 4
            // when rows exist.
            locationText.setText(" Buenos Aires,Argentina");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getString(3).equalsIgnoreCase("Net One")) {
                    providerImage.setImageResource(R.drawable.netone);
                } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerImage.setImageResource(R.drawable.vodafone);
                } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerImage.setImageResource(R.drawable.zain);
                } else {
                    providerImage.setImageResource(R.drawable.notavailable);
                }
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            if (cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }
        }

    }

    /**
     * Fills the options menu from R.menu.main.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    /**
     * Every menu item opens Mobile_SettingsActivity with request code 0, whichever item was
     * chosen, and returning true marks the selection as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent lauchPref = new Intent(getApplicationContext(), Mobile_SettingsActivity.class);
        startActivityForResult(lauchPref, 0);
        return true;
    }

    /**
     * Releases the query result and the database opened in onCreate.
     */
    @Override
    public void onDestroy() {
        // The map button reads the cursor while the screen lives, so both close only here.
        cursor.close();
        // The helper is reached through the TruecallDatabase helper field and is closed after the
        // cursor that was read from it.
        dbHelper.helper.close();
        super.onDestroy();
    }

    /**
     * Runs each time the screen comes to the foreground, including right after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A new interstitial load starts whenever the application reports that none is loaded;
        // nothing in this class shows the ad.
        if (!YourApplication.instance.isGoogleAdLoaded())
            YourApplication.instance.loadGoogleInterstitial();
    }
}
