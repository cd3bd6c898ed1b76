/*
 * Shared stateless click handler that cancels the dialog whose button was pressed, ignoring which
 * button.
 */
package app.db;

import android.content.DialogInterface;

public final class CancelOnClick implements DialogInterface.OnClickListener {

    public static final CancelOnClick INSTANCE = new CancelOnClick();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
