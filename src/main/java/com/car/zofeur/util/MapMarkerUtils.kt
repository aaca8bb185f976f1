package com.car.zofeur.util

import androidx.fragment.app.Fragment
import com.car.zofeur.R

import com.google.android.gms.maps.model.BitmapDescriptor

object MapMarkerUtils {
    /** The driver's own position marker, drawn instead of the map's location dot. */
    fun zofeurLocation(fragment: Fragment): BitmapDescriptor? = BitmpaUtils.mapIcon(fragment, R.drawable.ic_pin_live)
}
