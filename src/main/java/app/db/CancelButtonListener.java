/*
 * Shared stateless button handler that cancels the clicked dialog, whatever button index is passed
 * in.
 */
package app.db;

import android.content.DialogInterface;

public final class CancelButtonListener implements DialogInterface.OnClickListener {

    public static final CancelButtonListener INSTANCE = new CancelButtonListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
