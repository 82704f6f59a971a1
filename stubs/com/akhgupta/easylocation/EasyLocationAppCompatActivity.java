// Stand-in for EasyLocation's EasyLocationAppCompatActivity (com.akhgupta:easylocation, not served
// here): an AppCompatActivity whose requestSingleLocationFix takes one fix from Android's
// LocationManager and hands it to onLocationReceived: the first update from one enabled provider
// (GPS first, then network); if none comes within the request's fall-back time, the newest last
// known location is handed over instead. Without the location permission it asks for it first.
package com.akhgupta.easylocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public abstract class EasyLocationAppCompatActivity extends AppCompatActivity {
    private static final int LOCATION_PERMISSION_REQUEST = 4711;
    private EasyLocationRequest waitingForPermission;

    public abstract void onLocationPermissionGranted();

    public abstract void onLocationPermissionDenied();

    public abstract void onLocationReceived(Location location);

    public abstract void onLocationProviderEnabled();

    public abstract void onLocationProviderDisabled();

    protected void requestSingleLocationFix(EasyLocationRequest request) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            waitingForPermission = request;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            return;
        }
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        final List<String> providers = manager.getProviders(true);
        if (providers.isEmpty()) {
            onLocationProviderDisabled();
            return;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        final class SingleFix implements LocationListener, Runnable {
            boolean handedOver;

            @Override
            public void onLocationChanged(Location location) {
                if (handedOver) {
                    return;
                }
                handedOver = true;
                manager.removeUpdates(this);
                handler.removeCallbacks(this);
                onLocationReceived(location);
            }

            /** The fall-back: no fresh fix came in time. */
            @Override
            public void run() {
                handedOver = true;
                manager.removeUpdates(this);
                Location newest = null;
                for (String provider : providers) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                        newest = last;
                    }
                }
                if (newest != null) {
                    onLocationReceived(newest);
                }
            }
        }
        String provider = providers.get(0);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        SingleFix fix = new SingleFix();
        handler.postDelayed(fix, request.fallBackToLastLocationTime);
        // The stub asks Android's LocationManager directly and never reads
        // request.locationRequest, so its priority and intervals have no effect, whereas
        // EasyLocation passes that LocationRequest to Google Play services' fused location
        // provider.
        manager.requestLocationUpdates(provider, 0, 0, fix, Looper.getMainLooper());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != LOCATION_PERMISSION_REQUEST || waitingForPermission == null) {
            return;
        }
        EasyLocationRequest request = waitingForPermission;
        waitingForPermission = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onLocationPermissionGranted();
            requestSingleLocationFix(request);
        } else {
            onLocationPermissionDenied();
        }
    }
}
