/*
 * Shows the operator logo and location for a phone number looked up in a local database, and opens
 * a map at coordinates chosen from the stored region. onCreate reads the number and country code
 * from static fields on ZalriNixActivity2 and queries TruecallDatabase. It then picks a branch by
 * country code that sets the logo from the operator column, and sets the label from either a fixed
 * country name or the region column. The cursor is shared state: onCreate positions it, the map
 * button's click handler reads its region column to choose a latitude and longitude, and onDestroy
 * closes it along with the database. The options menu opens a settings screen, and onResume asks
 * the application object to load an interstitial when none is loaded.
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
import app.ads.ActivityHelper;
import app.db.TruecallDatabase;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;

/**
 * Holds the looked-up row and the views it fills in public fields: onCreate sets them, the click
 * handler reads them, and onDestroy releases them.
 */
public class DetailsActitity extends Activity {
	
	/**
	 * Map button; its click handler turns the region text in column 4 of the cursor's current row
	 * into a latitude and longitude, then launches the maps app with them.
	 */
	public Button show_map;
    /**
     * Database helper that onCreate creates and opens before the query; onDestroy closes its
     * helper member after closing the cursor.
     */
    public TruecallDatabase dbHelper;
    /**
     * Coordinates written into the map URI. Every path through the click handler assigns both
     * before the URI is built. With rows present, the second region chain runs and its final else
     * sets 21 and 78. With no rows, the outer else sets the same pair. So the starting 16.5 and
     * 80.64 never reach the map from this class.
     */
    public double lat=16.5,lon=80.64;
	/**
	 * Result of queryNumber, assigned in onCreate after the click listener is registered. Clicks
	 * are delivered only after onCreate returns, so the handler sees the assigned cursor. It stays
	 * open until onDestroy because the handler reads it on each click.
	 */
	public Cursor cursor;
	/**
	 * Logo view; each country branch in onCreate picks a drawable for it by comparing the operator
	 * name in column 3 against a list of names, with the notavailable image as the fallback where
	 * a branch has one.
	 */
	public ImageView provider;
    /**
     * Location label, set either to a fixed country name or to the region text in column 4,
     * depending on which branch runs and whether rows exist.
     */
    public TextView loc;



	/**
	 * Builds the screen in a fixed order: layout, map button and its listener, the remaining
	 * views, the database and query, and finally the per-country filling of logo and label. The
	 * views must be found before the country branches write to them, and the database must be
	 * opened before queryNumber runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates the layout; every findViewById below relies on this having run first, otherwise
		// they find no views and return null.
		setContentView(R.layout.activity_details_actitity);
	
    show_map=findViewById(R.id.show_map);



       // Hands this activity to ActivityHelper twice, prepare and then attach, before any listener
       // or query is set up; what each call sets up lives inside ActivityHelper.
       ActivityHelper.prepare(this);
       ActivityHelper.attach(this);
    // Registered before cursor is assigned by the query further down. This works because the
    // handler body runs only on a click, which comes after onCreate has finished.
    show_map.setOnClickListener(new View.OnClickListener() {
			
			// Resolves coordinates, then launches the map. It first compares column 4 against
			// region names to set lat and lon, falling back to 21 and 78 when nothing matches or
			// there are no rows. It then builds a maps URI from the pair, starts the maps app, and
			// closes this screen if the launch succeeds.
			public void onClick(View v) {
                // With no rows there is no column 4 to read, so the region lookup is skipped and
                // the outer else supplies the fallback pair.
                if(cursor.getCount()>0){
                    // Reads column 4 at the cursor's current position; the country branches in
                    // onCreate that call moveToFirst leave it on the first row. The literals below
                    // are passed to columnEquals exactly as written, including doubled, leading
                    // and trailing spaces, so keep them unchanged when editing.
                    if(CursorUtils.columnEquals(cursor,4,"Andhra Pradesh Telecom Region")){
                        lat=16.5;
                        lon=80.640000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"WestBengal Telecom Region")){
                        // The WestBengal and Kolkata regions share this pair, so both open the map
                        // at 22.5667, 88.3667.
                        lat=22.5667;
                        lon=88.3667;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Uttar Pradesh(W) & Uttarakhand Telecom Region")){
                        // Both Uttar Pradesh regions, W and E, resolve to the same pair, 26.85 and
                        // 80.91.
                        lat=26.850000;
                        lon=80.910000;
                    }

                    else if(CursorUtils.columnEquals(cursor,4,"Uttar Pradesh(E) Telecom Region")){
                        lat=26.850000;
                        lon=80.910000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"TamilNadu Telecom Region")){
                        lat=13.090000;
                        lon=80.270000;
                    }

                    else if(CursorUtils.columnEquals(cursor,4,"Rajasthan Telecom Region")){
                        lat=26.5727;
                        lon=73.8390;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Punjab Telecom Region")){
                        lat=30.790000;
                        lon=76.780000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Orissa Telecom Region")){
                        lat=20.150000;
                        lon=85.500000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"NorthEastIndia Telecom Region")){
                        lat=26.000000;
                        lon=92.700000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Mumbai  Telecom Region")){
                        lat=18.975;
                        lon=72.8258;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Maharashtra Telecom Region")){
                        lat=18.975;
                        lon=72.8258;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Madhya Pradesh & Chhattisgarh Telecom  Region")){
                        lat=23.250000;
                        lon=77.417000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Kolkata Telecom Region")){
                        lat=22.5667;
                        lon=88.3667;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Kerala Telecom Region")){
                        lat=8.5074;
                        lon=76.9730;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Karnataka Telecom Region")){
                        lat=12.9702;
                        lon=77.5603;
                    }

                    else if(CursorUtils.columnEquals(cursor,4,"Jammu&Kashmir Telecom Region")){
                        lat=33.450000;
                        lon=76.240000;
                    }

                    else if(CursorUtils.columnEquals(cursor,4,"Himachal Pradesh Telecom Region")){
                        lat=31.1033;
                        lon=77.1722;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Haryana Telecom Region")){
                        lat=30.730000;
                        lon=76.780000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Gujarat Telecom Region")){
                        // These values are replaced when the second chain runs, because that chain
                        // also matches Gujarat and assigns 23.1158 and 72.5358 afterwards.
                        lat=23.216700;
                        lon=72.683300;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Delhi Telecom Region")){
                        lat=28.6139;
                        lon=77.2090;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Chennai Telecom Region")){
                        lat=13.0827;
                        lon=80.2707;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Bihar & Jharkhand Telecom Region")){
                        lat=25.370000;
                        lon=85.130000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Assam Telecom Region")){
                        lat=26.140000;
                        lon=91.770000;
                    }

                    // Second pass over the same column. It repeats the Indian regions, then adds
                    // the international names and a final else. Because it runs after the first
                    // chain, its assignment is the one used. For example, a Gujarat row ends with
                    // lat 23.1158 and lon 72.5358, not the first chain's 23.2167 and 72.6833.
                    if(CursorUtils.columnEquals(cursor,4,"Andhra Pradesh Telecom Region")){
                        lat=16.5;
                        lon=80.640000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"WestBengal Telecom Region")){
                        lat=22.5667;
                        lon=88.3667;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Uttar Pradesh(W) & Uttarakhand Telecom Region")){
                        lat=26.850000;
                        lon=80.910000;
                    }

                    else if(CursorUtils.columnEquals(cursor,4,"Uttar Pradesh(E) Telecom Region")){
                        lat=26.850000;
                        lon=80.910000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"TamilNadu Telecom Region")){
                        lat=13.090000;
                        lon=80.270000;
                    }

                    else if(CursorUtils.columnEquals(cursor,4,"Rajasthan Telecom Region")){
                        lat=26.5727;
                        lon=73.8390;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Punjab Telecom Region")){
                        lat=30.790000;
                        lon=76.780000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Orissa Telecom Region")){
                        lat=20.150000;
                        lon=85.500000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"NorthEastIndia Telecom Region")){
                        lat=26.000000;
                        lon=92.700000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Mumbai  Telecom Region")){
                        lat=18.975;
                        lon=72.8258;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Maharashtra Telecom Region")){
                        lat=18.975;
                        lon=72.8258;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Madhya Pradesh & Chhattisgarh Telecom  Region")){
                        lat=23.250000;
                        lon=77.417000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Kolkata Telecom Region")){
                        lat=22.5667;
                        lon=88.3667;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Kerala Telecom Region")){
                        lat=8.5074;
                        lon=76.9730;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Karnataka Telecom Region")){
                        lat=12.9702;
                        lon=77.5603;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Jammu&Kashmir Telecom Region")){
                        lat=33.450000;
                        lon=76.240000;
                    }

                    else if(CursorUtils.columnEquals(cursor,4,"Himachal Pradesh Telecom Region")){
                        lat=31.1033;
                        lon=77.1722;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Haryana Telecom Region")){
                        lat=30.730000;
                        lon=76.780000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Gujarat Telecom Region")){
                        lat=23.1158;
                        lon=72.5358;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Delhi Telecom Region")){
                        lat=28.6139;
                        lon=77.2090;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Chennai Telecom Region")){
                        lat=13.0827;
                        lon=80.2707;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Bihar & Jharkhand Telecom Region")){
                        lat=25.370000;
                        lon=85.130000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Assam Telecom Region")){
                        lat=26.140000;
                        lon=91.770000;
                    }

					/* *********************************************internatinal code start here********************************************/

                    else if(CursorUtils.columnEquals(cursor,4,"Italy")){
                        // International names appear only in this chain. A row whose column 4
                        // reads Italy lands here and sets 41.90 and 12.4833.
                        lat=41.90;
                        lon=12.4833;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Pakistan")){
                        lat=33.6667;
                        lon=73.1667;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"New Zealand")){
                        // A negative latitude is south of the equator. Concatenation keeps the
                        // minus sign and prints the doubles as -42.0 and 174.0, so the URI reads
                        // loc:-42.0,174.0.
                        lat=-42.000000;
                        lon=174.000000;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"United Kingdom")){
                        lat=51.5;
                        // A negative longitude is west of the prime meridian; the URI carries
                        // loc:51.5,-0.1167.
                        lon=-0.1167;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Colombia")){
                        lat=4.5833;
                        lon=-74.0667;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Malaysia")){
                        lat=3.1333;
                        lon=101.70;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Iran")){
                        // Whole-number literals are widened to double, so the URI carries
                        // 32.0,53.0 rather than 32,53.
                        lat=32;
                        lon=53;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Boston ")){
                        lat=42.3601;
                        lon=-71.0589;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"US Region")){
                        // The US Region and Cambridge entries reuse the Boston pair, 42.3601 and
                        // -71.0589.
                        lat=42.3601;
                        lon=-71.0589;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Cambridge")){
                        lat=42.3601;
                        lon=-71.0589;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Germany")){
                        lat=52.5167;
                        lon=13.3833;
                    }

                    else if(CursorUtils.columnEquals(cursor,4,"Takano")){
                        // Takano, Niijima island and Kashihara all resolve to the single pair
                        // 35.6833 and 139.7667.
                        lat=35.6833;
                        lon=139.7667;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Niijima island")){
                        lat=35.6833;
                        lon=139.7667;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Kashihara")){
                        lat=35.6833;
                        lon=139.7667;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Saudi ")){
                        // The compared literal carries a trailing space. onCreate's Saudi branch
                        // writes the same spaced text to the label, but this handler compares the
                        // cursor's column 4, not the label.
                        lat=24;
                        lon=45;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Nigeria")){
                        lat=8;
                        lon=10;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"China")){
                        lat=35;
                        lon=103;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"South Africa")){
                        lat=-30;
                        lon=25;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Sri Lanka")){
                        lat=7;
                        lon=81;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Switzerland")){
                        lat=46.8333;
                        lon=8.3333;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Thailand")){
                        lat=13.7500;
                        lon=100.4833;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Hong Kong")){
                        lat=22.2783;
                        lon=114.1747;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Indonesia")){
                        lat=-6.175;
                        lon=106.8283;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Poland")){
                        lat=52.2167;
                        lon=21.0333;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Madrid,Spain")){
                        lat=40.40;
                        lon=-3.7167;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Kampala")){
                        lat=0.3136;
                        lon=32.5811;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Sudan")){
                        lat=15;
                        lon=32;
                    }
                    else if(CursorUtils.columnEquals(cursor,4,"Zimbabwe")){
                        lat=-17.8333;
                        lon=31.05;
                    }
                    else if(CursorUtils.columnEquals(cursor,4," Buenos Aires")){
                        // The matching literal above starts with a space, and that space is part
                        // of the compared text.
                        lat=-34.6033;
                        lon=-58.3817;
                    }


                    else {
                        // Fallback for a region that matches no name above. The URI becomes
                        // loc:21.0,78.0, because concatenating a double prints its decimal part.
                        lat=21;
                        lon=78;}
                }
                else{
                    // Zero rows: the same fallback pair as an unmatched region.
                    lat=21;
                    lon=78;

                }

                // Both branches build the same URI and intent, so this count check does not change
                // what is launched. The try covers building the intent and starting it. If the
                // named maps activity cannot be started, the exception is printed and finish is
                // skipped, leaving this screen open.
                try{
                    if(cursor.getCount()>0){
                        String uri= "http://maps.google.com/maps?q=loc:"+lat+","+lon+" (Location)";
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(uri));
                        // Setting the package and activity makes the intent explicit, so no
                        // chooser is shown and only that maps activity is targeted.
                        intent.setClassName("com.google.android.apps.maps",
                                "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                        // Finishing after a successful launch takes this screen off the back
                        // stack; onDestroy then closes the cursor and the database.
                        finish();
                    }

                    else{
                        String uri= "http://maps.google.com/maps?q=loc:"+lat+","+lon+" (Location)";
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(uri));
                        intent.setClassName("com.google.android.apps.maps",
                                "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                        finish();
                    }

                }catch(Exception e){
                    // Failures are only logged. lat and lon keep the values just computed, and a
                    // later click recomputes them anyway.
                    e.printStackTrace();
                }
            }
		});
		
		
		// Views written by the country branches below; they are found after setContentView and
		// before any branch uses them.
		provider=findViewById(R.id.network_provider);
        loc=findViewById(R.id.location);

        // The helper is built on the application context. createDatabase and then openDatabase run
        // before the query that reads from it.
        dbHelper = new TruecallDatabase (getApplicationContext());
        dbHelper.createDatabase();
        dbHelper.openDatabase();
		
		
		// column 3 holds the operator name, column 4 the region
		cursor=dbHelper.queryNumber(ZalriNixActivity2.phoneNumber, ZalriNixActivity2.countryCode);
		
		// Both static fields on ZalriNixActivity2 must be set before this screen starts.
		// countryCode is dereferenced below, and a null value would throw there.
		Log.d(ZalriNixActivity2.phoneNumber, ZalriNixActivity2.countryCode);
        // Logs the row count. cursor is dereferenced here and throughout, so queryNumber has to
        // return a cursor rather than null.
        Log.d("Main Size",cursor.getCount()+"");

                // Selects a branch by country code text. equalsIgnoreCase compares the whole
                // string, so the code must be exactly 91, not 0091 or +91. A code matching none of
                // the branches leaves the logo and label as the layout set them, and does not move
                // the cursor.
                if(ZalriNixActivity2.countryCode.equalsIgnoreCase("91")){


                // Among the country branches, this is the only one that answers zero rows with a
                // dialog; the other branches show the notavailable logo instead.
                if (cursor.getCount() > 0) {
                    // With a null number, the logo falls back to the first drawable of the chain
                    // below. The cursor is neither moved nor read, so the label keeps its layout
                    // text.
                    if (ZalriNixActivity2.phoneNumber == null) {
                        provider.setImageResource(R.drawable.idea);

                    } else {
                        // moveToFirst places the cursor on the first row, both for the getString
                        // calls here and for the map button's later column 4 lookup.
                        cursor.moveToFirst();
                        // Operator chain: column 3 is compared, ignoring case, against each name
                        // in turn, and the first match picks the drawable. A name matching none
                        // ends at the notavailable image. Some names share an image; for example,
                        // the CDMA and GSM variants of one operator use the same drawable.
                        // getString(3) is dereferenced on every test, so column 3 must not be
                        // null.
                        if (cursor.getString(3).equalsIgnoreCase("idea")) {
                            provider.setImageResource(R.drawable.idea);

                        } else if (cursor.getString(3).equalsIgnoreCase("airtel")) {
                            provider.setImageResource(R.drawable.airtel);

                        } else if (cursor.getString(3).equalsIgnoreCase("vodafone")) {
                            provider.setImageResource(R.drawable.vodafone);
                        } else if (cursor.getString(3).equalsIgnoreCase("aircel")) {
                            provider.setImageResource(R.drawable.aircel);
                        } else if (cursor.getString(3).equalsIgnoreCase("RELIANCE CDMA")) {
                            provider.setImageResource(R.drawable.relliance);
                        } else if (cursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
                            provider.setImageResource(R.drawable.cellone);
                        } else if (cursor.getString(3).equalsIgnoreCase("LOOP MOBILE")) {
                            provider.setImageResource(R.drawable.loop);
                        } else if (cursor.getString(3).equalsIgnoreCase("TATA INDICOM")) {
                            provider.setImageResource(R.drawable.tataindicom);
                        } else if (cursor.getString(3).equalsIgnoreCase("DATACOM")) {
                            provider.setImageResource(R.drawable.datacom);

                        } else if (cursor.getString(3).equalsIgnoreCase("ETISALAT")) {
                            provider.setImageResource(R.drawable.etisalat);

                        } else if (cursor.getString(3).equalsIgnoreCase("DOLPHIN")) {
                            provider.setImageResource(R.drawable.dolphin);
                        } else if (cursor.getString(3).equalsIgnoreCase("RELIANCE GSM")) {
                            provider.setImageResource(R.drawable.relliance);
                        } else if (cursor.getString(3).equalsIgnoreCase("UNINOR")) {
                            provider.setImageResource(R.drawable.uninor);
                        } else if (cursor.getString(3).equalsIgnoreCase("S TEL")) {
                            provider.setImageResource(R.drawable.stel);
                        } else if (cursor.getString(3).equalsIgnoreCase("MTS CDMA")) {
                            provider.setImageResource(R.drawable.mts);
                        } else if (cursor.getString(3).equalsIgnoreCase("TATA DOCOMO")) {
                            provider.setImageResource(R.drawable.docomo);

                        } else if (cursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
                            provider.setImageResource(R.drawable.cellone);
                        } else if (cursor.getString(3).equalsIgnoreCase("PING CDMA")) {
                            provider.setImageResource(R.drawable.ping);


                        } else if (cursor.getString(3).equalsIgnoreCase("SPICE")) {
                            provider.setImageResource(R.drawable.spice);

                        } else if (cursor.getString(3).equalsIgnoreCase("T24 (BIG BAZAAR)")) {
                            provider.setImageResource(R.drawable.t24);

                        } else if (cursor.getString(3).equalsIgnoreCase("VIRGIN MOBILE GSM")) {
                            provider.setImageResource(R.drawable.virgin);

                        } else if (cursor.getString(3).equalsIgnoreCase("WIND")) {
                            provider.setImageResource(R.drawable.wind);

                        } else if (cursor.getString(3).equalsIgnoreCase("H3G")) {
                            provider.setImageResource(R.drawable.h3g);

                        } else if (cursor.getString(3).equalsIgnoreCase("Mobilink")) {
                            provider.setImageResource(R.drawable.mobilink);
                        } else if (cursor.getString(3).equalsIgnoreCase("Zong")) {
                            provider.setImageResource(R.drawable.zong);
                        } else if (cursor.getString(3).equalsIgnoreCase("SCOM")) {
                            provider.setImageResource(R.drawable.scom);
                        } else if (cursor.getString(3).equalsIgnoreCase("Isle of Man")) {
                            provider.setImageResource(R.drawable.ilse);
                        } else if (cursor.getString(3).equalsIgnoreCase("Comcel")) {
                            provider.setImageResource(R.drawable.comcel);
                        } else if (cursor.getString(3).equalsIgnoreCase("DiGi")) {
                            provider.setImageResource(R.drawable.digi);
                        } else if (cursor.getString(3).equalsIgnoreCase("RighTel")) {
                            provider.setImageResource(R.drawable.rightel);
                        } else if (cursor.getString(3).equalsIgnoreCase("MTN Irancell")) {
                            provider.setImageResource(R.drawable.irn);
                        } else if (cursor.getString(3).equalsIgnoreCase("AT&T")) {
                            provider.setImageResource(R.drawable.att);
                        } else if (cursor.getString(3).equalsIgnoreCase("Verizon")) {
                            provider.setImageResource(R.drawable.verizon);
                        } else if (cursor.getString(3).equalsIgnoreCase("Verizon")) {
                            provider.setImageResource(R.drawable.verizon);
                        } else if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                            provider.setImageResource(R.drawable.tmobile);
                        } else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
                            provider.setImageResource(R.drawable.eplus);
                        } else if (cursor.getString(3).equalsIgnoreCase("STC")) {
                            provider.setImageResource(R.drawable.stc);
                        } else if (cursor.getString(3).equalsIgnoreCase("Mobily")) {
                            provider.setImageResource(R.drawable.mobily);
                        } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                            provider.setImageResource(R.drawable.zain);
                        } else if (cursor.getString(3).equalsIgnoreCase("Visafone")) {
                            provider.setImageResource(R.drawable.visafone);
                        } else if (cursor.getString(3).equalsIgnoreCase("China Unicom")) {
                            provider.setImageResource(R.drawable.chinaunicom);
                        } else if (cursor.getString(3).equalsIgnoreCase("Telkom Mobile")) {
                            provider.setImageResource(R.drawable.telcom);
                        } else if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                            provider.setImageResource(R.drawable.telcom);
                        } else if (cursor.getString(3).equalsIgnoreCase("Matrix")) {
                            provider.setImageResource(R.drawable.matrix);
                        } else if (cursor.getString(3).equalsIgnoreCase("MTN")) {
                            provider.setImageResource(R.drawable.irn);
                        } else if (cursor.getString(3).equalsIgnoreCase("Net One")) {
                            provider.setImageResource(R.drawable.netone);
                        } else {
                            provider.setImageResource(R.drawable.notavailable);

                        }
                        // The label shows the same column 4 text that the map button later
                        // compares against its region names, for example Delhi Telecom Region.
                        loc.setText(cursor.getString(4));
                    }
                }

                else if (cursor.getCount() < 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DetailsActitity.this);
                    builder.setTitle("Location");
                    builder.setMessage("Please enter a Valid mobile number");
                    // OK goes through dismissDialog, which cancels the dialog and then finishes
                    // the activity, so an invalid number closes this screen.
                    builder.setPositiveButton("OK", new  DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dismissDialog(dialogInterface); }

                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                else if (cursor.getCount() == 0) {
                    // No rows for an Indian number: the prompt to enter a valid number is shown,
                    // and the logo and label stay at their layout values until OK closes the
                    // screen.
                    AlertDialog.Builder builder = new AlertDialog.Builder(DetailsActitity.this);
                    builder.setTitle("Location");
                    builder.setMessage("Please enter a Valid mobile number");
                    builder.setPositiveButton("OK", new  DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dismissDialog(dialogInterface); }

                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }

            /*ENGLAND*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("44")) {
                // The label stays fixed to the country name, and column 4 is not shown in this
                // branch. Only one operator name sets a logo. Rows with any other operator leave
                // the layout's image in place, because the inner if has no else.
                loc.setText("United Kingdom");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("Isle of Man")) {
                        provider.setImageResource(R.drawable.ilse);
                    }

                } else
                    provider.setImageResource(R.drawable.notavailable);

            }
            /*ITALY*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("39")) {
                // The second name in this list is matched but given the notavailable image. An
                // operator matching none of the names keeps the layout image, because there is no
                // final else.
                loc.setText("Italy");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("WIND")) {
                        provider.setImageResource(R.drawable.wind);
                    } else if (cursor.getString(3).equalsIgnoreCase("TIM"))
                    {
                        provider.setImageResource(R.drawable.notavailable);
                    } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                        provider.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("H3G")) {
                        provider.setImageResource(R.drawable.h3g);
                    }
                } else
                    provider.setImageResource(R.drawable.notavailable);

            }
            /*IRAN*/
         else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("98")) {
                // This country name is shown only when there are no rows. With rows, the block at
                // the end of the branch replaces it with column 4.
                loc.setText("Iran");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("MTN Irancell")) {
                        provider.setImageResource(R.drawable.irn);
                    } else if (cursor.getString(3).equalsIgnoreCase("RighTel")) {
                        provider.setImageResource(R.drawable.rightel);
                    } else if (cursor.getString(3).equalsIgnoreCase("SCOM")) {
                        provider.setImageResource(R.drawable.scom);
                    } else {
                        provider.setImageResource(R.drawable.notavailable);
                    }

                } else
                    provider.setImageResource(R.drawable.notavailable);

                // Runs after the moveToFirst above, so getString(4) reads the first row's region.
                if (cursor.getCount() > 0) {

                    loc.setText(cursor.getString(4));
                }
            }

            /*PAKISTAN*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("92")) {
                // This branch keeps the fixed text written here as the label even when rows exist;
                // column 4 is never shown.
                loc.setText("Pakisthan");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("Mobilink")) {
                        provider.setImageResource(R.drawable.mobilink);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zong")) {
                        provider.setImageResource(R.drawable.zong);
                    } else if (cursor.getString(3).equalsIgnoreCase("SCOM")) {
                        provider.setImageResource(R.drawable.scom);
                    } else {
                        provider.setImageResource(R.drawable.notavailable);
                    }

                } else
                    provider.setImageResource(R.drawable.notavailable);

            }
            /*NEW ZEALAND*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("64")) {
                // Fixed label. With rows, only the one listed operator changes the logo; any other
                // operator leaves the layout image.
                loc.setText("New  Zealand");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                        provider.setImageResource(R.drawable.vodafone);
                    }

                } else
                    provider.setImageResource(R.drawable.notavailable);

            }

            /*MALAYSIA*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("60")) {
                // Same pattern as the branch above: fixed label, one operator with a logo, and the
                // notavailable image only when there are no rows.
                loc.setText("Malaysia");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    if (cursor.getString(3).equalsIgnoreCase("DiGi")) {
                        provider.setImageResource(R.drawable.digi);
                    }

                } else
                    provider.setImageResource(R.drawable.notavailable);

            }
            /*COLOMBIA*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("57")) {
                // Same pattern again: one recognised operator, and the fixed label is kept whether
                // or not rows exist.
                loc.setText("Columbia");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("Comcel")) {
                        provider.setImageResource(R.drawable.comcel);
                    }

                } else
                    provider.setImageResource(R.drawable.notavailable);


            }
            /*USA*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("1")) {
                // Country code 1. The fixed label is replaced by column 4 when rows exist, as in
                // every branch ending with a getString(4) block.
                loc.setText("USA");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("AT&T")) {
                        provider.setImageResource(R.drawable.att);
                    } else if (cursor.getString(3).equalsIgnoreCase("Verizon")) {
                        provider.setImageResource(R.drawable.verizon);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }
            }

            /*Germany*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("49")) {
                // Two operator names have logos here; any other name falls to notavailable, and
                // column 4 replaces the label when rows exist.
                loc.setText("Germany");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                        provider.setImageResource(R.drawable.tmobile);
                    } else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
                        provider.setImageResource(R.drawable.eplus);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }
            }

            /*JAPAN*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("81")) {
                // This branch checks the same two operator names as the Germany branch, so any
                // other operator name in column 3 ends at notavailable.
                loc.setText("Japan");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                        provider.setImageResource(R.drawable.tmobile);
                    } else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
                        provider.setImageResource(R.drawable.eplus);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }
            }
            /*JAPAN*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("81")) {
                loc.setText("Japan");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                        provider.setImageResource(R.drawable.tmobile);
                    } else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
                        provider.setImageResource(R.drawable.eplus);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }
            }

            /*Saudi*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("966")) {
                // The label text with its trailing space is seen only when there are no rows;
                // otherwise column 4 replaces it.
                loc.setText("Saudi ");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("STC")) {

                        provider.setImageResource(R.drawable.stc);
                    } else if (cursor.getString(3).equalsIgnoreCase("Mobily")) {

                        provider.setImageResource(R.drawable.mobily);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {

                        provider.setImageResource(R.drawable.zain);

                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }
            }


            /*Australia*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("61")) {
                // This branch uses the same three operator names and drawables as the Saudi branch
                // above.
                loc.setText("Australia");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("STC")) {

                        provider.setImageResource(R.drawable.stc);
                    } else if (cursor.getString(3).equalsIgnoreCase("Mobily")) {

                        provider.setImageResource(R.drawable.mobily);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {

                        provider.setImageResource(R.drawable.zain);

                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }
            }

            /*Nigeria*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("234")) {
                loc.setText("Nigeria");
                // Logs the count and, when rows exist, the operator name, before matching that
                // name against two entries.
                Log.d("Nigeria SIZE", cursor.getCount() + "");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    Log.d("details", cursor.getString(3));
                    if (cursor.getString(3).equalsIgnoreCase("Airtel")) {

                        provider.setImageResource(R.drawable.airtel);
                    } else if (cursor.getString(3).equalsIgnoreCase("Visafone")) {

                        provider.setImageResource(R.drawable.visafone);
                    } else

                        provider.setImageResource(R.drawable.notavailable);
                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }
            }

            /*China*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("86")) {
                // One recognised operator; column 4 replaces the fixed label when rows exist.
                loc.setText("China");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("China Unicom")) {

                        provider.setImageResource(R.drawable.chinaunicom);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }

            }



            /*south Africa*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("27")) {
                // One recognised operator, which maps to the telcom drawable; everything else
                // falls to notavailable.
                loc.setText("South Africa");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("Telkom Mobile")) {

                        provider.setImageResource(R.drawable.telcom);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }

            }
      /*SRI-LANKA*/

            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("94")) {
                // Two recognised operators; column 4 replaces the label when rows exist.
                loc.setText("Sri Lanka");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("Airtel")) {
                        provider.setImageResource(R.drawable.airtel);
                    } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                        provider.setImageResource(R.drawable.vodafone);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }
            }

            /*SWITZERLAND*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("41")) {
                // The first name here maps to notavailable, while the India chain maps the same
                // name to the telcom drawable. The branch decides the image, not the name alone.
                loc.setText("Switzerland");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                        provider.setImageResource(R.drawable.notavailable);

                    } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                        provider.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                        provider.setImageResource(R.drawable.zain);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }
            }

            /*THAILAND*/

            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("66")) {
                // This branch uses the same operator list and images as the Switzerland branch.
                loc.setText("Thailand");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                        provider.setImageResource(R.drawable.notavailable);

                    } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                        provider.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                        provider.setImageResource(R.drawable.zain);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }
            }

            /*HONG KONG*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("852")) {
                // Same operator list and images as the two branches above; column 4 replaces the
                // label when rows exist.
                loc.setText("Hong Kong");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                        provider.setImageResource(R.drawable.notavailable);

                    } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                        provider.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                        provider.setImageResource(R.drawable.zain);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }
            }

            /*HONG KONG*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("852")) {
                loc.setText("Hong Kong");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                        provider.setImageResource(R.drawable.notavailable);

                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }
            }
            /*Indonesia*/

            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("62")) {
                loc.setText("Indonesia");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    // The first literal has a trailing space. Because equalsIgnoreCase compares
                    // whole strings, a stored name without that space skips this test and falls to
                    // notavailable.
                    if (cursor.getString(3).equalsIgnoreCase("Matrix ")) {
                        provider.setImageResource(R.drawable.matrix);
                    } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                        provider.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                        provider.setImageResource(R.drawable.zain);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));
                }
            }
            /*Poland*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("48")) {
                // This branch uses the same three names as the Indonesia branch, including the
                // trailing space on the first.
                loc.setText("Poland");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("Matrix ")) {
                        provider.setImageResource(R.drawable.matrix);
                    } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                        provider.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                        provider.setImageResource(R.drawable.zain);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));

                }
            }
            /*Spain*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("34")) {
                // Same three names and images again; column 4 replaces the fixed label when rows
                // exist.
                loc.setText("Spain");

                if (cursor.getCount() > 0) {

                    cursor.moveToFirst();

                    if (cursor.getString(3).equalsIgnoreCase("Matrix ")) {
                        provider.setImageResource(R.drawable.matrix);
                    } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                        provider.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                        provider.setImageResource(R.drawable.zain);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));

                }
            }

      /*UGANDA*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("256")) {
                loc.setText("Kampala,Uganda");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    // In this branch the first name maps to the mts drawable, while the India
                    // chain maps the same name to the irn drawable.
                    if (cursor.getString(3).equalsIgnoreCase("MTN")) {
                        provider.setImageResource(R.drawable.mts);
                    } else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                        provider.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                        provider.setImageResource(R.drawable.zain);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));

                }
            }

      /*Sudan*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("249")) {
                loc.setText("Sudan");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    // This branch uses the same three names and images as the Uganda branch above.
                    if (cursor.getString(3).equalsIgnoreCase("MTN")) {
                        provider.setImageResource(R.drawable.mts);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                        provider.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                        provider.setImageResource(R.drawable.zain);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));

                }
            }
      /*Zimbabwe*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("263")) {
                loc.setText("Zimbabwe");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    // The first name maps to the netone drawable, the same image the India chain
                    // gives it.
                    if (cursor.getString(3).equalsIgnoreCase("Net One")) {
                        provider.setImageResource(R.drawable.netone);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                        provider.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                        provider.setImageResource(R.drawable.zain);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));

                }
            }

        /*Buenos Aires,Argentina*/
            else if (ZalriNixActivity2.countryCode.equalsIgnoreCase("54")) {
                // The label text starts with a space and is shown as written until column 4
                // replaces it.
                loc.setText(" Buenos Aires,Argentina");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    // This branch uses the same three operator names and images as the Zimbabwe
                    // branch.
                    if (cursor.getString(3).equalsIgnoreCase("Net One")) {
                        provider.setImageResource(R.drawable.netone);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                        provider.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                        provider.setImageResource(R.drawable.zain);
                    } else
                        provider.setImageResource(R.drawable.notavailable);

                } else
                    provider.setImageResource(R.drawable.notavailable);

                if (cursor.getCount() > 0) {
                    loc.setText(cursor.getString(4));

                }
            }

	}


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Every menu item, whatever its id, opens the settings screen with request code 0 and reports
     * the selection as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i = new Intent(getApplicationContext(),
                Mobile_SettingsActivity.class);
        startActivityForResult(i, 0);
        return true;
    }
    /**
     * Runs each time the screen returns to the foreground, including right after onCreate. It asks
     * the application object for an interstitial only when it reports none loaded, so
     * YourApplication.instance must be set before this screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (!YourApplication.instance.isGoogleAdLoaded()) {
            YourApplication.instance.loadGoogleInterstitial();
        }
    }

    @Override
    public void onDestroy() {
        // The map button reads the cursor while the screen lives, so both close only here.
        cursor.close();
        // Closes the database through the helper's helper member after the cursor read from it is
        // closed, then lets the framework finish teardown.
        dbHelper.helper.close();
        super.onDestroy();
    }

	/**
	 * Shared by both OK buttons: cancel closes the dialog, then finish ends the activity. It
	 * overloads the framework's dismissDialog(int) by parameter type, so calls passing a
	 * DialogInterface land here.
	 */
	public void dismissDialog(DialogInterface dialogInterface) {
        dialogInterface.cancel();
        finish();
    }
}
