/*
 * Tests number lookup. ZalriNixActivity2 keeps the chosen country code and the first four digits
 * of the entered number in static fields, and both details screens read those fields when built.
 * details() sets the fields directly, so a details screen can be tested without going through the
 * entry screen. A details screen shows a region or country with an operator logo, and its map
 * button finishes the screen and starts a geo: view.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.itsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The number entry screen and the details of a looked-up number. */
@RunWith(RobolectricTestRunner.class)
public class NumberLookupTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachCountryLabelSetsItsCodeAndText() {
        ZalriNixActivity2 screen = Robolectric.buildActivity(ZalriNixActivity2.class).setup().get();
        // The spinner holds 27 countries.
        assertEquals(27, screen.countrySpinner.getCount());
        // A spinner reports only changes of selection and starts at 0, so the loop runs from the
        // end. That way every setSelection, including the final one to 0, is a change.
        for (int i = screen.countryNames.length - 1; i >= 0; i--) {
            String label = screen.countryNames[i];
            screen.countrySpinner.setSelection(i);
            // The idle delivers the posted onItemSelected.
            idle();
            // A label such as "+256 (Uganda)" drops its first character and keeps the text before
            // "(", giving code "256" and the message "You have selected: Uganda".
            assertEquals(label.substring(1, label.indexOf('(')).trim(), ZalriNixActivity2.countryCode);
            assertEquals("You have selected: " + label.substring(label.indexOf('(') + 1, label.length() - 1),
                    screen.selectedCountryText.getText().toString());
        }
    }

    private static Intent find(String number) {
        ZalriNixActivity2 screen = Robolectric.buildActivity(ZalriNixActivity2.class).setup().get();
        screen.numberInput.setText(number);
        screen.findButton.performClick();
        // Returns null when no screen was started.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void fourOrTenCharactersOpenTheDetailsWithTheFirstFour() {
        // Ten characters are accepted and only the first four are kept: "9810123456" becomes
        // "9810".
        assertEquals(DetailsActitity2.class.getName(), find("9810123456").getComponent().getClassName());
        assertEquals("9810", ZalriNixActivity2.phoneNumber);
        // Four characters are also accepted and kept whole.
        assertEquals(DetailsActitity2.class.getName(), find("3001").getComponent().getClassName());
        assertEquals("3001", ZalriNixActivity2.phoneNumber);
    }

    @Test
    public void otherLengthsAskForAValidNumber() {
        // Lengths 3, 5, 9 and 11 are all refused with an alert.
        for (String number : new String[]{"981", "98101", "981012345", "98101234567"}) {
            assertNull(find(number));
            ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals("Please enter a valid mobile Number", dialog.getMessage().toString());
            // reset clears the recorded dialogs, so the next iteration cannot pass on the previous
            // number's alert.
            ShadowAlertDialog.reset();
        }
    }

    private static DetailsActitity2 details(String number, String countryCode) {
        // Both statics are set before building, because the details screen reads them during
        // setup.
        ZalriNixActivity2.phoneNumber = number;
        ZalriNixActivity2.countryCode = countryCode;
        return Robolectric.buildActivity(DetailsActitity2.class).setup().get();
    }

    private static String mapOf(DetailsActitity2 details) {
        return mapOf(details, details.mapButton);
    }

    private static String mapOf(Activity details, View mapButton) {
        // The map button finishes the details screen and starts a VIEW intent whose data is a geo:
        // URI.
        mapButton.performClick();
        assertTrue(details.isFinishing());
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        return map.getDataString();
    }

    @Test
    public void anIndianSeriesShowsItsOperatorAndRegionAndMapsTheRegion() {
        DetailsActitity2 details = details("9810", "91");
        // Series "9810" under code 91 shows its region and logo, and maps the region with six
        // decimals.
        assertEquals("Delhi Telecom Region", details.locationText.getText().toString());
        assertEquals(R.drawable.airtel, shadowOf(details.providerImage.getDrawable()).getCreatedFromResId());
        assertEquals("geo:28.613900,77.209000", mapOf(details));
    }

    @Test
    public void anotherCountrysBranchShowsItsNameLogoAndPlace() {
        DetailsActitity2 details = details("7624", "44");
        // For code 44 the country name replaces a region.
        assertEquals("United Kingdom", details.locationText.getText().toString());
        assertEquals(R.drawable.ilse, shadowOf(details.providerImage.getDrawable()).getCreatedFromResId());
        assertEquals("geo:51.500000,-0.116700", mapOf(details));
    }

    /** Number, country code and where its region or country lies. */
    private static final Object[][] PLACES = {
            {"9814", "91", 30.79, 76.78},
            {"2112", "64", -42.0, 174.0},
            {"3101", "57", 4.5833, -74.0667},
            {"6172", "1", 42.3601, -71.0589},
            {"8112", "27", -30.0, 25.0},
            {"8155", "62", -6.175, 106.8283},
            {"6070", "34", 40.4, -3.7167},
            {"7112", "263", -17.8333, 31.05},
            {"1154", "54", -34.6033, -58.3817},
    };

    private static void assertPointsAt(String uri, Object[] place) {
        // The pattern takes the first two signed decimals in the URI, so
        // "geo:-42.000000,174.000000" gives -42.0 and 174.0. The 1e-6 tolerance absorbs the
        // six-decimal formatting.
        Matcher point = Pattern.compile("(-?[0-9.]+),(-?[0-9.]+)").matcher(uri);
        assertTrue(uri, point.find());
        assertEquals(uri, (double) place[2], Double.parseDouble(point.group(1)), 1e-6);
        assertEquals(uri, (double) place[3], Double.parseDouble(point.group(2)), 1e-6);
    }

    @Test
    public void eachRegionAndCountryIsMappedOnItsSideOfTheWorld() {
        // Each place is checked on both details screens. The older DetailsActitity reads the
        // statics that details() just set, and maps through its own show_map button.
        for (Object[] place : PLACES) {
            assertPointsAt(mapOf(details((String) place[0], (String) place[1])), place);
            DetailsActitity older = Robolectric.buildActivity(DetailsActitity.class).setup().get();
            assertPointsAt(mapOf(older, older.show_map), place);
        }
    }

    @Test
    public void aUgandanNumberIsLookedUpWithItsDialCode() {
        ZalriNixActivity2 screen = Robolectric.buildActivity(ZalriNixActivity2.class).setup().get();
        for (int i = 0; i < screen.countryNames.length; i++) {
            if (screen.countryNames[i].endsWith("(Uganda)")) {
                // Selecting by the label's ending keeps the test independent of Uganda's position
                // in the list.
                screen.countrySpinner.setSelection(i);
            }
        }
        // The idle delivers the selection, so the code reads "256" before the search.
        idle();
        assertEquals("256", ZalriNixActivity2.countryCode);
        screen.numberInput.setText("7712345678");
        screen.findButton.performClick();
        // The find click leaves "7712" in phoneNumber, and both details screens then show Kampala
        // with the same logo.
        DetailsActitity2 details = Robolectric.buildActivity(DetailsActitity2.class).setup().get();
        assertEquals("Kampala", details.locationText.getText().toString());
        assertEquals(R.drawable.mts, shadowOf(details.providerImage.getDrawable()).getCreatedFromResId());
        DetailsActitity older = Robolectric.buildActivity(DetailsActitity.class).setup().get();
        assertEquals("Kampala", older.loc.getText().toString());
        assertEquals(R.drawable.mts, shadowOf(older.provider.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anUnknownIndianSeriesIsRefusedAndOkClosesTheScreen() {
        DetailsActitity2 details = details("1234", "91");
        // An unknown series under code 91 shows an alert instead of details. The screen stays open
        // until OK is pressed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter a Valid mobile number", shadowOf(dialog).getMessage().toString());
        assertFalse(details.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog button clicks are handled through a posted message, so the idle is needed
        // before finishing is visible.
        idle();
        assertTrue(details.isFinishing());
        // The same series under code 92 is not refused and maps to a fixed point.
        assertEquals("geo:21.000000,78.000000", mapOf(details("1234", "92")));
    }

    @Test
    public void theMenuOpensTheCallerInfoSettings() {
        DetailsActitity2 details = details("9810", "91");
        // clickMenuItem returns true only when the menu item is handled.
        assertTrue(shadowOf(details).clickMenuItem(R.id.action_settings));
        assertEquals(Mobile_SettingsActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
