/*
 * Runs the nearby-places flow under Robolectric against a local HTTP places server, which each
 * test starts from a TSV file and stops afterwards. setFix plants the device's last known GPS fix
 * in the shadow LocationManager, where the app's location code reads it. The test picks a kind on
 * NearByplacesActivity and replays the recorded intent into PlacesMapsActivity. It then reads
 * marker titles from the map once the search thread has finished. Finally it moves the fix, pauses
 * and resumes the screen, and checks that a new search ran while the earlier markers and selection
 * stayed.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.nearbyplaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.maps.model.Marker;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import places.server.PlacesServer;

/** Nearby places, searched on the places stand-in started on the port places_url names. */
@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void startPlacesServer() throws Exception {
        // The server must listen on the port the app's places_url names, so that the activity's
        // requests reach it; a URL with no explicit port gives -1 here.
        int port = Uri.parse(app.getString(R.string.places_url)).getPort();
        server = PlacesServer.start(port, Paths.get("stubs/places/server/places.tsv"));
    }

    @After
    public void stopPlacesServer() {
        // A delay of 0 stops the server at once, so the port is free for the next test's @Before.
        server.stop(0);
    }

    private void setFix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // A later call replaces this GPS fix, which is how the test moves the device between
        // searches.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Lets the map and the fix arrive, waits for the search, then runs what it posted. */
    private static List<String> searchedMarkers(PlacesMapsActivity maps) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // maps.task must have been set by the first idle, or this throws NullPointerException;
        // join gives up after ten seconds, and the assertions then fail on missing markers.
        maps.task.join(10000);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        // The stub map keeps markers oldest first, so the list is in the order the markers were
        // added, and the assertions check that order too.
        for (Marker marker : maps.map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    @Test
    public void aKindShowsThePlacesNearTheFixAndAnEmptySearchChangesNothing() throws Exception {
        setFix(28.5675, 77.2095); // New Delhi, by AIIMS
        NearByplacesActivity kinds = Robolectric.buildActivity(NearByplacesActivity.class).setup().get();
        kinds.kindsList.performItemClick(kinds.kindsList.getChildAt(0), 0, 0); // Hospital
        // Robolectric records started activities instead of launching them, so the test feeds this
        // intent, with its extras, into buildActivity by hand.
        Intent intent = shadowOf(kinds).getNextStartedActivity();
        assertEquals(PlacesMapsActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<PlacesMapsActivity> controller = Robolectric.buildActivity(PlacesMapsActivity.class, intent).setup();
        PlacesMapsActivity maps = controller.get();
        List<String> near = Arrays.asList("All India Institute of Medical Sciences", "Safdarjung Hospital", "Moolchand Hospital");
        assertEquals(near, searchedMarkers(maps));
        assertEquals(near.get(0), maps.selectedPlaceText.getText().toString());

        // Back on the screen in Mumbai, where the file has no hospital.
        setFix(19.0760, 72.8777);
        // Holding the first task lets assertNotSame prove that resuming started a fresh search
        // instead of keeping the finished one.
        PlacesMapsActivity.PlacesTask first = maps.task;
        controller.pause().resume();
        // The same three hospitals remain after a search from a fix with none nearby: a search
        // with no results leaves the earlier markers and selection in place.
        assertEquals(near, searchedMarkers(maps));
        assertNotSame(first, maps.task);
        assertEquals(near.get(0), maps.selectedPlace);
        assertEquals(near.get(0), maps.selectedPlaceText.getText().toString());
    }
}
