/*
 * Callback contract: a dialog's button calls performAction with no arguments.
 */
package app.ui.dialog;

/**
 * A dialog whose button runs one action.
 */
public interface ActionDialog {
    void performAction();
}
