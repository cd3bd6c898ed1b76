/*
 * Builds the splash screen the way a launch would and prints its visible view tree twice: once at
 * start, and again after the main looper has run five seconds of posted work. Comparing the two
 * printouts shows the screen's state before and after its delayed steps. The activity overload
 * finds the decor view, and the view overload walks that tree depth-first.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start command (see README): launches the app as the launcher does, lets the splash run and
 * prints what the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        // setup() runs create, start, resume and makes the window visible, so the first printout
        // shows the laid-out first frame.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("SplashActivity at start", splash);
        // The main looper is paused, so nothing posted with a delay runs on its own; idleFor moves
        // its clock on and runs every task due within five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        print("SplashActivity after 5 s", splash);
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title);
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * A view that is not VISIBLE is skipped together with all its children. A line is printed only
     * for views with an id or TextViews, and each level indents two more spaces.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getResourceEntryName turns the numeric id into its layout name, for example llSetting.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
