// Stand-in for Google Play services' LocationServices (com.google.android.gms.location), a device
// service not present here: hands out the stand-in FusedLocationProviderClient.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient();
    }
}
