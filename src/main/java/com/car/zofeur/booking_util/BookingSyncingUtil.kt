/*
 * Replays ride status updates that were stored while offline, sending them to the server one at a
 * time. At construction, a collector watches the stored queue together with the internet status
 * and starts a sync whenever either emits, unless a sync job is already active. Each sync picks
 * the queued record whose status comes earliest in bookingTags. It adds a geocoded address and,
 * for started rides, a route distance and minutes, then posts the record. A successful post
 * deletes that record and starts the next sync, so the queue drains in order; syncOfflineApi is
 * the shared job used to avoid overlapping uploads.
 */
package com.car.zofeur.booking_util

import android.widget.Toast
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils.Companion.DRIVER_START_RIDE
import com.car.zofeur.booking_util.BookingUtils.Companion.bookingTags
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.RideOfflineData
import com.car.zofeur.data.toLatLong
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.BookingDao
import com.car.zofeur.database.UtilDAO
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.location.DirectionAPI
import com.car.zofeur.util.ConstantKeys.KILOMETER
import com.car.zofeur.util.DataUtils.formatAddressFloat
import com.car.zofeur.util.DataUtils.isRunning
import com.car.zofeur.util.DataUtils.toJSONOBject
import com.car.zofeur.util.InternetUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class BookingSyncingUtil(
    val appData: DataContainer,
    val directionAPI: DirectionAPI,
    val addressUtils: AddressUtils,
    val database: AppDatabase,
    val internetUtils: InternetUtils,

) {
    val syncData = appData.syncData
    val context = appData.context
    val bookingUtils = appData.bookingUtils
    val geocodingUtils = addressUtils.geocodingUtils
    private var bookingDao: BookingDao
    private var utilDao: UtilDAO
    val apiRepo = appData.apiRepository
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds the upload in flight: first the lazily launched job, then the job returned by
     * setStatus.
     */
    private var syncOfflineApi: Job? = null

    init {

        utilDao = database.utilDAO()
        bookingDao = database.bookingDao()
        scope.launch {
            // Re-sync whenever the offline queue or the internet status changes
            bookingDao.currentBookingOfflineDataFlow().combine(
                appData.syncData.internetStatus
            ) { value, _ ->
                return@combine value
            }.collectLatest {
                // Emissions that arrive during an upload are dropped here; the success callback
                // continues the chain instead.
                if (!isRunning(syncOfflineApi)) {
                    syncBookingStatus()
                }
            }
        }
    }

    /**
     * Routes from the first journey point to the chauffeur coordinates in the JSON. Returns null
     * when there is no journey point, and (null, null) when Directions gives no leg. Otherwise it
     * returns distance divided by KILOMETER and formatted to one place, with duration in whole
     * minutes (truncated, so 90 seconds gives 1).
     */
    fun calculateChauffeurGoogleETA(json: JsonObject): Pair<Double?, Long?>? {
        val journeyData = bookingUtils.alljourneyList().firstOrNull()
        journeyData?.toLatLong()?.let { origin ->

            val destination = LatLng(
                json.get(APIKEYS.ChaufrLatitude).asDouble,
                json.get(APIKEYS.ChaufrLongitude).asDouble
            )
            val routes = directionAPI.findDistanceDuration(
                origin,
                destination
            )

            return routes?.legs?.firstOrNull()?.let {
                it.distance.value / KILOMETER formatAddressFloat 1 to
                        TimeUnit.SECONDS.toMinutes(
                            it.duration?.value!!.toLong()
                        )
            } ?: Pair(null, null)
        }
        return null
    }

    // Google ETA is only computed for started rides whose accept distance is still null
    fun getGoogleETA(json: JsonObject): Pair<Double?, Long?>? {
        // Missing metadata counts as disabled.
        val isGoogleAPIForETAEnabled =
            (syncData.metaData.value)?.chauffeurRideStartDirectionAPIToggle == 1
        if (json.get(APIKEYS.RIDE_STATUS).asString != DRIVER_START_RIDE || !json.get(
                APIKEYS.CHAUFFEUR_ACCEPT_RIDE_DISTANCE
            ).isJsonNull || !isGoogleAPIForETAEnabled
        ) {
            return null
        }
        return calculateChauffeurGoogleETA(json)
    }

    /**
     * True only when online with queued records; it then shows a toast and starts a manual sync.
     * Queued records while offline still give false.
     */
    fun hasPendingActioon(): Boolean {

        if (internetUtils.hasInternet() && bookingDao.currentBookingOfflineData()
                .isNotEmpty()
        ) {
            Toast.makeText(context, R.string.pendingAction, Toast.LENGTH_LONG).show()
            CoroutineScope(Dispatchers.IO).launch {
                syncBookingStatus(true)
            }
            return true
        }
        return false
    }

    suspend fun syncBookingStatus(isManual: Boolean = false) {
        if (isManual && isRunning(syncOfflineApi)) return

        // Statuses absent from bookingTags get index -1 and sort first, so the filter below skips
        // them. For example, records at tag indexes 3 and 1 send index 1 first. Only one record is
        // sent per call.
        val value = bookingDao.currentBookingOfflineData()
            .sortedBy {
                bookingTags
                    .indexOf(it.bookingStatus)
            }
        if (value.isNotEmpty()) {
            updateAPIStatus(
                value
                    .firstOrNull { data -> bookingTags.contains(data.bookingStatus) }
                    ?: return)
        }
    }


    suspend fun updateAPIStatus(data: RideOfflineData) {
        // bookingData must be non-null. Unparsable data sends nothing and leaves the record
        // queued.
        val json = toJSONOBject(data.bookingData!!) ?: return
        // A lazy start ensures this assignment finishes before the body reassigns syncOfflineApi,
        // so the later job is not overwritten.
        syncOfflineApi = scope.launch(start = CoroutineStart.LAZY) {
            // Geocoding is done only when no address is present. A null result leaves the key
            // absent.
            if (!json.has(APIKEYS.ADDRESS_KEYS)) {
                val address = geocodingUtils.getAddress(
                    LatLng(
                        json.get(APIKEYS.ChaufrLatitude).asDouble,
                        json.get(APIKEYS.ChaufrLongitude).asDouble
                    )
                )
                address?.let {
                    json.addProperty(APIKEYS.ADDRESS_KEYS, address)
                }
            }
            val etaData = getGoogleETA(json)
            if (etaData != null) {
                val (distance, time) = etaData
                // (null, null) means no route leg was found. The upload is skipped and the record
                // stays queued until the queue or internet status changes.
                if (distance == null && time == null) return@launch
                json.addProperty(APIKEYS.CHAUFFEUR_ACCEPT_RIDE_DISTANCE, distance)
                json.addProperty(APIKEYS.CHAUFFEUR_ACCEPT_RIDE_TIME, time)
            }
            // On failure the record is kept and retried on the next trigger. On success it is
            // deleted by status and ride id before the next record is synced.
            syncOfflineApi = apiRepo.setStatus(json) { result ->
                if (result.isSuccess()) {
                    bookingDao.removeOfflineBookingData(
                        data.bookingStatus,
                        data.rideId
                    )
                    scope.launch {
                        syncBookingStatus()
                    }
                }
            }
        }
        syncOfflineApi?.start()

    }


}
