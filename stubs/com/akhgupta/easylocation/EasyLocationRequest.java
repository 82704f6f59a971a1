// Stand-in for EasyLocation's EasyLocationRequest (com.akhgupta:easylocation, not served here):
// what a single-fix request asks for, made by EasyLocationRequestBuilder.
package com.akhgupta.easylocation;

import com.google.android.gms.location.LocationRequest;

public class EasyLocationRequest {
    final LocationRequest locationRequest;
    /** Milliseconds to wait for a fresh fix before the last known location is handed over. */
    final long fallBackToLastLocationTime;

    EasyLocationRequest(LocationRequest locationRequest, long fallBackToLastLocationTime) {
        this.locationRequest = locationRequest;
        this.fallBackToLastLocationTime = fallBackToLastLocationTime;
    }
}
