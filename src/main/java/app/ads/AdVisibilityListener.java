/*
 * Shows the wrapped container once an ad finishes loading; a failed load leaves the container's
 * visibility as it was, so it stays hidden if it was hidden.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

public final class AdVisibilityListener extends AdListener {

    public final LinearLayout container;

    public AdVisibilityListener(LinearLayout container) {
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }
}
