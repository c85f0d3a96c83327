// Stand-in for Google Maps' BitmapDescriptorFactory: the real map is drawn by the Google Play
// services app, which no machine here has.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
