// Stand-in for Google Play services' CameraUpdateFactory (com.google.android.gms.maps), a device
// service not present here, with the factories the app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, false);
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(null, 1, true);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom, false);
    }
}
