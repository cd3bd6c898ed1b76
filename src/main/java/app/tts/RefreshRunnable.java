/*
 * Runnable that calls refresh on the outer activity of the given places task, so that refresh can
 * be posted later.
 */
package app.tts;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.nearbyplaces.PlacesMapsActivity;

public class RefreshRunnable implements Runnable {

    public final PlacesMapsActivity.PlacesTask owner;

    public RefreshRunnable(PlacesMapsActivity.PlacesTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.outer.refresh();
    }
}
