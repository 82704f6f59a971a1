// Stand-in for Google Play services' MarkerOptions (com.google.android.gms.maps.model), a device
// service not present here: where a marker goes.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
