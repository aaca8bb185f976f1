package com.car.zofeur.start

import android.location.Address
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's geocoding service behind Geocoder's blocking name lookup (named in
 * robolectric.properties): Robolectric's ShadowGeocoder leaves that lookup to the framework, which
 * waits 15 s for a service that is not there. It answers at once with no match, as a device with no
 * geocoding provider does; the app then asks the Geocoding API (the backend stand-in).
 */
@Implements(className = "android.location.Geocoder\$SynchronousGeocoder", isInAndroidSdk = false)
class GeocoderStandIn {
    @Implementation
    fun getResults(): List<Address> = emptyList()
}
