/*
 * Builds the JSON body of a find-PD server request and sends it through ApiRepository, then
 * exposes the single reply as a Flow. The body can come from a booking, a searched or current
 * location, or a list of stops. Each needDriver variant fills in coordinate arrays, address
 * properties, the request-for value and the PD request type, then hands the body to hitPdAPI. If
 * it is given a map of coordinates, hitPdAPI first resolves their text addresses. It then calls
 * findPD, and on success records the request-for value in syncData and stores the returned
 * PdDetail through bookingUtils. getPdStatus is independent: it fetches the current status into a
 * state flow.
 */
package com.car.zofeur.booking_util

import android.content.Context
import android.view.View
import app.vallarix.LocationItem
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.PairData
import com.car.zofeur.data.PdDetail
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.loginUser
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class PdFindUtils(
    val context: Context,
    val apiRepository: ApiRepository,
    val syncData: SyncData,
    val addressUtils: AddressUtils
) {
    /**
     * Shared with syncData; each successful hitPdAPI call writes the request-for value it sent
     * here.
     */
    val requestType = syncData.findPDrequest
    val activeBooking = syncData.activeBooking
    val bookingUtils = syncData.bookingUtils

    /**
     * Holds the Job of the latest findPD call; each hitPdAPI call overwrites it.
     */
    private var findPDAPI: Job? = null

    /**
     * The returned flow emits only once the callback stores a non-null status. After a failed call
     * it emits whatever the passed pdStatus already held, so the default fresh flow emits nothing.
     */
    fun getPdStatus(pdStatus: MutableStateFlow<String?> = MutableStateFlow(null)): Flow<String?> {
        apiRepository.getPdStatus { dataa ->
            if (dataa.isSuccess()) {
                // Assumes a successful reply carries a JsonObject with a PD_REQUEST entry;
                // otherwise the cast or !! throws inside the callback.
                val s = (dataa.data!! as JsonObject).get(APIKEYS.PD_REQUEST).asString
                pdStatus.value = s
            }
        }
        return pdStatus.filter { it != null }
    }

    /**
     * Each map key is the JSON property that receives the text address of its coordinate. The call
     * suspends until the address lookup produces its first value.
     */
    suspend fun hitPdAPI(
        map: Map<String, LatLng>? = null,
        json: JsonObject
    ): Flow<ServerDataa<*>> {
        val response = MutableStateFlow<ServerDataa<*>?>(null)
        if (map != null) {
            // Send the text address of each location under the location's key
            val h = addressUtils.textAddressList(MutableStateFlow(null), map)
            // The first emission may be null; then no address properties are added and the body is
            // sent with coordinates only. A missing address for a key becomes a JSON null through
            // Gson's addProperty.
            val collectIt = h.first()
            if (collectIt != null) {
                map.forEach { item ->
                    json.addProperty(item.key, collectIt[item.value])
                }
            }
        }

        // The callback sets response on success and on failure alike, so the returned flow gets
        // exactly one reply once the call completes.
        findPDAPI = apiRepository.findPD(json) { dataa ->
            if (dataa.isSuccess()) {
                try {
                    // The request-for value is read back from the body that was sent, not from the
                    // reply, so the stored PdDetail is tagged with what was asked. Any exception
                    // here is only printed, and response is still set below.
                    val s = json.get(APIKEYS.DRIVER_REQUEST_FOR).asString
                    requestType.value = s
                    val detail = dataa.data as PdDetail?
                    detail?.pdData?.findRequestType = s
                    bookingUtils.addPdDetail(detail)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            response.value = dataa
        }
        // Drops the initial null, so collectors see only the server reply.
        return response.filter { it != null }.filterNotNull()
    }

    /**
     * Returns null without a request in two cases: the booking is already in the near-end PD
     * state, or a location is needed and none is known. s selects both the JSON coordinate key and
     * the request-for value. With a null s they fall back to DRIVER_LAT_LONG and PDBookingPick.
     */
    suspend fun needDriver(
        booking: ActiveRequestBooking,
        s: String? = null
    ): Flow<ServerDataa<*>>? {
        if (booking.pdBookingRequestStatus == ConstantKeys.RIDE_NEAR_END_REQUEST_PD) {
            return null
        }
        // Kotlin's nullable equals makes a null s give false. The comparison is case-sensitive.
        val isDrop = s.equals(ConstantKeys.Booking_PD_Drop, false)
        val pdLatLong = s?.let { ConstantKeys.PDLatLongKeys[it] } ?: APIKEYS.DRIVER_LAT_LONG
        val isRideEnd = booking.rideStatus == BookingUtils.DRIVER_RIDE_END
        val pdFor = ConstantKeys.PDRequestKeysList[s]
            ?: ConstantKeys.PDBookingPick
        val pickup = pdFor == ConstantKeys.PDBookingPickDrop
        // A drop request starts from where the ride began; every other request uses where it
        // ended.
        var lat = if (isDrop) booking.rideStartLat else booking.rideEndLat
        var log = if (isDrop) booking.rideStartLong else booking.rideEndLong
        // A latitude of zero counts as unset. After the ride ends, the device's current
        // location is used instead, and without one no request is made.
        if (lat == 0.0 || isRideEnd) {
            val ll = syncData.currentLoc.value?.let { DataUtils.toLatlong(it) } ?: return null
            lat = ll.latitude
            log = ll.longitude
        }
        val activeBooking = this.activeBooking.value
        val map = mutableMapOf<String, LatLng>()
        // move is true when this booking is not the one active in syncData. A pick-drop for such a
        // booking chains the two rides: pickup at the active ride's end, drop at this booking's
        // start.
        val move = !(activeBooking?.id == booking.id)
        val json = JsonObject()
        if (pickup && activeBooking != null && move) {
            json.add(APIKEYS.DRIVER_LAT_LONG, JsonArray().apply {
                add(activeBooking.rideEndLat)
                add(activeBooking.rideEndLong)
            })
            json.add(APIKEYS.DRIVER_RIDE_DROP_OF, JsonArray().apply {
                add(booking.rideStartLat)
                add(booking.rideStartLong)
            })
            map[APIKEYS.PICKUP_ADDRESS] = LatLng(activeBooking.rideEndLat, activeBooking.rideEndLong)
            map[APIKEYS.DROP_ADDRESS] = LatLng(booking.rideStartLat, booking.rideStartLong)

        } else {
            json.add(pdLatLong, JsonArray().apply {
                add(lat)
                add(log)
            })
            // A text address is looked up only when AddressKeys maps the coordinate key to an
            // address key.
            ConstantKeys.AddressKeys[pdLatLong]?.let { map[it] = LatLng(lat, log) }
        }

        json.addProperty(APIKEYS.DRIVER_PD_REQUEST_TYPE, ConstantKeys.AUTO_PD)
        json.addProperty(APIKEYS.DRIVER_REQUEST_FOR, pdFor)

        return hitPdAPI(map, json)
    }

    /**
     * h overrides the current location. z marks an end-of-shift request. s is a request-for key,
     * and b chooses drop over pickup when s is null. A non-null view marks the request manual.
     * Returns null when neither h nor a current location exists.
     */
    suspend fun needDriverFromSearchPd(
        b: Boolean? = null,
        z: Boolean = false,
        s: String? = null,
        h: LocationItem? = null,
        view: View? = null
    ): Flow<ServerDataa<*>>? {
        val ll = h?.toLatLng() ?: syncData.currentLoc.value?.let { DataUtils.toLatlong(it) } ?: return null
        var map: MutableMap<String, LatLng>? = null
        val log = ll.longitude
        val lat = ll.latitude
        val json = JsonObject()
        var for_run = s
        // End of shift: with no active driver, the request is a pick-drop from here to home; with
        // one, only a drop to home. The home address is sent as text directly rather than through
        // the lookup map.
        if (z) {
            val activeDriver = bookingUtils.activeDriver.value
            for_run = if (activeDriver == null) ConstantKeys.Booking_PD_Pick_Drop else ConstantKeys.Booking_PD_Drop
            if (activeDriver == null) {
                map = mutableMapOf()
                json.add(APIKEYS.DRIVER_LAT_LONG, JsonArray().apply {
                    add(lat)
                    add(log)
                })
                map.put(APIKEYS.PICKUP_ADDRESS, LatLng(lat, log))
            }
            val user = loginUser(context)
            if (user != null) {
                json.add(APIKEYS.DRIVER_RIDE_DROP_OF, JsonArray().apply {
                    add(user.homeLocLat)
                    add(user.homeLocLong)
                })
                json.addProperty(APIKEYS.DROP_ADDRESS, user.homeAdress)
            }
        } else {
            // Pickup coordinates are added for pick-drop or PD_PICK. Drop coordinates come from
            // the active booking's start, for pick-drop or drop, and only when a booking is
            // active.
            if (s != null) {
                map = mutableMapOf()
                if (for_run == ConstantKeys.Booking_PD_Pick_Drop || for_run == ConstantKeys.PD_PICK) {
                    json.add(APIKEYS.DRIVER_LAT_LONG, JsonArray().apply {
                        add(lat)
                        add(log)
                    })
                    map.put(APIKEYS.PICKUP_ADDRESS, LatLng(lat, log))

                }
                val activeBooking = this.activeBooking.value
                if (activeBooking != null && (for_run == ConstantKeys.Booking_PD_Pick_Drop || for_run == ConstantKeys.Booking_PD_Drop)) {
                    json.add(APIKEYS.DRIVER_RIDE_DROP_OF, JsonArray().apply {
                        add(activeBooking.rideStartLat)
                        add(activeBooking.rideStartLong)
                    })
                    map.put(APIKEYS.DROP_ADDRESS, LatLng(activeBooking.rideStartLat, activeBooking.rideStartLong))
                }
            } else {
                // Manual search with one point: map stays null, so no address lookup runs and h's
                // subtitle is sent as the address.
                val water = if (b == true) APIKEYS.DRIVER_RIDE_DROP_OF else APIKEYS.DRIVER_LAT_LONG

                json.add(water, JsonArray().apply {
                    add(lat)
                    add(log)
                })
                json.addProperty(if (b == true) APIKEYS.DROP_ADDRESS else APIKEYS.PICKUP_ADDRESS, h?.subtitle)
                json.addProperty(APIKEYS.MANUAL_PD_FIND, true)
            }
        }
        // Example: s null and b true gives PDBookingDrop. s null and b null or false gives
        // PDBookingPick.
        val pdFor = ConstantKeys.PDRequestKeysList[for_run]
            ?: if (b == true) ConstantKeys.PDBookingDrop
            else ConstantKeys.PDBookingPick
        json.addProperty(APIKEYS.DRIVER_REQUEST_FOR, pdFor)
        val pd_type = if (z) ConstantKeys.END_SHIFT_PD
        else {
            if (view != null) ConstantKeys.MANUAL_PD
            else ConstantKeys.AUTO_PD
        }
        json.addProperty(APIKEYS.DRIVER_PD_REQUEST_TYPE, pd_type)
        return hitPdAPI(map, json).filterNotNull()
    }

    suspend fun needDriverPickDrop(
        list: List<LocationItem>,
        view: View? = null
    ): Flow<ServerDataa<*>>? {
        // Items without a latitude are dropped. A kept item is assumed to have a longitude too.
        val j =
            list.filter { it.latitude != null }.map {
                PairData(it.title, LatLng(it.latitude!!, it.longitude!!)).apply {
                    data = it.subtitle
                }
            }
        // Fewer than two usable stops means no request. The first stop is the pickup and the last
        // is the drop; any stops between them are ignored.
        if (j.size < 2) return null
        val json = JsonObject()
        val pickup = j.firstOrNull()
        if (pickup != null) {
            val latlong = pickup.second!!
            json.add(APIKEYS.DRIVER_LAT_LONG, JsonArray().apply {
                add(latlong.latitude)
                add(latlong.longitude)
            })
            json.addProperty(APIKEYS.PICKUP_ADDRESS, pickup.data as String?)

        }
        val drop = j.lastOrNull()
        if (drop != null) {
            val latlong = drop.second!!
            json.add(APIKEYS.DRIVER_RIDE_DROP_OF, JsonArray().apply {
                add(latlong.latitude)
                add(latlong.longitude)
            })
            json.addProperty(APIKEYS.DROP_ADDRESS, drop.data as String?)

        }
        json.addProperty(APIKEYS.MANUAL_PD_FIND, true)
        json.addProperty(APIKEYS.DRIVER_REQUEST_FOR,  ConstantKeys.PDBookingPickDrop)
        val pd_type = if (view != null) ConstantKeys.MANUAL_PD
        else ConstantKeys.AUTO_PD
        json.addProperty(APIKEYS.DRIVER_PD_REQUEST_TYPE, pd_type)
        // No map is passed, so the subtitles serve as the addresses and no lookup runs.
        return hitPdAPI(json = json).filterNotNull()
    }





    /** NeedBusDialog's request button: runs the dialog's own request (PdSearchCoroutine). */
    suspend fun requestPd(fragment: com.car.zofeur.fragment.booking.NeedBusDialog, view: View) = kotlinx.coroutines.coroutineScope { app.booking.ui.PdSearchCoroutine(fragment, view)(this) }
}
