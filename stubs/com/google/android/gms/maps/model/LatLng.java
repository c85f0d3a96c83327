// Stand-in for Google Maps' LatLng: the real map is drawn by the Google Play services app, which
// no machine here has.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
