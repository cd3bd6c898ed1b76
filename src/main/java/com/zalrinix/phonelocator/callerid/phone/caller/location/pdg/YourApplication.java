/*
 * Holds the app-wide ad state. onCreate publishes the instance through a static field and
 * initializes MobileAds, and activities then load, check and show the Google interstitial through
 * it. A failed Google load falls back to loading a Facebook interstitial whose events are only
 * logged. Each load and check method catches exceptions, so a failure shows up as false or a log
 * line.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class YourApplication extends MultiDexApplication {
    /**
     * Set in onCreate, so it is null until the application has been created.
     */
    public static YourApplication instance;
    public AdRequest adRequest;
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public InterstitialAd interstitialAd;

    public void loadGoogleInterstitial() {
        try {
            // Each call builds a new InterstitialAd and drops the earlier one with its listener
            // and loaded state.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                }

                // Falls back to the Facebook interstitial when the Google one fails
                public void onAdFailedToLoad(int errorCode) {
                    YourApplication.this.loadFacebookInterstitial();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs right after the base context is attached, which is before
        // onCreate.
        MultiDex.install(this);
    }

    /**
     * Replaces facebookInterstitialAd with a new instance and starts its load. Its listener only
     * writes log lines.
     */
    public void loadFacebookInterstitial() {
        try {
            facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, "");
            facebookInterstitialAd.loadAd();
            facebookInterstitialAd.setAdListener(new InterstitialAdListener() {
                public void onError(Ad ad, AdError adError) {
                    Log.e("FB interstitialAd", "onError --> " + adError.getErrorMessage());
                }

                public void onAdLoaded(Ad ad) {
                    Log.e("onAdLoaded", "--> onAdLoaded");
                }

                public void onAdClicked(Ad ad) {
                    Log.e("onAdClicked", "--> onAdClicked");
                }

                public void onInterstitialDisplayed(Ad ad) {
                    Log.e("onInterstitialDisplayed", "--> onInterstitialDisplayed");
                }

                public void onInterstitialDismissed(Ad ad) {
                    Log.e("onInterstitialDismissed", "--> onInterstitialDismissed");
                }

                public void onLoggingImpression(Ad ad) {
                    Log.e("onLoggingImpression", "--> onLoggingImpression");
                }
            });
        } catch (Exception e) {
        }
    }

    public boolean isGoogleAdLoaded() {
        try {
            // When interstitialAd is null, isLoaded throws before the null test is reached, and
            // the catch turns that into false.
            if (!this.interstitialAd.isLoaded() || this.interstitialAd == null) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isFacebookAdLoaded() {
        try {
            // A null Facebook ad likewise ends in the catch and reads as false.
            if (!this.facebookInterstitialAd.isAdLoaded() || this.facebookInterstitialAd == null) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Shows the ad only when it is loaded and reports whether show was called.
     */
    public boolean showGoogleInterstitial() {
        try {
            if (!this.interstitialAd.isLoaded()) {
                return false;
            }
            this.interstitialAd.show();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(this, getResources().getString(R.string.google_aps_id));
    }
}
