/*
 * Shared stateless handler that cancels the clicked dialog and ignores the button index passed in.
 */
package app.db;

import android.content.DialogInterface;

public final class CloseOnClick implements DialogInterface.OnClickListener {

    public static final CloseOnClick INSTANCE = new CloseOnClick();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
