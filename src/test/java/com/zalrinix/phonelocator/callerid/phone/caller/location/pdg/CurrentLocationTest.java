/*
 * Robolectric tests of the CurrentLocation screen, each run with fine location already granted.
 * The open helper builds the screen, idles the main looper and checks the map's type and UI
 * settings before a test reads the camera. The tests cover moving to a shadowed last known GPS
 * fix, leaving the camera in place without a fix, and disconnecting the GoogleApiClient when the
 * screen is destroyed.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui.CurrentLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The live location map. */
@RunWith(RobolectricTestRunner.class)
public class CurrentLocationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantLocation() {
        // Granted in @Before so that every test runs with the permission that the screen's
        // location requests need.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private GoogleMap open() {
        CurrentLocation screen = Robolectric.buildActivity(CurrentLocation.class).setup().get();
        // Idling lets the asynchronous map and location callbacks finish before map is read.
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = screen.map;
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
        assertTrue(map.getUiSettings().isZoomControlsEnabled());
        assertTrue(map.getUiSettings().isZoomGesturesEnabled());
        assertTrue(map.getUiSettings().isCompassEnabled());
        return map;
    }

    @Test
    public void theCameraGoesToTheLastKnownFixAtZoom15() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.61);
        fix.setLongitude(77.21);
        // The fix is set on the shadow LocationManager before the screen is built, so it is there
        // when the screen asks for the last location.
        shadowOf(app.getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        CameraPosition camera = open().getCameraPosition();
        assertEquals(28.61, camera.target.latitude, 1e-9);
        assertEquals(77.21, camera.target.longitude, 1e-9);
        // Position is compared within 1e-9 degrees, and zoom exactly.
        assertEquals(15f, camera.zoom, 0f);
    }

    @Test
    public void closingTheScreenDisconnectsItsLocationClient() {
        ActivityController<CurrentLocation> screen = Robolectric.buildActivity(CurrentLocation.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        GoogleApiClient client = screen.get().apiClient;
        assertTrue(client.isConnected());
        // Running the lifecycle through to destroy must leave the same client instance
        // disconnected.
        screen.pause().stop().destroy();
        assertFalse(client.isConnected());
    }

    @Test
    public void withoutAFixTheCameraStays() {
        CameraPosition camera = open().getCameraPosition();
        // A zero target and zero zoom mean the camera never moved from the map's starting
        // position.
        assertEquals(0, camera.target.latitude, 0);
        assertEquals(0, camera.target.longitude, 0);
        assertEquals(0f, camera.zoom, 0f);
    }
}
