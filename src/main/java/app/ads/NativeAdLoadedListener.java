/*
 * Handles a loaded native ad by inflating the ad layout, filling it through
 * ActivityHelper.populateAdView and making it the container's only child. Before that it destroys
 * whatever ad ActivityHelper.nativeAd still holds; this listener does not itself store the new ad
 * in that field.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;

public final class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Activity activity;
    public final LinearLayout container;

    public NativeAdLoadedListener(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Releases the ad held in the shared static field so an ad that is no longer shown does
        // not keep its resources.
        if (ActivityHelper.nativeAd != null) {
            ActivityHelper.nativeAd.destroy();
        }

        // Inflate the ad layout.
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with a null root, so no layout params from the container apply until addView
        // attaches it.
        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) inflater.inflate(R.layout.ad_unified, null);

        // Populate the ad view with the ad data.
        ActivityHelper.populateAdView(nativeAd, adView);

        // Remove any previous content
        container.removeAllViews();

        // Insert the ad view into the container
        container.addView(adView);
    }
}
