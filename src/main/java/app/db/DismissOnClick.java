/*
 * Shared stateless click handler that cancels the dialog whose button was pressed, for any button
 * index.
 */
package app.db;

import android.content.DialogInterface;

public final class DismissOnClick implements DialogInterface.OnClickListener {

    public static final DismissOnClick INSTANCE = new DismissOnClick();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
