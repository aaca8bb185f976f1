package com.car.zofeur.start

import android.location.Address
import android.location.Geocoder
import com.google.gson.JsonParser
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.backend.BackendServer
import java.io.File
import java.util.Locale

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

/**
 * Stand-in for the device's geocoding service behind Geocoder's reverse lookup (named in
 * robolectric.properties): the address of the place nearest the point among the places the backend
 * stand-in's Google APIs know (backend-data.json), as the phone's service names the place it stands on.
 */
@Implements(Geocoder::class)
class DeviceGeocoderStandIn {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val data = BackendServer::class.java.getResourceAsStream("backend-data.json") ?: File("stubs/stubs/backend/backend-data.json").inputStream()
        val place = JsonParser.parseReader(data.reader()).asJsonObject.getAsJsonArray("places").map { it.asJsonObject }
            .minByOrNull { Math.hypot(it["lat"].asDouble - latitude, it["lng"].asDouble - longitude) } ?: return emptyList()
        return listOf(Address(Locale.getDefault()).apply {
            setAddressLine(0, place["address"].asString); this.latitude = place["lat"].asDouble; this.longitude = place["lng"].asDouble
        })
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults))

    @Implementation
    fun getFromLocationName(name: String, maxResults: Int, listener: Geocoder.GeocodeListener) = listener.onGeocode(emptyList())

    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}
