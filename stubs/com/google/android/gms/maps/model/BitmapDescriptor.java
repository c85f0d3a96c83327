// Stand-in for Google Maps' BitmapDescriptor: the real map is drawn by the Google Play services
// app, which no machine here has. It holds the id of the image.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
