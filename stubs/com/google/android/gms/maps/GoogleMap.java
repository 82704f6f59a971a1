// Stand-in for Google Play services' GoogleMap (com.google.android.gms.maps), a device service not
// present here: keeps its camera (centre and zoom) and its markers, and writes them out on the
// plain panel of the stand-in SupportMapFragment. Animations end at once.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private final List<Marker> markers = new ArrayList<>();
    private TextView panel;

    GoogleMap() {
    }

    void showOn(TextView panel) {
        this.panel = panel;
        draw();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        zoom = update.zoomBy ? zoom + update.zoom : update.zoom;
        draw();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        draw();
        return marker;
    }

    private void draw() {
        if (panel == null) {
            return;
        }
        StringBuilder text = new StringBuilder("Centre " + target + ", zoom " + zoom);
        for (Marker marker : markers) {
            text.append("\nMarqueur ").append(marker.getPosition());
        }
        panel.setText(text);
    }
}
