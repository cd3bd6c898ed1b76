/*
 * Shows two checkboxes for incoming-call and outgoing-call options and fills them from the private
 * preferences file "call_setings". Each toggle is written straight back under "in_call_value" or
 * "out_call_value". onCreate creates the preferences and the editor, so the two save methods rely
 * on it having run first. Both flags read as true when nothing has been stored yet.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.itsl;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;
import app.ads.ActivityHelper;

public class Mobile_SettingsActivity extends AppCompatActivity {
    /**
     * One editor is created in onCreate and reused for every write made by this screen.
     */
    public SharedPreferences.Editor editor;
    public CheckBox inCallCheck;
    public CheckBox outCallCheck;
    public SharedPreferences preferences;

    public void saveInCallValue(boolean value) {
        this.editor.putBoolean("in_call_value", value);
        if (value) {
            Log.d("Value", "True");
        } else {
            Log.d("Value", "False");
        }
        // apply queues the write to disk in the background and returns at once.
        this.editor.apply();
    }

    public void saveOutCallValue(boolean value) {
        this.editor.putBoolean("out_call_value", value);
        if (value) {
            Log.d("Value", "True");
        } else {
            Log.d("Value", "False");
        }
        // commit, unlike the in-call save, writes to disk synchronously before returning.
        this.editor.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_activity_settings);
        // Any other reader must use this exact file name as spelled.
        this.preferences = getSharedPreferences("call_setings", MODE_PRIVATE);
        this.editor = this.preferences.edit();
        this.inCallCheck = findViewById(R.id.in_check);
        this.outCallCheck = findViewById(R.id.out_check);
        // The stored states are restored before the listeners are attached, so setting the initial
        // check state triggers no save.
        this.inCallCheck.setChecked(this.preferences.getBoolean("in_call_value", true));
        this.outCallCheck.setChecked(this.preferences.getBoolean("out_call_value", true));

        this.inCallCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Mobile_SettingsActivity.this.saveInCallValue(isChecked);
            }
        });
        this.outCallCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Mobile_SettingsActivity.this.saveOutCallValue(isChecked);
            }
        });
        ActivityHelper.initScreen(Mobile_SettingsActivity.this);
        ActivityHelper.initExtras(Mobile_SettingsActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests an interstitial load on each resume unless one is already loaded.
        if (!YourApplication.instance.isGoogleAdLoaded()) {
            YourApplication.instance.loadGoogleInterstitial();
        }
    }
}
