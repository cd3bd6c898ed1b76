/*
 * Runnable that hides the splash activity's loader and shows its next image; it changes views, so
 * it must be run on the main thread.
 */
package app;

import android.view.View;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.SplashActivity;

/**
 * Ends the splash wait: the loader goes away and the Next image takes its place.
 */
public final class SplashTimeoutTask implements Runnable {

    public final SplashActivity activity;

    public SplashTimeoutTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loader.setVisibility(View.GONE);
        activity.nextImage.setVisibility(View.VISIBLE);
    }
}
