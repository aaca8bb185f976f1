/*
 * Wraps the BookingDao from the given AppDatabase to expose the current booking and assigned
 * driver as state flows, and runs queries and updates keyed by the active booking's id. At
 * construction, activeBooking and activeDriver are seeded straight from the database through
 * activeBooking(false) and getPdDetail(). Most DAO calls pass activeBooking.value's id, or -1 when
 * no booking is set. Status checks compare positions in the ordered bookingTags list, using
 * DRIVER_START_RIDE and DRIVER_ARRIVED as thresholds.
 */
package com.car.zofeur.booking_util

import android.content.Context
import com.car.zofeur.booking_util.BookingUtils.Companion.DRIVER_ARRIVED
import com.car.zofeur.booking_util.BookingUtils.Companion.DRIVER_ONWAY
import com.car.zofeur.booking_util.BookingUtils.Companion.DRIVER_RIDE_ACCEPTED
import com.car.zofeur.booking_util.BookingUtils.Companion.DRIVER_START_RIDE
import com.car.zofeur.booking_util.BookingUtils.Companion.RTA_ON_THE_WAY
import com.car.zofeur.booking_util.BookingUtils.Companion.RTA_WAITING_INSPECTION
import com.car.zofeur.booking_util.BookingUtils.Companion.bookingAtiveTags
import com.car.zofeur.booking_util.BookingUtils.Companion.bookingTags
import com.car.zofeur.booking_util.BookingUtils.Companion.mandatoryBookingStatus
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.PdDetail
import com.car.zofeur.data.loginUser
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.BookingDao
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableStateFlow

class BookingData(val context: Context, val database: AppDatabase) {
    private var cachedBooking: ActiveRequestBooking? = null

    private var assignedPd: AssignedPdUser? = null

    /**
     * Must be declared before the flows below, since their initializers run top to bottom and
     * query through this DAO.
     */
    val bookingDao: BookingDao = database.bookingDao()

    val activeBooking: MutableStateFlow<ActiveRequestBooking?> = MutableStateFlow(activeBooking(false))

    val bookingList: MutableStateFlow<List<ActiveRequestBooking>> = MutableStateFlow(emptyList())

    val activeDriver: MutableStateFlow<AssignedPdUser?> = MutableStateFlow(getPdDetail())

    val activeBookingLive = bookingDao.activeLiveBooking()

    /**
     * Builds the set of statuses used to filter journey polylines: the current status plus earlier
     * statuses that belong to the same leg. For example, RTA_ON_THE_WAY gives
     * [RTA_WAITING_INSPECTION, DRIVER_START_RIDE, RTA_ON_THE_WAY]. The list is empty when there is
     * no active booking or its status is null.
     */
    private fun activeCheck(): MutableList<String> =
        mutableListOf<String>().apply {
            activeBooking.value?.let {
                it.rideStatus?.let { status ->
                    if (status == DRIVER_ONWAY) add(DRIVER_RIDE_ACCEPTED)
                    if (status == RTA_WAITING_INSPECTION) add(DRIVER_START_RIDE)
                    if (status == RTA_ON_THE_WAY) {
                        add(RTA_WAITING_INSPECTION)
                        add(DRIVER_START_RIDE)
                    }
                    add(status)
                }
            }
        }

    // Prefers a booking with an active status, otherwise the first booking in the list
    fun activeBooking(reload: Boolean = false): ActiveRequestBooking? =
        if (!reload && cachedBooking != null) cachedBooking else activeBookingList().run {
            // Returns null when the DAO list is empty; this method only reads cachedBooking and
            // never stores the reloaded result.
            firstOrNull {
                bookingAtiveTags.contains(it.rideStatus)
            } ?: firstOrNull()
        }

    fun activeBookingCustomer() = bookingDao.activeBookingCustomer(activeBooking.value?.id ?: -1)

    fun activeBookingList(): List<ActiveRequestBooking> = bookingDao.activeBooking() as List<ActiveRequestBooking>

    fun activeBookingListFow() = bookingDao.activeBookingListFlow()

    fun activePolyJourney() = bookingDao.activeJourneyPoly(activeBooking.value?.id ?: -1)

    fun activePolyJourneyList(rideStatus: String) =
        bookingDao.activeJourneyPolyList(activeBooking.value?.id ?: -1, rideStatus)

    fun activeStatusPolyJourney() =
        bookingDao.activeJourneyPoly(activeBooking.value?.id ?: -1, activeCheck())

    fun activeStatusPolyJourneyList() =
        bookingDao.activeJourneyPolyList(activeBooking.value?.id ?: -1, activeCheck())

    /**
     * defPdDetail wins over pdDetail when both are given, and defData records which one was used.
     * A null result or an id of 0 clears the stored driver instead of saving.
     */
    fun addPdDetail(defPdDetail: PdDetail? = null, pdDetail: PdDetail? = null) {
        val defData = defPdDetail != null
        val data = (defPdDetail ?: pdDetail)?.formatData(this@BookingData)
        if (data != null && data.id != 0) {
            activeDriver.value.run {
                // Keeps local progress when the same driver is refreshed from default data, and
                // fills findRequestType from the current driver only if the new data lacks one.
                if (this != null && this.id == data.id && defData) {
                    data.driverProgress = this.driverProgress
                    data.findRequestType = data.findRequestType ?: findRequestType
                }
                // With no logged-in user the method returns without saving and without removing
                // the current driver.
                val loginUser = loginUser(this@BookingData.context) ?: return
                data.loginId = loginUser.driverId
                data.pdChannelName = data.pdChannelName ?: "private-pd-${data.id}"
                data.appTime =
                    if (this != null && this.id == data.id) this.appTime else System.currentTimeMillis()
                data.lastTime = System.currentTimeMillis()
                // Zero affected rows means no stored row matches, so any existing driver row is
                // cleared and this one is inserted.
                if (bookingDao.updatePdUser(data) == 0) {
                    removePdDriver()
                    bookingDao.addPdUser(data)
                }
            }
            return
        }
        removePdDriver()
    }

    /**
     * True when the status sits before DRIVER_ARRIVED in bookingTags; a status absent from the
     * list has index -1 and also counts as before. False when there is no booking or status.
     */
    fun beforeArrived() = activeBooking.value?.rideStatus?.let {
        bookingTags.indexOf(it) < bookingTags.indexOf(DRIVER_ARRIVED)
    } ?: false

    fun findWayPints() = bookingDao.findPints(activeBooking.value?.id ?: -1)

    /**
     * A null DAO result leaves the cache null, so the next call queries again.
     */
    fun getPdDetail(reload: Boolean = false): AssignedPdUser? =
        (if (assignedPd == null || reload) bookingDao.pdDetail() else assignedPd).also {
            assignedPd = it
        }

    /**
     * Gives 2 once the ride has started, otherwise 1.
     */
    fun imageDirection() = if (isRideStarted()) 2 else 1

    /**
     * Returns false only when upload is disabled and the booking's status is marked true in
     * mandatoryBookingStatus; with no active booking it returns true.
     */
    fun imageUploadEnable(enableUpload: Boolean, urls: Int): Boolean {
        val booking = activeBooking.value ?: return true
        return !(!enableUpload && mandatoryBookingStatus[booking.rideStatus] == true)
    }

    fun isPdPicked() = activeDriver.value?.run { isPdPicked() } ?: false

    fun isRideStarted(data: ActiveRequestBooking? = null) =
        riderStarted((data ?: activeBooking.value)?.rideStatus)

    fun lastJounrney() = bookingDao.lastJourney(activeBooking.value?.id ?: -1)

    fun maxTime(time: Long) = bookingDao.maxTime(activeBooking.value?.id ?: -1, time)

    fun oldPolyJourney() = bookingDao.oldJourneyPoly(activeBooking.value?.id ?: -1, activeCheck())

    fun oldPolyJourneyList() =
        bookingDao.oldJourneyPolyList(activeBooking.value?.id ?: -1, activeCheck())

    fun removePdDriver() {
        bookingDao.removePdDriver()
    }

    /**
     * Started means the status is at or after DRIVER_START_RIDE in bookingTags; an unknown or null
     * status has index -1 and so counts as not started.
     */
    fun riderStarted(status: String?) =
        bookingTags.indexOf(status) >= bookingTags.indexOf(DRIVER_START_RIDE)

    /**
     * First value is the before-ride signature key, second the after-ride key.
     */
    fun signatureType(): Pair<String, String> =
        "${ConstantKeys.SignatureURL}_${ConstantKeys.BeforeRide}" to
                "${ConstantKeys.SignatureURL}_${ConstantKeys.AfterRide}"

    fun signatureUrl(image: String, sign: Int) {
        bookingDao.updateSignatureStatus(image, sign)
    }

    fun startedJourneyList() = bookingDao.distanceofRide(
        DRIVER_START_RIDE, activeBooking.value?.id ?: -1
    )

    /**
     * Same ordering test as riderStarted, applied to any given status.
     */
    fun statusCrossed(status: String?) =
        bookingTags.indexOf(status) >= bookingTags.indexOf(DRIVER_START_RIDE)

    fun updateBookingCustomerLocation(
        latitude: Double?,
        longitude: Double?,
        committing: Boolean
    ) {
        bookingDao.updateBookingCustomerLocation(
            latitude, longitude, activeBooking.value?.id ?: -1, committing
        )
    }

    fun updateCustomerLoc(jsonoBject: JsonObject) {
        // Location sharing stays on unless the message carries a Location_Command equal to
        // Location_Ended.
        val availability =
            if (jsonoBject.has(APIKEYS.Location_Command))
                jsonoBject.get(APIKEYS.Location_Command)
                    .asString != ConstantKeys.Location_Ended else true
        updateBookingCustomerLocation(
            jsonoBject.get(APIKEYS.ChaufrLatitude).asDouble, jsonoBject.get(APIKEYS.ChaufrLongitude).asDouble,
            availability
        )
    }

    fun updateDelayRideNotification(pdStatus: String, id: Int? = null) {
        // An explicit id takes precedence over the active booking's id.
        bookingDao.updateDelayRideNotificationStatus(id ?: activeBooking.value?.id ?: -1, pdStatus)
    }

    /**
     * Stamps the route with the current time and position against the active booking.
     */
    fun updateJourneyDirection(route: String, latitude: Double, longitude: Double) =
        bookingDao.updateRoute(
            route, System.currentTimeMillis(), latitude, longitude,
            activeBooking.value?.id ?: -1
        )

    /**
     * Refreshes lastTime before writing; unlike addPdDetail, nothing is inserted if no stored row
     * matches.
     */
    fun updatePdStatus(pd: AssignedPdUser) {
        pd.apply {
            lastTime = System.currentTimeMillis()
        }.let {
            bookingDao.updatePdUser(
                pd
            )
        }
    }
}
