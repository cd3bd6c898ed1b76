package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.itsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 7 and 8: the number entry screen and the details of a looked-up number. */
@RunWith(RobolectricTestRunner.class)
public class NumberLookupTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachCountryLabelSetsItsCodeAndText() {
        ZalriNixActivity2 screen = Robolectric.buildActivity(ZalriNixActivity2.class).setup().get();
        assertEquals(27, screen.countrySpinner.getCount());
        for (int i = screen.countryNames.length - 1; i >= 0; i--) {
            String label = screen.countryNames[i];
            screen.countrySpinner.setSelection(i);
            idle();
            assertEquals(label.substring(1, label.indexOf('(')).trim(), ZalriNixActivity2.countryCode);
            assertEquals("You have selected: " + label.substring(label.indexOf('(') + 1, label.length() - 1),
                    screen.selectedCountryText.getText().toString());
        }
    }

    private static Intent find(String number) {
        ZalriNixActivity2 screen = Robolectric.buildActivity(ZalriNixActivity2.class).setup().get();
        screen.numberInput.setText(number);
        screen.findButton.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void fourOrTenCharactersOpenTheDetailsWithTheFirstFour() {
        assertEquals(DetailsActitity2.class.getName(), find("9810123456").getComponent().getClassName());
        assertEquals("9810", ZalriNixActivity2.phoneNumber);
        assertEquals(DetailsActitity2.class.getName(), find("3001").getComponent().getClassName());
        assertEquals("3001", ZalriNixActivity2.phoneNumber);
    }

    @Test
    public void otherLengthsAskForAValidNumber() {
        for (String number : new String[]{"981", "98101", "981012345", "98101234567"}) {
            assertNull(find(number));
            ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals("Please enter a valid mobile Number", dialog.getMessage().toString());
            ShadowAlertDialog.reset();
        }
    }

    private static DetailsActitity2 details(String number, String countryCode) {
        ZalriNixActivity2.phoneNumber = number;
        ZalriNixActivity2.countryCode = countryCode;
        return Robolectric.buildActivity(DetailsActitity2.class).setup().get();
    }

    private static String mapOf(DetailsActitity2 details) {
        details.mapButton.performClick();
        assertTrue(details.isFinishing());
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        return map.getDataString();
    }

    @Test
    public void anIndianSeriesShowsItsOperatorAndRegionAndMapsTheRegion() {
        DetailsActitity2 details = details("9810", "91");
        assertEquals("Delhi Telecom Region", details.locationText.getText().toString());
        assertEquals(R.drawable.airtel, shadowOf(details.providerImage.getDrawable()).getCreatedFromResId());
        assertEquals("geo:28.613900,77.209000", mapOf(details));
    }

    @Test
    public void anotherCountrysBranchShowsItsNameLogoAndPlace() {
        DetailsActitity2 details = details("7624", "44");
        assertEquals("United Kingdom", details.locationText.getText().toString());
        assertEquals(R.drawable.ilse, shadowOf(details.providerImage.getDrawable()).getCreatedFromResId());
        assertEquals("geo:51.500000,0.116700", mapOf(details));
    }

    @Test
    public void anUnknownIndianSeriesIsRefusedAndOkClosesTheScreen() {
        DetailsActitity2 details = details("1234", "91");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter a Valid mobile number", shadowOf(dialog).getMessage().toString());
        assertFalse(details.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(details.isFinishing());
        assertEquals("geo:21.000000,78.000000", mapOf(details("1234", "92")));
    }

    @Test
    public void theMenuOpensTheCallerInfoSettings() {
        DetailsActitity2 details = details("9810", "91");
        assertTrue(shadowOf(details).clickMenuItem(R.id.action_settings));
        assertEquals(Mobile_SettingsActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
