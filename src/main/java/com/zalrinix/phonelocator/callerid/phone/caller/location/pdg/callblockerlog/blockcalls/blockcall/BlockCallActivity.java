/*
 * A settings screen that writes the blocking "mode" string and a sound flag into the "myPrefs"
 * preferences that CallBlocker reads when a call arrives. Ticking the checkbox stores mode "all",
 * and clearing it stores "cancel", which makes CallBlocker ignore calls. Choosing the blockAll
 * radio button also stores "all". Two buttons open AddContactActivity to add a number and
 * BlockActivity to view the stored list.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.blockcalls.blockcall;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.blockcalls.BlockActivity;
import app.ads.ActivityHelper;

public class BlockCallActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    public BlockCallActivity() {

    }
    /**
     * Mirrors the stored "sound on off key" flag; onCreate loads it before setting the checkbox.
     */
    public boolean soundOn;
    public CheckBox soundCheckBox;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    /**
     * Both branches write the flag and the mode together, so clearing the box switches blocking
     * off and does not only change sound.
     */
    public void onSoundChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.checkBox:
                prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
                editor = prefs.edit();
                if(isChecked)
                {
                    editor.putBoolean("sound on off key", true);
                    editor.putString("mode", "all");

                    editor.apply();
                    Log.d("setting", "onCheckedChanged:1 true");
                }
                else
                {
                    editor.putBoolean("sound on off key", false);
                    editor.putString("mode", "cancel");

                    editor.commit();
                }
                break;
        }
    }

    @Override
    public void onBackPressed(){
        ActivityHelper.handleBackPressed(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_blocker);
        ActivityHelper.onActivityCreated(this);

        ActivityHelper.onCallBlockerCreated(this);

        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        // This editor is the one onCheckedChanged uses; onSoundChanged replaces both prefs and
        // editor with fresh ones on each change.
        editor=prefs.edit();

        RadioGroup RG = findViewById(R.id.radGroup1);

        RG.setOnCheckedChangeListener(this);

        Button NumberListbtn =  findViewById(R.id.btn_num);
        Button BlockListbtn = findViewById(R.id.btn_block);

        soundCheckBox = findViewById(R.id.checkBox);

        // The first call uses soundOn before it is read, which is false by default; the stored
        // value is applied just below.
        soundCheckBox.setChecked(soundOn);
        soundOn = prefs.getBoolean("sound on off key", false);
        // The checkbox state is restored before its listener is attached, so restoring does not
        // write the preferences again.
        soundCheckBox.setChecked(soundOn);

        NumberListbtn.setOnClickListener(view ->
                ActivityHelper.openActivity(this, AddContactActivity.class));

        BlockListbtn.setOnClickListener(view ->
                ActivityHelper.openActivity(this, BlockActivity.class));

        soundCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onSoundChanged(buttonView,isChecked));

    }

    @Override
    public void onResume() {
        super.onResume();

        if (!YourApplication.instance.isGoogleAdLoaded())
            YourApplication.instance.loadGoogleInterstitial();
    }

    @Override
    public void onCheckedChanged(RadioGroup RG, int checkedId)
    {
        // Only the blockAll id writes anything; any other checked id leaves the stored mode as it
        // was.
        switch (checkedId)
        {
            case R.id.blockAll:

                editor.putString("mode", "all");

                editor.commit();

                break;
        }
    }
}
