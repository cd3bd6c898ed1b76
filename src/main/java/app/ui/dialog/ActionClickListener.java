/*
 * View click handler that forwards every click to performAction on the ActionDialog it was built
 * with.
 */
package app.ui.dialog;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final ActionDialog target;

    public ActionClickListener(ActionDialog target) {
        super();
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.performAction();
    }
}
