/*
 * Binds the fragment, map, padding and size of one capture request at construction. onCaptured
 * adds only the bitmap and forwards all five values to MapUtil$captureScreen$1$1.onScreenCaptured.
 */
package com.car.zofeur.map;

import android.graphics.Bitmap;
import android.util.Size;

import com.car.zofeur.fragment.booking.ActiveBookingFragment;

import repository.BookingRepository;

// Holds the capture arguments and hands the captured bitmap on to the capture-screen callback.
public final class ScreenCaptureHolder {
    public final ActiveBookingFragment fragment;
    public final BookingRepository map;
    public final int padding;
    public final Size size;

    public ScreenCaptureHolder(ActiveBookingFragment fragment, BookingRepository map, int padding, Size size) {
        this.fragment = fragment;
        this.map = map;
        this.padding = padding;
        this.size = size;
    }

    /**
     * The fields are final, so repeated calls reuse the same four values with each new bitmap.
     */
    public final void onCaptured(Bitmap bitmap) {
        MapUtil$captureScreen$1$1.onScreenCaptured(fragment, map, padding, size, bitmap);
    }
}
