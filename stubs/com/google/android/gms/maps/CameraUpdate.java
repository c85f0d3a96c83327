// Stand-in for Google Maps' CameraUpdate: the real map is drawn by the Google Play services app,
// which no machine here has. It holds where the camera is to go.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
