/*
 * Button handler that cancels its dialog; the ActionDialog given to the constructor is neither
 * stored nor used.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(ActionDialog owner) {
        super();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
