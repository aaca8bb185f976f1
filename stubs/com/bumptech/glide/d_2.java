// Forwards to com.google.android.gms.maps.CameraUpdateFactory (play-services-maps 19.2.0): h newLatLng, i/j newLatLngBounds, k newLatLngZoom.
// R8 merged app members into this class too: c/d (the last NeedBusDialog request and its time, ms) and f (shows it, the $default form: mask 6 leaves endShift and vallaRix false).
package com.bumptech.glide;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class d_2 {
    public static String c;
    public static long d;

    private d_2() {
    }

    public static void f(com.car.zofeur.MainActivity activity, String request, boolean endShift, boolean vallaRix, int mask) {
        activity.runOnUiThread(new app.booking.ui.NeedDriverDialogRunnable(request, activity, (mask & 2) == 0 && endShift, (mask & 4) == 0 && vallaRix));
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
