/*
 * Sub-menu for the locator features: five views open the ISD, STD, nearby places, live location
 * and number location screens. onCreate binds the views, routes every click to onClick, and then
 * runs the shared ActivityHelper set-up. onActivityResult reads the number and name columns from
 * the first row of a returned contact. Each resume loads an interstitial when none is loaded.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityHelper;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.isd.IsdActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.itsl.ZalriNixActivity2;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.std.StdActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.nearbyplaces.NearByplacesActivity;

public class MobNumHome extends AppCompatActivity implements View.OnClickListener {
   public ImageView isdButton;
   public ImageView liveLocationButton;
   public LinearLayout numberLocationLayout;
   public ImageView nearPlacesButton;
   public ImageView stdButton;
   /**
    * Only request code 1 is handled.
    */
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // A cancelled pick gives a result other than RESULT_OK, so the query below runs only when a
      // result intent came back.
      if (resultCode == RESULT_OK && requestCode == 1) {
         // Any failure in the lookup, such as a null intent or cursor or an empty result, is
         // caught and only printed, so the activity keeps running.
         try {
            Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
            cursor.moveToFirst();
            // For phone rows, data1 holds the number and display_name the contact's name;
            // getColumnIndex returns -1 when a column is absent.
            int contactNumberIndex = cursor.getColumnIndex("data1");
            int contactNameIndex = cursor.getColumnIndex("display_name");
            cursor.getString(contactNumberIndex);
            cursor.getString(contactNameIndex);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
   @Override
   public void onBackPressed() {
      ActivityHelper.handleBackPressed(this);
   }
   /**
    * Every view bound in onCreate has a case here, and any other id does nothing.
    */
   public void onClick(View v) {
      switch (v.getId()) {
         case R.id.llISD:
            ActivityHelper.openActivity(this, IsdActivity.class);
            break;
         case R.id.llLiveLocation:
            ActivityHelper.openActivity(this, CurrentLocation.class);
            break;
         case R.id.llNearPlaces:
            ActivityHelper.openActivity(this, NearByplacesActivity.class);
            break;
         case R.id.llNumberLocation:
            ActivityHelper.openActivity(this, ZalriNixActivity2.class);
            break;
         case R.id.llSTD:
            ActivityHelper.openActivity(this, StdActivity.class);
            break;
      }
   }
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.mobnum_home);
      // This one is a LinearLayout while the rest are ImageViews. Each field's type must match the
      // view type in mobnum_home.
      this.numberLocationLayout = findViewById(R.id.llNumberLocation);
      this.stdButton = findViewById(R.id.llSTD);
      this.isdButton = findViewById(R.id.llISD);
      this.nearPlacesButton = findViewById(R.id.llNearPlaces);
      this.liveLocationButton = findViewById(R.id.llLiveLocation);
      this.liveLocationButton.setOnClickListener(this);
      this.numberLocationLayout.setOnClickListener(this);
      this.nearPlacesButton.setOnClickListener(this);
      this.stdButton.setOnClickListener(this);
      this.isdButton.setOnClickListener(this);
      ActivityHelper.initMenuScreen(this);
      ActivityHelper.initScreen(this);
   }
   @Override
   public void onResume() {
      super.onResume();
      // Runs on every resume and loads an interstitial only when none is already loaded.
      if (!YourApplication.instance.isGoogleAdLoaded()){
         YourApplication.instance.loadGoogleInterstitial();
      }
   }
}
