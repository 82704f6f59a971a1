// Stand-in for EasyLocation's EasyLocationRequestBuilder (com.akhgupta:easylocation, not served
// here), with the setters the app calls.
package com.akhgupta.easylocation;

import com.google.android.gms.location.LocationRequest;

public class EasyLocationRequestBuilder {
    private LocationRequest locationRequest;
    private long fallBackToLastLocationTime;

    public EasyLocationRequestBuilder setLocationRequest(LocationRequest locationRequest) {
        this.locationRequest = locationRequest;
        return this;
    }

    public EasyLocationRequestBuilder setFallBackToLastLocationTime(long fallBackToLastLocationTime) {
        this.fallBackToLastLocationTime = fallBackToLastLocationTime;
        return this;
    }

    /**
     * Here the LocationRequest is carried but never read; EasyLocation uses it for its fused fix.
     */
    public EasyLocationRequest build() {
        return new EasyLocationRequest(locationRequest, fallBackToLastLocationTime);
    }
}
