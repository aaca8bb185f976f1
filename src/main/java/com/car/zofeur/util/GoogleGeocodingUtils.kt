/*
 * Turns free text into coordinates and coordinates into address text. The platform Geocoder is
 * tried first; as a fallback, the Google Geocoding web API is called through ApiRepository with a
 * key read from stored preferences. getLatLong and getAddress are the entry points, and each falls
 * back to one of the two placeDetails overloads. Reverse lookups are remembered in addressMap,
 * keyed by the exact LatLng. Geocoder lookups block and the web requests run synchronously through
 * execute(), so these methods suit a background thread.
 */
package com.car.zofeur.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.GoogleKeys
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.getPrefDataModel
import com.car.zofeur.server.ApiRepository
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import java.util.Locale

class GoogleGeocodingUtils(
    val context: Context, val metaDataUtils: MetaDataUtils,
    val apiRepository: ApiRepository
) {
    /**
     * Uses the device locale current at construction, so address lines come back in that language.
     */
    val geocoder: Geocoder = Geocoder(context, Locale.getDefault())
    val metaData = metaDataUtils.metaData
    /**
     * Cache filled by getAddress, null results included. A null entry does not stop a retry,
     * because the lookup only returns early on a non-null value. Only an exactly equal LatLng hits
     * the cache.
     */
    val addressMap: MutableMap<LatLng, String?> = mutableMapOf()


    /**
     * The Geocoder is tried with address; any exception from it is swallowed. When it yields
     * nothing, locationStr goes to the web geocoder instead. With both arguments null, the result
     * is null.
     */
    fun getLatLong(address: String?, locationStr: String?): LatLng? {
        var result: LatLng? = null
        try {
            address?.let {
                val addressList = geocoder.getFromLocationName(it, 1)
                val location: Address? = addressList?.firstOrNull()
                location?.let {
                    result = LatLng(it.latitude, it.longitude)
                }
            }
        } catch (ignored: Exception) {
        }


        return result ?: placeDetails(locationStr)
    }

    /**
     * Without a stored key, no request is sent and null is returned. An empty results array makes
     * array[0] throw, and the catch turns that into null. Otherwise the first result is followed
     * through its geometry and location objects to the lat and lng values.
     */
    private fun placeDetails(reference: String?): LatLng? {
        reference ?: return null
        try {
            val googleKey = context.getPrefDataModel(
                ConstantKeys.Android, GoogleKeys::class.java
            )
            googleKey?.geoCodeCodeKey?.let { key ->
                val resultJSON: JsonElement? =
                    apiRepository.getGeoCoding(
                        APIKEYS.GOOGLE_GEOCODER_API,
                        reference, key
                    ).execute().body()
                resultJSON?.let {
                    val results = it.asJsonObject.get(APIKEYS.GEOCODE_RESULTS)
                    (results as? JsonArray)?.let { array ->
                        val location = array[0].asJsonObject.get(APIKEYS.FORMATTED_GEOMETRY).asJsonObject
                            .get(APIKEYS.FORMATTED_LOCATION).asJsonObject
                        return LatLng(
                            location[APIKEYS.LOCATION_LAT].asDouble,
                            location[APIKEYS.LOCATION_LNG].asDouble
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Sends the coordinates as "lat,lng", e.g. 12.5,77.25, and returns the formatted address text
     * of the first result. A missing key, an empty array or any parse error gives null.
     */
    fun placeDetails(location: LatLng): String? {
        try {
            val geoCode = "${location.latitude},${location.longitude}"
            val googleKey = context.getPrefDataModel(
                ConstantKeys.Android, GoogleKeys::class.java
            )
            googleKey?.geoCodeCodeKey?.let { key ->
                val resultJSON: JsonElement? =
                    apiRepository.reverseGeoCoding(
                        APIKEYS.GOOGLE_GEOCODER_API,
                        geoCode, key
                    ).execute().body()
                resultJSON?.let {
                    val results = it.asJsonObject.get(APIKEYS.GEOCODE_RESULTS)
                    (results as? JsonArray)?.let { array ->
                        return array[0].asJsonObject[APIKEYS.FORMATTED_ADDRESS].asString
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getAddress(latLng: LatLng?, forceGoogle: Boolean = false): String? {
        latLng ?: return null
        addressMap[latLng]?.let {
            return it
        }

        var result: String? = null
        // The Geocoder is used when useFreeGeocode is 1 or not yet known (metadata not loaded or
        // the field null). With any other value, only the web lookup can answer, and it runs only
        // when forceGoogle is true; so with the flag at 0 and forceGoogle false, the result is
        // null.
        if ((metaData.value?.useFreeGeocode == 1) == true || metaData.value?.useFreeGeocode == null) {
            try {
                val addresses: List<Address>? =
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                val address: Address? = addresses?.firstOrNull()
                if (address != null)
                    result = address.getAddressLine(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (result == null && forceGoogle)
            result = placeDetails(latLng)
        // Stores the result even when it is null; see addressMap for how a null entry is treated
        // on the next call.
        addressMap[latLng] = result
        return result
    }

    // The first Geocoder result for the position; null when there is none or the lookup fails.
    fun getAddressFromLatLng(latLng: LatLng): Address? =
        try {
            geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
