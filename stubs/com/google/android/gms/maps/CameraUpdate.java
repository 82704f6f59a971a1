// Stand-in for Google Play services' CameraUpdate (com.google.android.gms.maps), a device service
// not present here: a move of the stand-in GoogleMap's camera, made by CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    /** The new centre, or null to keep the current one. */
    final LatLng target;
    final float zoom;
    /** True when zoom is added to the current zoom rather than replacing it. */
    final boolean zoomBy;

    CameraUpdate(LatLng target, float zoom, boolean zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }
}
