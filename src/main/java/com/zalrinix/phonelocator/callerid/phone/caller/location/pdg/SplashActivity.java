/*
 * Shows the splash screen, starts loading the Google interstitial and schedules a timeout task for
 * five seconds later. A tap on the next image prepares the activity, and 1.5 seconds later it runs
 * the task that shows an ad and then opens StartActivity.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.SplashTimeoutTask;
import app.ads.ActivityHelper;
import app.ads.ShowAdThenStartActivity;

import com.tuyenmonkey.mkloader.MKLoader;

public class SplashActivity extends AppCompatActivity
{
    public MKLoader loader;
    public ImageView nextImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.loader = findViewById(R.id.loader);
        this.nextImage = findViewById(R.id.ivNext);
        // Only the first tap counts: it drops this listener, so repeated taps queue no further
        // ad-then-start runs.
        this.nextImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                v.setOnClickListener(null);
                ActivityHelper.prepare(SplashActivity.this);
                new Handler().postDelayed(new ShowAdThenStartActivity(SplashActivity.this, StartActivity.class), 1500);
            }
        });
        // The load starts here, at least 1.5 s before ShowAdThenStartActivity can run after a tap.
        YourApplication.instance.loadGoogleInterstitial();
        // This runs 5000 ms after creation whether or not the next image was tapped.
        new Handler().postDelayed(new SplashTimeoutTask(this), 5000);
    }
}
