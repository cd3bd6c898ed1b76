/*
 * Shared stateless dialog button handler, reached through INSTANCE, that cancels the dialog
 * whatever button index arrives.
 */
package app.db;

import android.content.DialogInterface;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {

    public static final NegativeButtonListener INSTANCE = new NegativeButtonListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
