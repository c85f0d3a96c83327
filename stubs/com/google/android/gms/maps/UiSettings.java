// Stand-in for Google Maps' UiSettings: the real map is drawn by the Google Play services app,
// which no machine here has.
package com.google.android.gms.maps;

public class UiSettings {
    private final GoogleMap map;
    boolean myLocationButtonEnabled;

    UiSettings(GoogleMap map) {
        this.map = map;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
        map.showMyLocationButton();
    }
}
