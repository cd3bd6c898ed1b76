/*
 * Button handler that cancels its dialog; the MessageDialog given to the constructor is neither
 * stored nor used.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(MessageDialog owner) {
        super();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
