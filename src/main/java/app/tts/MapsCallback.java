/*
 * Stores the place name reported by the places search in the activity's selectedPlace field; an
 * empty result changes nothing on the activity.
 */
package app.tts;

import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.nearbyplaces.PlacesMapsActivity;

import places.PlaceResultListener;

public class MapsCallback implements PlaceResultListener {

    public final PlacesMapsActivity activity;

    public MapsCallback(PlacesMapsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void setSelectedPlace(String place) {
        activity.selectedPlace = place;
    }

    @Override
    public void onEmpty() {
    }
}
