/*
 * Shows the isd_codes string array as a plain list with no click handling. Back and onResume
 * follow the same interstitial pattern as the other screens, and a native ad loads into the
 * layout's llNativeAds box.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.isd;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityHelper;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;

/**
 * International dialling codes, one row a country (name and +code), from the isd_codes array.
 */
public class IsdActivity extends AppCompatActivity {
   public ListView codesList;
   @Override
   public void onBackPressed() {
      ActivityHelper.handleBackPressed(this);
   }
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_codes);
      this.codesList = findViewById(R.id.lvCodes);
      // Each row shows an array item's text unchanged, in resource order.
      this.codesList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.isd_codes)));
      // Called after setContentView so that the llNativeAds box can be found.
      ActivityHelper.initScreen(this);
   }
   @Override
   public void onResume() {
      super.onResume();
      // Runs on every resume and loads only when no interstitial is already loaded.
      if (!YourApplication.instance.isGoogleAdLoaded()){
         YourApplication.instance.loadGoogleInterstitial();
      }
   }
}
