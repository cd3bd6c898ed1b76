/*
 * Reaches the settings screen the way a user does, by clicking llSetting on the home screen, then
 * checks where each settings row leads. It also checks that the caller-info checkboxes persist
 * from one opening to the next. Robolectric only records started intents and never launches them,
 * so settings() and callerInfo() build each next screen by hand from the recorded intent. That way
 * each screen sees exactly the extras its caller put in.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.callblockerlog.speeddail.SpeedDailActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.itsl.Mobile_SettingsActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui.HomeActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The settings menu and the caller-info settings it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Building SettingActivity from the intent that home recorded reproduces what the system would
     * launch. The final idle runs work the screen posted during setup, so its rows are ready to
     * click.
     */
    private SettingActivity settings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llSetting).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /**
     * Each call builds a new instance from the same intent. A new instance can only show a changed
     * checkbox if it reads the state from storage rather than from the previous instance.
     */
    private Mobile_SettingsActivity callerInfo(Intent opened) {
        Mobile_SettingsActivity screen =
                Robolectric.buildActivity(Mobile_SettingsActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void contactsPicksAPhoneSettingsAndSpeedDialOpenTheirScreens() {
        SettingActivity settings = settings();
        settings.contactsLayout.performClick();
        // The contacts row starts a pick for a result with request code 1, and the result handling
        // depends on that code. The action and the phone-data URI fix which picker answers.
        IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.intent.getData());

        settings.settingLayout.performClick();
        // getNextStartedActivity removes the intent from a queue, so each click's intent is
        // checked before the next click. Otherwise an older intent would be read.
        assertEquals(Mobile_SettingsActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.speedDialLayout.performClick();
        assertEquals(SpeedDailActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callerInfoChecksStartOnAndChangesAreRestoredOnTheNextOpen() {
        SettingActivity settings = settings();
        settings.settingLayout.performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        Mobile_SettingsActivity first = callerInfo(opened);
        // Both boxes start checked on a first opening with nothing stored.
        assertTrue(first.inCallCheck.isChecked());
        assertTrue(first.outCallCheck.isChecked());
        first.inCallCheck.performClick();
        // Finishing before the next build means the second instance can only know about the
        // uncheck through what was saved.
        first.finish();

        Mobile_SettingsActivity second = callerInfo(opened);
        assertFalse(second.inCallCheck.isChecked());
        assertTrue(second.outCallCheck.isChecked());
        second.inCallCheck.performClick();
        // Toggling both boxes gives incoming on and outgoing off on the third opening, which shows
        // each box is stored separately.
        second.outCallCheck.performClick();
        second.finish();

        Mobile_SettingsActivity third = callerInfo(opened);
        assertTrue(third.inCallCheck.isChecked());
        assertFalse(third.outCallCheck.isChecked());
    }
}
