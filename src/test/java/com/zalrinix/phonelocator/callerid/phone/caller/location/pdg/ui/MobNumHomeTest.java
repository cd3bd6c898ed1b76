/*
 * Checks under Robolectric that each entry of the MobNumHome menu opens its screen. It clicks each
 * entry view in turn and compares the class of the next activity Robolectric recorded with the
 * expected screen.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.isd.IsdActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.itsl.ZalriNixActivity2;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.std.StdActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.nearbyplaces.NearByplacesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The locator menu. */
@RunWith(RobolectricTestRunner.class)
public class MobNumHomeTest {

    @Test
    public void eachEntryOpensItsScreen() {
        MobNumHome home = Robolectric.buildActivity(MobNumHome.class).setup().get();
        int[] entries = {R.id.llISD, R.id.llSTD, R.id.llNearPlaces, R.id.llLiveLocation, R.id.llNumberLocation};
        // This array runs parallel to entries: the entry at index i must open the screen at index
        // i, so the two arrays are edited together.
        Class<?>[] screens = {IsdActivity.class, StdActivity.class, NearByplacesActivity.class,
                CurrentLocation.class, ZalriNixActivity2.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only what
            // its own click started; a click that starts nothing gives null, and getComponent then
            // throws.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
