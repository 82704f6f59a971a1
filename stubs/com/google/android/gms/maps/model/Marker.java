// Stand-in for Google Play services' Marker (com.google.android.gms.maps.model), a device service
// not present here: a marker the stand-in GoogleMap has placed.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
