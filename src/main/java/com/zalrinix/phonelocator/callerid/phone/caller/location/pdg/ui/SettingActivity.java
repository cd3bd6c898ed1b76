/*
 * Settings menu with three rows. The contacts row opens the system picker over phone numbers, and
 * the other two open the settings and speed-dial screens through ActivityHelper. Each resume loads
 * an interstitial if none is loaded.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityHelper;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.speeddail.SpeedDailActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.itsl.Mobile_SettingsActivity;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
   public  LinearLayout contactsLayout;
   public LinearLayout settingLayout;
   public LinearLayout  speedDialLayout;
   @Override
   public void onBackPressed() {
      ActivityHelper.handleBackPressed(this);
   }
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.llContacts:
            // Picking over CommonDataKinds.Phone lists single phone-number rows rather than whole
            // contacts. The pick is started with request code 1.
            startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1);
            break;
         case R.id.llSetting:
            ActivityHelper.openActivity(this, Mobile_SettingsActivity.class);
            break;
         case R.id.llSpeedDial:
            ActivityHelper.openActivity(this, SpeedDailActivity.class);
            break;
      }
   }
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_setting);
      ActivityHelper.initScreen(this);
      ActivityHelper.initMenuScreen(this);
      // All three rows are LinearLayouts in activity_setting, and each one routes its click to
      // onClick.
      this.contactsLayout = findViewById(R.id.llContacts);
      this.speedDialLayout = findViewById(R.id.llSpeedDial);
      this.settingLayout = findViewById(R.id.llSetting);
      this.contactsLayout.setOnClickListener(this);
      this.speedDialLayout.setOnClickListener(this);
      this.settingLayout.setOnClickListener(this);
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
