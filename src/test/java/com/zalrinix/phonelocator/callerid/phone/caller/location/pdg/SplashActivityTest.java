/*
 * Times the splash sequence. The loader stays until exactly five seconds after creation, then the
 * next image replaces it. Tapping the image shows a loading dialog for 1.5 s before StartActivity
 * opens and the splash finishes. launchAndWait() pins the five-second boundary to the millisecond.
 * The two tests then differ only in whether an interstitial was filled before launch.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import app.ads.ActivityHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The launch from the splash to the start menu. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The one shadow of the paused main looper is shared by every step. Idling it moves the clock
     * that the app's delays are measured against.
     */
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());

    private SplashActivity launchAndWait() {
        // Showing the window runs the loader's animation frames, which moves the clock on.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Setup has already used part of the clock, so the wait is measured from created. If setup
        // took 300 ms, this idles 4999 - 300 = 4699 ms and stops 1 ms short of five seconds.
        mainLooper.idleFor(Duration.ofMillis(created + 4999 - SystemClock.uptimeMillis()));
        assertEquals(View.VISIBLE, splash.loader.getVisibility());
        assertEquals(View.INVISIBLE, splash.nextImage.getVisibility());
        // The one extra millisecond reaches 5000 ms, proving the switch happens at that instant
        // and not before.
        mainLooper.idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, splash.loader.getVisibility());
        assertEquals(View.VISIBLE, splash.nextImage.getVisibility());
        return splash;
    }

    @Test
    public void nextShowsAfterFiveSecondsAndOpensStartAfterTheLoadingDialog() {
        SplashActivity splash = launchAndWait();
        splash.nextImage.performClick();
        assertTrue(ActivityHelper.dialog.isShowing());
        // Idling 1499 ms and then 1 ms pins the dialog's delay at exactly 1500 ms.
        mainLooper.idleFor(Duration.ofMillis(1499));
        assertNull(shadowOf(splash).getNextStartedActivity());
        mainLooper.idleFor(Duration.ofMillis(1));
        assertFalse(ActivityHelper.dialog.isShowing());
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLoadedInterstitialShowsFirstAndStartOpensWhenItCloses() {
        // When an interstitial has loaded, the 1500 ms delay ends with the ad rather than
        // StartActivity. The splash stays open until the ad closes.
        InterstitialAd.fillNextLoad();
        SplashActivity splash = launchAndWait();
        splash.nextImage.performClick();
        mainLooper.idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // close() is followed by no idle, so the ad's closed handling must start StartActivity and
        // finish the splash within this call.
        YourApplication.instance.interstitialAd.close();
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
