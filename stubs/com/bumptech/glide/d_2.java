// Forwards to com.google.android.gms.maps.CameraUpdateFactory (play-services-maps 19.2.0): h newLatLng, i/j newLatLngBounds, k newLatLngZoom.
package com.bumptech.glide;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class d_2 {
    private d_2() {
    }

    public static CameraUpdate h(LatLng latLng) {
        return CameraUpdateFactory.newLatLng(latLng);
    }

    public static CameraUpdate i(LatLngBounds bounds, int padding) {
        return CameraUpdateFactory.newLatLngBounds(bounds, padding);
    }

    public static CameraUpdate j(LatLngBounds bounds, int width, int height, int padding) {
        return CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
    }

    public static CameraUpdate k(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }
}
