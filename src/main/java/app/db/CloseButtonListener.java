/*
 * Shared stateless button handler, reached through INSTANCE, that cancels the dialog for any
 * button index.
 */
package app.db;

import android.content.DialogInterface;

public final class CloseButtonListener implements DialogInterface.OnClickListener {

    public static final CloseButtonListener INSTANCE = new CloseButtonListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
