/*
 * Robolectric tests of the interstitial fallback and of native ads on the gift screen. A test
 * calls fillNextLoad before a load it expects to succeed and leaves it out where it expects a
 * failure. Each test builds its screen with setup and idles the main looper, so queued ad
 * callbacks run before the assertions.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui.GiftActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The interstitial with its Facebook fallback and the screens' native ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private LinearLayout giftAdBox() {
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class).setup().get();
        // Idling runs the queued ad-load callbacks, so the box reflects the outcome.
        shadowOf(Looper.getMainLooper()).idle();
        return gift.findViewById(R.id.llNativeAds);
    }

    @Test
    public void aFailedGoogleInterstitialFallsBackToFacebook() {
        YourApplication app = YourApplication.instance;
        // Precondition: no Google interstitial is loaded before the start screen opens.
        assertFalse(app.isGoogleAdLoaded());
        com.facebook.ads.InterstitialAd.fillNextLoad();
        Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the Facebook interstitial was filled, so the Google one stays unloaded and the
        // fallback is the one loaded.
        assertFalse(app.isGoogleAdLoaded());
        assertTrue(app.isFacebookAdLoaded());
    }

    @Test
    public void aLoadedNativeAdFillsTheBoxAndShowsIt() {
        AdLoader.fillNextLoad();
        LinearLayout box = giftAdBox();
        assertEquals(View.VISIBLE, box.getVisibility());
        // The box holds exactly one view, and its body text comes from the filled test ad.
        assertEquals(1, box.getChildCount());
        assertEquals("Test ad body", ((TextView) box.findViewById(R.id.ad_body)).getText());
    }

    @Test
    public void aFailedNativeAdLeavesTheBoxHidden() {
        LinearLayout box = giftAdBox();
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(0, box.getChildCount());
    }
}
