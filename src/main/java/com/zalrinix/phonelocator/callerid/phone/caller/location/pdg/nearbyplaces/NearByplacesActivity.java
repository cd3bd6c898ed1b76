/*
 * Lists place kinds from the place_kinds array. A tap puts the tapped row's text in
 * PlacesMapsActivity.EXTRA_KIND and opens that screen once any interstitial has closed. A native
 * ad loads under the list, and each resume requests an interstitial if none is loaded.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.nearbyplaces;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityHelper;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;

/**
 * The kinds of place from the place_kinds array; a tap opens PlacesMapsActivity for that kind.
 */
public class NearByplacesActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
   public ListView kindsList;
   @Override
   public void onBackPressed() {
      ActivityHelper.handleBackPressed(this);
   }
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_near_by_places);
      this.kindsList = findViewById(R.id.lvPlaceKinds);
      this.kindsList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.place_kinds)));
      this.kindsList.setOnItemClickListener(this);
      ActivityHelper.initScreen(this);
   }
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      final Intent intent = new Intent(this, PlacesMapsActivity.class);
      // The cast holds because the adapter holds Strings; this text becomes the kind that
      // PlacesMapsActivity URL-encodes into its search.
      intent.putExtra(PlacesMapsActivity.EXTRA_KIND, (String) parent.getItemAtPosition(position));
      // The intent is complete before this call, so a shown interstitial only delays the start
      // until it closes; otherwise the map screen opens at once.
      ActivityHelper.afterInterstitial(() -> startActivity(intent));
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
