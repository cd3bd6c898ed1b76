package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.nearbyplaces;

import androidx.appcompat.app.AppCompatActivity;

public class PlacesMapsActivity extends AppCompatActivity {
    public String selectedPlace;

    public void refresh() {
    }

    public class PlacesTask {
        public final PlacesMapsActivity outer = PlacesMapsActivity.this;
    }
}
