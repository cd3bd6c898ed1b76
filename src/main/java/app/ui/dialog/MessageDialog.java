package app.ui.dialog;

/**
 * A dialog that only shows a message.
 */
public class MessageDialog {
}
