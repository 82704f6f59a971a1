// Stand-in for Google Play services' LocationRequest (com.google.android.gms.location), a device
// service not present here. The app only builds one for EasyLocation's stand-in, which takes its
// fix from Android's LocationManager, so the fused-provider settings are accepted and not kept.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }
}
