/*
 * Shows a map and moves its camera to the device's last known position. onCreate gets the fused
 * location client and asks the map fragment for its map asynchronously. onMapReady then sets up
 * the map, builds and connects a location services client when fine location is granted, and
 * requests the last location; the success callback hands it to moveCameraToLocation. The map field
 * is set only in onMapReady, so camera moves must come after it. The client is disconnected on
 * destroy, and each resume loads an interstitial ad when none is loaded.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.ui;

import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.R;
import com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.YourApplication;

public class CurrentLocation extends AppCompatActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
   /**
    * Created in onCreate and used in onMapReady to fetch the last known location.
    */
   public FusedLocationProviderClient locationclient;
    /**
     * Holds the last coordinates applied by moveCameraToLocation; both stay 0.0 until a non-null
     * location arrives.
     */
    public double latitude;
    public double longitude;
   /**
    * Set only in onMapReady and null before it, so moveCameraToLocation must not run earlier.
    */
   public GoogleMap map;
    /**
     * Null unless buildApiClient ran, which depends on the permission checks in onMapReady.
     */
    public GoogleApiClient apiClient;
   /**
    * Copies the coordinates into the fields and animates the camera to them at zoom 15.
    * getLastLocation can deliver null when no position is cached, and then nothing changes.
    */
   public void moveCameraToLocation(Location location) {
      if (location != null) {
         this.latitude = location.getLatitude();
         this.longitude = location.getLongitude();
         LatLng place = new LatLng(this.latitude, this.longitude);
         this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(place, 15.0f));
      }
   }
   /**
    * Registers this activity for both connection and failure callbacks, adds the location services
    * API, then connects. The outcome arrives asynchronously in onConnected, onConnectionFailed or
    * onConnectionSuspended, and each call replaces the field with a new client.
    */
   public synchronized void buildApiClient() {
      GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
      builder.addConnectionCallbacks(this);
      builder.addOnConnectionFailedListener(this);
      builder.addApi(LocationServices.API);
      this.apiClient = builder.build();
      this.apiClient.connect();
   }
   @Override
   public void onConnected(@Nullable Bundle bundle) {
      // The connection callbacks only log, and the last-location request does not wait on them.
      Log.e("TAG", "onConnected");
   }
   @Override
   public void onConnectionFailed(@NonNull ConnectionResult result) {
      Log.e("TAG", "onConnectionFailed");
   }
   @Override
   public void onConnectionSuspended(int cause) {
      Log.e("TAG", "onConnectionSuspended");
   }
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_current_location);
      // Map setup waits for onMapReady, which getMapAsync calls back later on the main thread.
      locationclient = LocationServices.getFusedLocationProviderClient(this);
      ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_places)).getMapAsync(this);
   }
   @Override
   public void onMapReady(GoogleMap googleMap) {
      map = googleMap;
      map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
      map.getUiSettings().setZoomControlsEnabled(true);
      map.getUiSettings().setZoomGesturesEnabled(true);
      map.getUiSettings().setCompassEnabled(true);
      // From API 23 location access is a runtime permission, and this screen never requests it.
      // The client is therefore built only if fine location is already granted. Below 23 it is
      // always built.
      if (Build.VERSION.SDK_INT >= 23) {
         if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            buildApiClient();
            map.setMyLocationEnabled(true);
         }
      } else {
         buildApiClient();
         map.setMyLocationEnabled(true);
      }
      map.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
         @Override
         public void onMyLocationChange(Location location) {
         }
      });
      // This request needs only fine or coarse location. With coarse alone on API 23+, no api
      // client is built, yet the camera can still move to the last location.
      if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
              || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
         map.setMyLocationEnabled(true);
         map.getUiSettings().setZoomControlsEnabled(true);
         // Passing the activity ties the listener to its lifecycle, so it is removed when the
         // activity stops.
         locationclient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public final void onSuccess(Location location) {
               CurrentLocation.this.moveCameraToLocation(location);
            }
         });
      }
   }
   @Override
   public void onDestroy() {
      // The client exists only when the location permission was granted.
      if (apiClient != null) {
         apiClient.disconnect();
      }
      super.onDestroy();
   }
   @Override
   public void onResume() {
      super.onResume();
      // Runs on every resume and loads an interstitial only when none is already loaded.
      if (!YourApplication.instance.isFacebookAdLoaded()){
         YourApplication.instance.loadFacebookInterstitial();
      }
   }
}
