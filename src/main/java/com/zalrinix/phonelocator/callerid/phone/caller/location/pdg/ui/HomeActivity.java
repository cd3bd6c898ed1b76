/*
 * Main menu that sends taps to the app's other screens and asks for the runtime permissions they
 * need. onCreate binds four menu images and the animated gift image to one onClick, which maps
 * each view id to the screen opened through ActivityHelper. On API 23 or later, if any of the five
 * listed permissions is missing, all five are requested together with code 112.
 * onRequestPermissionsResult shows a toast when the first one is refused. Each resume loads an
 * interstitial if none is loaded.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.ActivityHelper;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.blockcalls.blockcall.BlockCallActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.itsl.ZalriNixActivity2;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
   public ImageView blockerButton;
   public ImageView searchButton;
   public ImageView settingButton;
   public ImageView locationButton;
   @Override
   public void onBackPressed() {
      ActivityHelper.handleBackPressed(this);
   }
   /**
    * Dispatches on view id. Any id without a case does nothing. The gift id belongs to the image
    * wired at the end of onCreate.
    */
   public void onClick(View view) {
      switch (view.getId()) {
      case R.id.gift:
         ActivityHelper.openActivity(this, GiftActivity.class);
         break;
      case R.id.llBlocker:
         ActivityHelper.openActivity(this, BlockCallActivity.class);
         break;
      case R.id.llLocation:
         ActivityHelper.openActivity(this, MobNumHome.class);
         break;
      case R.id.llSearch:
         ActivityHelper.openActivity(this, ZalriNixActivity2.class);
         break;
      case R.id.llSetting:
         ActivityHelper.openActivity(this, SettingActivity.class);
         break;
      }
   }
   public void onCreate(Bundle savedInstanceState) {
      // Starts true so that below API 23, where the check loop is skipped, no request is made.
      boolean allGranted = true;
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_home);
      ActivityHelper.initScreen(this);
      ActivityHelper.initMenuScreen(this);
      this.settingButton = findViewById(R.id.llSetting);
      this.locationButton = findViewById(R.id.llLocation);
      this.blockerButton = findViewById(R.id.llBlocker);
      this.searchButton = findViewById(R.id.llSearch);
      this.locationButton.setOnClickListener(this);
      this.blockerButton.setOnClickListener(this);
      this.searchButton.setOnClickListener(this);
      this.settingButton.setOnClickListener(this);
      String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.CALL_PHONE"};
      if (Build.VERSION.SDK_INT >= 23) {
         // Stops at the first missing permission. If only CALL_PHONE is missing, allGranted turns
         // false on the last pass, and the whole array is still requested.
         for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
               allGranted = false;
               break;
            }
         }
      }
      if (!allGranted) {
         // 112 must match the code checked in onRequestPermissionsResult.
         ActivityCompat.requestPermissions(this, permissions, 112);
      }
      // The gift image is looked up and wired apart from the four menu fields and is not kept in a
      // field.
      ImageView trophy = findViewById(R.id.gift);
      trophy.setOnClickListener(this);
      trophy.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce_amn));
   }
   public void onRequestPermissionsResult(int permsRequestCode, @NonNull String[] strings, @NonNull int[] grantResults) {
      super.onRequestPermissionsResult(permsRequestCode, strings, grantResults);
      // Only the first result, fine location, is checked, so denying the others shows no toast. An
      // empty result from a cancelled request also shows it.
      if (permsRequestCode == 112 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
         Toast.makeText(getApplicationContext(), "Please Provide Permissions", Toast.LENGTH_SHORT).show();
      }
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
