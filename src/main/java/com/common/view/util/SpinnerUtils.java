/*
 * Matches the text of a spinner's selected item against a label; when nothing is selected,
 * String.valueOf turns it into the text "null".
 */
package com.common.view.util;

import android.widget.Spinner;

public final class SpinnerUtils {

    /**
     * True when the text of the spinner's selected item is exactly the label.
     */
    public static boolean isItemSelected(Spinner spinner, String label) {
        return label.equals(String.valueOf(spinner.getSelectedItem()));
    }
}
