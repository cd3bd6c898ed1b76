/*
 * A list of nine speed-dial slots kept in private preferences and rebuilt by showSlots on create
 * and after each save. A tap looks up the slot's key: a stored number is dialled with ACTION_CALL.
 * An empty slot opens a dialog that collects a phone-type entry, saves it under that key and
 * redraws the list.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.speeddail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityHelper;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;

/**
 * Nine speed-dial slots kept in the "speed_dial" preferences under "slot1".."slot9". Tapping an
 * empty slot asks for its number; tapping a set slot calls the number.
 */
public class SpeedDailActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
   public static final int SLOTS = 9;
   public ListView slotsList;
   public SharedPreferences prefs;
   @Override
   public void onBackPressed() {
      // Back goes through the shared interstitial before finishing.
      ActivityHelper.handleBackPressed(this);
   }
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_speed_dail);
      // prefs must be set before showSlots, which reads from it.
      this.prefs = getSharedPreferences("speed_dial", MODE_PRIVATE);
      this.slotsList = findViewById(R.id.lvSpeedDial);
      this.slotsList.setOnItemClickListener(this);
      showSlots();
      ActivityHelper.initScreen(this);
   }
   /** One row a slot: its digit and its number, or "Empty". */
   public void showSlots() {
      String[] rows = new String[SLOTS];
      for (int i = 0; i < SLOTS; i++) {
         // Slot i+1 is keyed "slot"+(i+1); for i=2 with nothing stored, the row reads "3  Empty",
         // with two spaces.
         rows[i] = (i + 1) + "  " + prefs.getString("slot" + (i + 1), "Empty");
      }
      this.slotsList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
   }
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // List position 0 maps to key "slot1", so the keys stay aligned with the rows that showSlots
      // built.
      final String key = "slot" + (position + 1);
      String number = prefs.getString(key, null);
      if (number != null) {
         // ACTION_CALL places the call directly instead of opening the dialer.
         startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
         return;
      }
      final EditText input = new EditText(this);
      input.setInputType(InputType.TYPE_CLASS_PHONE);
      new AlertDialog.Builder(this)
              .setTitle("Speed dial " + (position + 1))
              .setView(input)
              .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int which) {
                    // The entry is trimmed, so an entry of only spaces counts as empty.
                    String entered = input.getText().toString().trim();
                    if (entered.isEmpty()) {
                       Toast.makeText(SpeedDailActivity.this, "Please enter a number", Toast.LENGTH_SHORT).show();
                       // The builder's button still closes the dialog, so an empty entry saves
                       // nothing and the slot stays empty.
                       return;
                    }
                    // apply updates the in-memory preferences at once, so the showSlots call right
                    // after it already sees the new number.
                    prefs.edit().putString(key, entered).apply();
                    showSlots();
                 }
              })
              .setNegativeButton("Cancel", null)
              .show();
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
