/*
 * Shows a map with a marker on the building whose record arrives in the "batimentdata" extra.
 * onCreate reads the record and asks the map fragment for its map; the map arrives later in
 * onMapReady, which stores it and only then moves the camera, since mMap is null until that
 * callback.
 */
package zalsaza.simenheadmaster.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.api.apimodels.batiments.ApiListBatimentsRecords;

public class MapActivity extends FragmentActivity implements OnMapReadyCallback {

    ApiListBatimentsRecords batimentsRecords;

    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        // The record is read before the map is requested, so onMapReady finds batimentsRecords
        // assigned.
        batimentsRecords = getIntent().getParcelableExtra("batimentdata");

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }


    /**
     * Needs mMap, so it can only be called after onMapReady; it moves the camera without animation
     * and adds a marker at the same point.
     */
    public void GoTolocationZoom(double lat, double lng, float zoom) {
        LatLng Latlong = new LatLng(lat, lng);

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(Latlong, zoom);

        mMap.moveCamera(cameraUpdate);

        mMap.addMarker(new MarkerOptions().position(Latlong));

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {


        mMap = googleMap;


        // Both coordinates are strings: a null one skips the move, and a non-numeric one makes
        // parseDouble throw NumberFormatException; e.g. "48.5" and "2.3" centre the map there at
        // zoom level 15.
        if (batimentsRecords.getLat_batiments() != null && batimentsRecords.getLong_batiments() != null) {

            GoTolocationZoom(Double.parseDouble(batimentsRecords.getLat_batiments()),
                    Double.parseDouble(batimentsRecords.getLong_batiments()), 15);

        }

    }
}
