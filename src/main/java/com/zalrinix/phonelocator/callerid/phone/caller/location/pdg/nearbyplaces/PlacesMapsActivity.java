/*
 * Shows places near the user on a Google map. onCreate requests the map asynchronously; onMapReady
 * stores it and calls search, which reads the fused provider's last location, centres the camera
 * and starts a PlacesTask thread. The thread fetches JSON over HTTP and builds markers. On success
 * it stores them in places, passes the first name to MapsCallback and posts a RefreshRunnable to
 * the main looper, while refresh redraws the markers and the label.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.nearbyplaces;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityHelper;
import app.tts.MapsCallback;
import app.tts.RefreshRunnable;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import places.PlaceResultListener;

/**
 * Places of the kind picked in NearByplacesActivity near the last known fix, one marker each, with
 * the nearest one's name above the map. The search runs once the map is ready and again each time
 * the screen resumes; a search that finds nothing leaves the map and selectedPlace as they were.
 */
public class PlacesMapsActivity extends AppCompatActivity implements OnMapReadyCallback {
   /** The intent extra naming the kind of place, one of the place_kinds array. */
   public static final String EXTRA_KIND = "kind";
   /** Metres around the fix that a search covers. */
   public static final int RADIUS = 5000;
   public String selectedPlace;
   public String kind;
   public GoogleMap map;
   public TextView selectedPlaceText;
   /** The places of the last search that found any, nearest first. */
   public List<MarkerOptions> places = new ArrayList<>();
   /** The search started last. */
   public PlacesTask task;
   @Override
   public void onBackPressed() {
      ActivityHelper.handleBackPressed(this);
   }
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_places_maps);
      this.kind = getIntent().getStringExtra(EXTRA_KIND);
      this.selectedPlaceText = findViewById(R.id.tvSelectedPlace);
      ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_nearby)).getMapAsync(this);
      ActivityHelper.initScreen(this);
   }
   @Override
   public void onMapReady(GoogleMap googleMap) {
      // Until this runs, map is null, which onResume checks before searching.
      this.map = googleMap;
      search();
   }
   /**
    * Moves the camera to the last known fix and starts a PlacesTask around it. Without a fix
    * nothing happens.
    */
   public void search() {
      LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
         @Override
         public void onSuccess(Location location) {
            if (location != null) {
               LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
               // The zoom of 14 is applied before the search starts, so the camera moves even when
               // the search finds nothing.
               map.moveCamera(CameraUpdateFactory.newLatLngZoom(here, 14.0f));
               task = new PlacesTask(here);
               task.start();
            }
         }
      });
   }
   /** Runs on the main thread: one marker per kept place, and the selected place's name. */
   public void refresh() {
      // Clearing first removes the previous search's markers so they are not drawn twice.
      map.clear();
      for (MarkerOptions place : places) {
         map.addMarker(place);
      }
      selectedPlaceText.setText(selectedPlace);
   }
   @Override
   public void onResume() {
      super.onResume();
      // map is null until onMapReady, so a resume before that leaves the first search to
      // onMapReady; each later resume searches again from the current fix.
      if (map != null) {
         search();
      }
      // Runs on every resume and loads only when no interstitial is already loaded.
      if (!YourApplication.instance.isGoogleAdLoaded()){
         YourApplication.instance.loadGoogleInterstitial();
      }
   }

   /**
    * Asks the places service (base URL: R.string.places_url) for places of the kind within RADIUS
    * of a point, off the main thread. The answer is {"results":[{"name":..,"lat":..,"lng":..}]},
    * nearest first. A failed request counts as finding nothing.
    */
   public class PlacesTask extends Thread {
      /**
       * Explicit handle on the enclosing activity, used for the string resource, the kind and
       * storing results.
       */
      public final PlacesMapsActivity outer = PlacesMapsActivity.this;
      public final LatLng near;

      public PlacesTask(LatLng near) {
         this.near = near;
      }

      @Override
      public void run() {
         List<MarkerOptions> found = new ArrayList<>();
         try {
            // Example: kind "gas station" near 28.61,77.21 appends
            // nearby?kind=gas+station&location=28.61,77.21&radius=5000 to the base URL; URLEncoder
            // turns spaces into plus signs.
            URL url = new URL(outer.getString(R.string.places_url) + "nearby?kind=" + URLEncoder.encode(outer.kind, "UTF-8")
                    + "&location=" + near.latitude + "," + near.longitude + "&radius=" + RADIUS);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Ten seconds for connecting and ten for each read, so a stalled service ends in an
            // IOException that the catch below handles.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
               String line;
               while ((line = reader.readLine()) != null) {
                  body.append(line);
               }
            } finally {
               // Disconnect runs in finally, so the connection is released even when reading
               // throws.
               connection.disconnect();
            }
            JSONArray results = new JSONObject(body.toString()).getJSONArray("results");
            for (int i = 0; i < results.length(); i++) {
               JSONObject place = results.getJSONObject(i);
               // Each result needs lat, lng and name; a missing key throws JSONException, which
               // stops the loop and keeps the markers already built.
               found.add(new MarkerOptions().position(new LatLng(place.getDouble("lat"), place.getDouble("lng"))).title(place.getString("name")));
            }
         } catch (IOException | JSONException e) {
            // Errors are only logged; whatever found holds at this point is used below, so a
            // request that failed before any result counts as empty.
            Log.e("PlacesTask", "places search failed", e);
         }
         PlaceResultListener listener = new MapsCallback(outer);
         // On empty, places and the label are left alone and nothing is posted to the main thread.
         if (found.isEmpty()) {
            listener.onEmpty();
            return;
         }
         // The service lists places nearest first, so index 0 is the nearest.
         listener.setSelectedPlace(found.get(0).getTitle());
         outer.places = found;
         // Map changes must happen on the main thread, so the refresh is posted to the main looper
         // instead of run here.
         new Handler(Looper.getMainLooper()).post(new RefreshRunnable(this));
      }
   }
}
