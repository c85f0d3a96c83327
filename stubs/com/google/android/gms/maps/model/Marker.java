// Stand-in for Google Maps' Marker: the real map is drawn by the Google Play services app, which
// no machine here has. It keeps its options and icon.
package com.google.android.gms.maps.model;

public final class Marker {
    public final MarkerOptions options;
    public BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
