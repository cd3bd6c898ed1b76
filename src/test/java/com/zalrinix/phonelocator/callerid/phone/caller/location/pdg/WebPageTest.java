/*
 * Checks the privacy page: it loads a fixed policy URL with JavaScript enabled and shows its
 * spinner until the WebView client reports the page finished. Its ok button then moves to the home
 * screen and finishes the page.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui.HomeActivity;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui.WebPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void loadsThePolicyWithJavaScriptHidesTheSpinnerAndOkGoesHome() {
        WebPage page = Robolectric.buildActivity(WebPage.class).setup().get();
        String url = "https://publisher.example/2018/07/privacypolicy.html";
        // Robolectric's WebView only records loadUrl and never loads anything, which is why
        // onPageFinished is called by hand below.
        assertEquals(url, shadowOf(page.wv).getLastLoadedUrl());
        assertTrue(page.wv.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        // The page finishing loading, as the WebView reports it.
        shadowOf(page.wv).getWebViewClient().onPageFinished(page.wv, url);
        assertEquals(View.GONE, page.progressBar.getVisibility());

        // Because ok both starts home and finishes, back from home does not return to the policy.
        page.ok.performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
