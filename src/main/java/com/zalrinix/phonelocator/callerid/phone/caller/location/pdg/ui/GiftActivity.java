/*
 * Shows the gift layout and delegates back handling and set-up to ActivityHelper, running the
 * gift-specific set-up before the general screen set-up.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityHelper;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;

public class GiftActivity extends AppCompatActivity {

   @Override
   public void onBackPressed() {
      ActivityHelper.handleBackPressed(this);
   }
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_gift);
      ActivityHelper.initGiftScreen(this);
      ActivityHelper.initScreen(this);
   }
}
