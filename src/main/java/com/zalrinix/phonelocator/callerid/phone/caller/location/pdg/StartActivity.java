/*
 * Runs the main menu screen. Its start, more, share and rate buttons open HomeActivity, the
 * store's developer page, a text share chooser and the store listing. Back shows the Google
 * interstitial held by YourApplication when it is loaded, and the exit dialog appears only after
 * the ad closes; with no loaded ad the dialog opens at once. onResume requests a new interstitial
 * whenever none is loaded.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityHelper;
import app.ads.AdVisibilityListener;
import app.ads.NativeAdLoadedListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui.HomeActivity;

public class StartActivity extends AppCompatActivity {
    public LinearLayout moreButton;
    public LinearLayout rateButton;

    public LinearLayout shareButton;
    public LinearLayout startButton;

    public void showExitDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps cannot close the dialog, so only No and Yes dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.exit_dialog);
        LinearLayout llNativeAds = dialog.findViewById(R.id.llNativeAds);
        VideoOptions video = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions options = new NativeAdOptions.Builder().setVideoOptions(video).build();
        // NativeAdLoadedListener renders the native ad into llNativeAds, and AdVisibilityListener
        // gets the ad events for the same container. Video in the ad starts muted.
        AdLoader adLoader = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID")
                .forUnifiedNativeAd(new NativeAdLoadedListener(activity, llNativeAds))
                .withNativeAdOptions(options)
                .withAdListener(new AdVisibilityListener(llNativeAds))
                .build();
        // A failed build leaves no loader: the dialog then opens without a native ad.
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        TextView btnNo = dialog.findViewById(R.id.btnNo);
        TextView btnYes = dialog.findViewById(R.id.btnYes);
        btnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Yes dismisses the dialog before finishing the activity it was built for.
        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // showGoogleInterstitial returns true only after it has called show. It returns false for
        // an ad that is not loaded or for an exception, and then the dialog is shown directly.
        if (YourApplication.instance.showGoogleInterstitial()) {
            YourApplication.instance.interstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                }

                public void onAdFailedToLoad(int errorCode) {
                }

                // Detaches this handler from the closed ad before loadGoogleInterstitial replaces
                // interstitialAd with a new instance. The exit dialog then opens over this screen.
                public void onAdClosed() {
                    YourApplication.instance.interstitialAd.setAdListener(null);
                    YourApplication.instance.loadGoogleInterstitial();
                    StartActivity.this.showExitDialog(StartActivity.this);
                }
            });
            // On this path the dialog comes only from onAdClosed, so returning here keeps it from
            // opening twice.
            return;
        }
        showExitDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ActivityHelper.keepScreenOn(this);
        ActivityHelper.applyTheme(this);
        this.moreButton = findViewById(R.id.btnMore);
        this.startButton = findViewById(R.id.btnStart);
        this.shareButton = findViewById(R.id.btnShare);
        this.rateButton = findViewById(R.id.btnRate);
        this.startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ActivityHelper.openActivity(StartActivity.this, HomeActivity.class);
            }
        });
        this.moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // If no app handles the view intent, the exception is only logged and the tap does
                // nothing.
                try {
                    StartActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Shares a plain-text message that ends with a store link built from this app's package
        // name, through a chooser titled send.
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent share = new Intent();
                share.setAction("android.intent.action.SEND");
                share.putExtra("android.intent.extra.TEXT", "Photo Editor free at :\n\nhttps://play.google.com/store/apps/details?id=" + StartActivity.this.getPackageName());
                share.setType("text/plain");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                StartActivity.this.startActivity(Intent.createChooser(share, "send"));
            }
        });
        // The market scheme is tried first. If no activity handles it, the same listing is opened
        // as an https store link.
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String packageName = StartActivity.this.getPackageName();
                try {
                    StartActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    StartActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null ad also reads as not loaded, so every resume requests a new ad until one is
        // ready.
        if (!YourApplication.instance.isGoogleAdLoaded()) {
            YourApplication.instance.loadGoogleInterstitial();
        }
    }
}
