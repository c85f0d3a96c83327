// Stand-in for Google Maps' GoogleMap: the real map is drawn by the Google Play services app,
// which no machine here has. It keeps what it is given, so that the markers and the camera can
// be seen, and computes nothing.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public int mapType;
    public final List<Marker> markers = new ArrayList<>();
    public LatLng cameraTarget;
    private final UiSettings uiSettings = new UiSettings(this);
    private boolean myLocationEnabled;
    private View myLocationButton;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;

    void setMyLocationButton(View button) {
        myLocationButton = button;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myLocationButtonClickListener != null) {
                    myLocationButtonClickListener.onMyLocationButtonClick();
                }
            }
        });
        showMyLocationButton();
    }

    /**
     * The button shows while my-location and the my-location button are both enabled.
     */
    void showMyLocationButton() {
        if (myLocationButton != null) {
            boolean shown = myLocationEnabled && uiSettings.myLocationButtonEnabled;
            myLocationButton.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        showMyLocationButton();
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }
}
