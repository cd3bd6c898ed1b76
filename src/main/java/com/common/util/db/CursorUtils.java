/*
 * Compares a cursor column's text with a label; a null column value gives false, not an exception.
 */
package com.common.util.db;

import android.database.Cursor;

public final class CursorUtils {

    /**
     * True when the text in the cursor's column is exactly the label.
     */
    public static boolean columnEquals(Cursor cursor, int column, String label) {
        return label.equals(cursor.getString(column));
    }
}
