/*
 * Static helpers that every screen calls for navigation gated by an interstitial, a blocking
 * progress dialog, and a native ad in the screen's llNativeAds box. afterInterstitial is the hub:
 * openActivity, handleBackPressed and screens' own taps pass it the step to take, and it holds
 * that step until the shared interstitial on YourApplication.instance closes. The dialog and the
 * current native ad sit in static fields, so all activities share one value and each call replaces
 * it.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;

/**
 * Screen helpers shared by the activities: navigation through the interstitial, the loading dialog
 * and the native ad box (llNativeAds) of each screen.
 */
public final class ActivityHelper {

    /** The "loading ad" dialog shown by prepare; ShowAdThenStartActivity cancels it. */
    public static ProgressDialog dialog;
    /** The native ad on show, destroyed when the next one loads. */
    public static UnifiedNativeAd nativeAd;

    /**
     * Replaces any earlier dialog reference with a new dialog that back cannot dismiss; it stays
     * up until code cancels or dismisses dialog.
     */
    public static void prepare(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading ad...");
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Runs next at once, or after the interstitial closes when one was loaded and shown; the next
     * interstitial is requested then.
     */
    public static void afterInterstitial(final Runnable next) {
        final YourApplication app = YourApplication.instance;
        // When showGoogleInterstitial reports that nothing was shown, next runs at once on the
        // calling thread.
        if (!app.showGoogleInterstitial()) {
            next.run();
            return;
        }
        // The listener fires once: it clears itself so a later close cannot rerun this next, then
        // requests a fresh interstitial before continuing, so the following navigation may already
        // have one.
        app.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                app.interstitialAd.setAdListener(null);
                app.loadGoogleInterstitial();
                next.run();
            }
        });
    }

    public static void openActivity(final Activity activity, final Class<?> target) {
        // The Intent is built only when the step runs, after any interstitial has closed.
        afterInterstitial(() -> activity.startActivity(new Intent(activity, target)));
    }

    public static void handleBackPressed(Activity activity) {
        // Back finishes the activity only after the interstitial, if one shows, is closed.
        afterInterstitial(activity::finish);
    }

    public static void keepScreenOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void applyTheme(Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }

    /**
     * Loads a native ad into the screen's llNativeAds box, which shows only once an ad loads.
     */
    public static void initScreen(Activity activity) {
        // Every screen passed here needs a view with id llNativeAds; otherwise findViewById gives
        // null and the listeners get null.
        LinearLayout box = activity.findViewById(R.id.llNativeAds);
        AdLoader loader = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID")
                .forUnifiedNativeAd(new NativeAdLoadedListener(activity, box))
                .withAdListener(new AdVisibilityListener(box))
                .build();
        if (loader != null) {
            loader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * This helper and the following init and on..Created helpers only forward to initScreen; they
     * differ in name alone.
     */
    public static void initMenuScreen(Activity activity) {
        initScreen(activity);
    }

    public static void initGiftScreen(Activity activity) {
        initScreen(activity);
    }

    public static void initExtras(Activity activity) {
        initScreen(activity);
    }

    public static void onActivityCreated(Activity activity) {
        initScreen(activity);
    }

    public static void onBlockListCreated(Activity activity) {
        initScreen(activity);
    }

    public static void onCallBlockerCreated(Activity activity) {
        initScreen(activity);
    }

    public static void attach(Activity activity) {
        initScreen(activity);
    }

    public static void setUp(Activity activity) {
        initScreen(activity);
    }

    /**
     * Keeps the ad, writes its texts into ad_unified's views and hands the ad to the view.
     */
    public static void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView view) {
        // Stored before the view is filled, so nativeAd always refers to the ad shown last.
        nativeAd = ad;
        ((TextView) view.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        ((TextView) view.findViewById(R.id.ad_body)).setText(ad.getBody());
        view.setNativeAd(ad);
    }
}
