// Stand-in for Google Play services' SupportMapFragment (com.google.android.gms.maps), a device
// service not present here. Usable from a layout's <fragment android:name=...>; its view is a plain
// panel on which its GoogleMap writes its centre and markers. getMapAsync hands that one map to the
// callback later on the main thread, as the real one does once the map is loaded.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView panel = new TextView(inflater.getContext());
        panel.setBackgroundColor(Color.rgb(0xDD, 0xEE, 0xDD));
        panel.setTextColor(Color.BLACK);
        panel.setGravity(Gravity.CENTER);
        map.showOn(panel);
        return panel;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
