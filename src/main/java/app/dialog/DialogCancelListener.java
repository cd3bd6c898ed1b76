/*
 * A dialog click listener, shared through one static instance, that cancels the clicked dialog
 * whatever button index it gets.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onClick( final DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
