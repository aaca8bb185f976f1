/*
 * Turns coordinates into address text, and place names into coordinates, through the geocoding
 * helper, running lookups on background coroutines. getAddress and getLocationAddress handle a
 * single point and deliver it through LiveData. The two list methods fill a caller-supplied
 * StateFlow and return a filtered view of it. Lookup exceptions are printed and become null
 * results rather than failing the call.
 */
package com.car.zofeur.location

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.vallarix.LocationItem
import com.car.zofeur.data.LocationDataUtils
import com.car.zofeur.data.PairData
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.DataUtils.toLatlong
import com.car.zofeur.util.GoogleGeocodingUtils
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class AddressUtils(
    val context: Context,
    val apiRepository: ApiRepository,
    val locationDataUtils: LocationDataUtils,
    val geocodingUtils: GoogleGeocodingUtils
) {

    /**
     * Shared background scope for both list methods, so their lookups are not tied to any caller's
     * lifecycle.
     */
    val scope = CoroutineScope(Dispatchers.Default)

    fun getAddress(scope: LifecycleCoroutineScope, addressFormat: MutableLiveData<PairData<LatLng, String?>>, freeAPI: Boolean = true) {
        // A point already in the LiveData wins over the current location. With neither available,
        // the LiveData is cleared and nothing is launched.
        val loc = addressFormat.value?.first ?: locationDataUtils.currentLoc.value?.toLatlong()
        if (loc == null) {
            addressFormat.value = null
            return
        }
        scope.launch {
            withContext(Dispatchers.Default) {
                // postValue is needed because this runs off the main thread. The pair keeps loc
                // even when the address comes back null.
                addressFormat.postValue(PairData(loc, getLocationAddress(loc, freeAPI)))
            }
        }
    }

    fun getLocationAddress(loc: LatLng, freeAPI: Boolean = true): String? {
        return try {
            // The flag is inverted here: freeAPI = true passes false to the helper, while
            // textAddressList passes fromPaid unchanged.
            geocodingUtils.getAddress(loc, !freeAPI)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun locationAddressList(addressFormat: StateFlow<List<LocationItem>?>, list: List<LocationItem>): Flow<List<LocationItem>?> {
        // The list is published only after every item has been tried. The cast below requires the
        // caller to pass a MutableStateFlow.
        scope.launch {
            list.forEach { item ->
                // Items that already have coordinates are skipped
                if (item.latitude != null) return@forEach
                val latLong = try {
                    geocodingUtils.getLatLong(item.subtitle, item.title)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // A failed lookup leaves both coordinates null, and items are changed in place.
                item.latitude = latLong?.latitude
                item.longitude = latLong?.longitude
            }
            (addressFormat as MutableStateFlow<List<LocationItem>?>).value = list
        }
        // Null values are filtered out before distinctUntilChanged.
        return addressFormat.filter { it != null }.distinctUntilChanged()
    }

    fun textAddressList(addressFormat: StateFlow<Map<LatLng, String?>?>, list: Map<String, LatLng>, fromPaid: Boolean = true): Flow<Map<LatLng, String?>?> {
        // Only the LatLng values are used. Duplicate points under different names collapse to one
        // entry.
        val map = mutableMapOf<LatLng, String?>()
        scope.launch {
            withContext(Dispatchers.Default) {
                list.forEach { (_, latLng) ->
                    val address = try {
                        geocodingUtils.getAddress(latLng, fromPaid)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    map[latLng] = address
                }
                (addressFormat as MutableStateFlow<Map<LatLng, String?>?>).value = map
            }
        }
        // This returns at once, so a collector may first get an earlier non-null value before this
        // call's map arrives.
        return addressFormat.filter { it != null }.distinctUntilChanged()
    }
}
