/*
 * Shared stateless dialog button handler, reached through INSTANCE, that cancels the dialog for
 * any button pressed.
 */
package app.db;

import android.content.DialogInterface;

public final class DismissButtonListener implements DialogInterface.OnClickListener {

    public static final DismissButtonListener INSTANCE = new DismissButtonListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
