/*
 * Runnable that cancels the shared progress dialog if it is showing, then moves from the current
 * activity to targetClass and finishes the current one. When showGoogleInterstitial returns true,
 * the move waits for the interstitial to be closed; otherwise it happens at once.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;

public final class ShowAdThenStartActivity implements Runnable {

    public final Activity activity;
    public final Class targetClass;

    public ShowAdThenStartActivity(Activity activity, Class targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void run() {
        if (ActivityHelper.dialog != null && ActivityHelper.dialog.isShowing()) {
            ActivityHelper.dialog.cancel();
        }

        // A false result takes the immediate path, so no ad listener is set.
        if (!YourApplication.instance.showGoogleInterstitial()) {
            activity.startActivity(new Intent(activity, targetClass));
            activity.finish();
        } else {
            // Start the target activity once the interstitial is closed.
            YourApplication.instance.interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int error) {
                }

                @Override
                public void onAdClosed() {
                    // Clears this one-shot listener and requests the next interstitial before
                    // navigating, so a later close of the shared ad does not start this target
                    // again.
                    YourApplication.instance.interstitialAd.setAdListener(null);
                    YourApplication.instance.loadGoogleInterstitial();
                    activity.startActivity(new Intent(activity, targetClass));
                    activity.finish();
                }
            });
        }
    }
}
