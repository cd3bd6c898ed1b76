/*
 * Builds the ISD and STD code screens and checks one known row in each. The rows are matched
 * against the adapter's items as strings made of a place name, a space and a code.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator;

import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.isd.IsdActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.mobilelocator.std.StdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The ISD and STD code lists. */
@RunWith(RobolectricTestRunner.class)
public class DiallingCodesTest {

    /**
     * Copies every adapter item so that contains can search them. Items are compared with equals,
     * so they must be Strings shaped exactly like "India +91".
     */
    private static List<Object> rows(ListAdapter adapter) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i));
        }
        return rows;
    }

    @Test
    public void isdListsIndiaWithItsCode() {
        IsdActivity isd = Robolectric.buildActivity(IsdActivity.class).setup().get();
        assertTrue(rows(isd.codesList.getAdapter()).contains("India +91"));
    }

    @Test
    public void stdListsDelhiWithItsCode() {
        StdActivity std = Robolectric.buildActivity(StdActivity.class).setup().get();
        assertTrue(rows(std.codesList.getAdapter()).contains("Delhi 011"));
    }
}
