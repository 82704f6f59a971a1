// Stand-in for Google Play services' FusedLocationProviderClient (com.google.android.gms.location),
// a device service not present here. The app keeps one and calls nothing on it.
package com.google.android.gms.location;

public class FusedLocationProviderClient {
    FusedLocationProviderClient() {
    }
}
