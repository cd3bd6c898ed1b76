/*
 * Robolectric tests of HomeActivity. Each menu icon opens its screen, a refused permission request
 * shows a toast, and back finishes home. With a loaded interstitial, the gift screen opens only
 * after the ad is closed. The home helper builds the activity, idles the looper and drops
 * activities started during setup, so each check reads the one its own click started.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.blockcalls.blockcall.BlockCallActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.itsl.ZalriNixActivity2;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui.GiftActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui.HomeActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui.MobNumHome;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The home menu and the gift screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the permission controller's screen so the next started one is an icon's.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    @Test
    public void iconsOpenTheirScreensAndARefusedPermissionIsToldAndBackLeaves() {
        HomeActivity home = home();
        // icons and screens are parallel arrays: a click on icons[i] must start screens[i].
        int[] icons = {R.id.gift, R.id.llBlocker, R.id.llLocation, R.id.llSearch, R.id.llSetting};
        Class<?>[] screens = {GiftActivity.class, BlockCallActivity.class, MobNumHome.class,
                ZalriNixActivity2.class, SettingActivity.class};
        for (int i = 0; i < icons.length; i++) {
            // No interstitial was filled in this test, so each click starts its screen at once.
            home.findViewById(icons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The reply must carry the same request code the activity asked with.
        assertEquals(112, request.requestCode);
        int[] refused = new int[request.requestedPermissions.length];
        // Every requested permission is refused, which is the case that shows the toast.
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(112, request.requestedPermissions, refused);
        assertEquals("Please Provide Permissions", ShadowToast.getTextOfLatestToast());

        home.onBackPressed();
        // No interstitial is loaded here, so back finishes at once.
        assertTrue(home.isFinishing());
    }

    @Test
    public void giftOpensFromHomeAndBackClosesItOnceALoadedInterstitialCloses() {
        // Filled before home is built, so the interstitial that home loads succeeds.
        InterstitialAd.fillNextLoad();
        HomeActivity home = home();
        home.findViewById(R.id.gift).performClick();
        // Home's loaded interstitial shows first; the gift screen opens when it closes.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Closing the ad fires the listener set by afterInterstitial, which starts the gift
        // screen.
        YourApplication.instance.interstitialAd.close();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // The started intent is used to build the real gift activity.
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Back must finish the gift screen within this test, without another ad being closed.
        gift.onBackPressed();
        assertTrue(gift.isFinishing());
    }
}
