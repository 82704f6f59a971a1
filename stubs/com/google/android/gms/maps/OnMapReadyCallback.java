// Stand-in for Google Play services' OnMapReadyCallback (com.google.android.gms.maps), a device
// service not present here.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
