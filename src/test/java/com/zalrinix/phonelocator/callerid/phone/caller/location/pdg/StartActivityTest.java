/*
 * Checks where each start-menu button leads, and that the back button asks before leaving. The
 * menu test pops one recorded intent per click and inspects its action, data and extras. The rate
 * button is clicked twice: first with activity checks off, then with only the web page resolvable,
 * to show its fallback. The back tests follow the exit dialog, with its native-ad box, with and
 * without an interstitial in front of it.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start menu and leaving the app from it. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity start() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Idling after setup runs work the screen posted while starting, so the buttons and ad
        // loads are in place.
        shadowOf(Looper.getMainLooper()).idle();
        return start;
    }

    @Test
    public void menuOpensHomeThePublisherPageTheShareChooserAndTheStoreLink() {
        StartActivity start = start();
        String pkg = start.getPackageName();
        start.startButton.performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // More opens the publisher page in the store with a plain VIEW intent.
        start.moreButton.performClick();
        Intent more = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Publisher",
                more.getDataString());

        // Share wraps an ACTION_SEND text intent in a chooser, so the real intent sits in the
        // chooser's EXTRA_INTENT. Its text ends with the store details link for getPackageName(),
        // so the link follows the package the app is built under.
        start.shareButton.performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + pkg));

        start.rateButton.performClick();
        assertEquals("market://details?id=" + pkg,
                shadowOf(start).getNextStartedActivity().getDataString());

        // Nothing handles market:// now, only the https page.
        String web = "https://play.google.com/store/apps/details?id=" + pkg;
        // The resolver registered here answers only the https details intent.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checkActivities on, starting an intent nothing resolves throws
        // ActivityNotFoundException. The second rate click can only record the https page if the
        // app falls back to it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start.rateButton.performClick();
        assertEquals(web, shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksBeforeLeavingNoStaysYesFinishes() {
        StartActivity start = start();
        // The first dialog's native ad loader can't be built; the dialog opens all the same.
        AdLoader.Builder.failNextBuild();
        // Back does not finish directly. It shows an exit dialog that getLatestDialog picks up.
        start.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // No closes the dialog and leaves the screen running.
        exit.findViewById(R.id.btnNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // The dialog is fetched again because a second back press can build a new dialog rather
        // than reshow the old one.
        exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Yes closes the dialog and finishes the screen.
        exit.findViewById(R.id.btnYes).performClick();
        assertFalse(exit.isShowing());
        assertTrue(start.isFinishing());
    }

    @Test
    public void aLoadedInterstitialShowsBeforeTheExitDialogAndItsNativeAd() {
        // With an interstitial loaded, back shows the ad first. No dialog exists until the ad is
        // closed.
        InterstitialAd.fillNextLoad();
        StartActivity start = start();
        AdLoader.fillNextLoad();
        start.onBackPressed();
        // Robolectric resets shadow state between tests, so null here means this back press opened
        // no dialog yet.
        assertNull(ShadowDialog.getLatestDialog());
        YourApplication.instance.interstitialAd.close();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        LinearLayout box = exit.findViewById(R.id.llNativeAds);
        // The native-ad box stays GONE until the loaded ad is delivered. Idling the looper
        // delivers the filled ad, which makes the box visible and fills its headline.
        assertEquals(View.GONE, box.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals("Test ad headline", ((TextView) box.findViewById(R.id.ad_headline)).getText());
    }
}
