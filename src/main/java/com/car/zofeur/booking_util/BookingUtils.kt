package com.car.zofeur.booking_util

import android.content.Context
import app.booking.BookingSessionManager
import app.task.TaskPointUpdater
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.PdDetail
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.updatePreference
import com.car.zofeur.data.loginUser
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.pusher.PusherChannel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableStateFlow
import app.handlers.SwitchingCollector
import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.data.VideoData
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import com.car.zofeur.R

/**
 * The active booking and its pickup driver, read through BookingData, and the page the app
 * returns to by default.
 */
class BookingUtils(
    val context: Context,
    val database: AppDatabase,
    val metaDataUtils: MetaDataUtils,
    val bookingSessionManager: BookingSessionManager,
    val taskUtils: TaskPointUpdater,
    val bookingData: BookingData,
    val pusherChannel: PusherChannel
) {
    companion object {
        // Ride steps, as the notification_status of a ride.
        const val DRIVER_RIDE_ACCEPTED = "driver-accepted"
        const val DRIVER_ONWAY = "driver-on-the-way"
        const val DRIVER_ARRIVED = "driver-arrived"
        const val DRIVER_START_RIDE = "driver-start-ride"
        const val DRIVER_RIDE_END = "driver-end-ride"
        const val RTA_WAITING_INSPECTION = "rta-waiting-inspection"
        const val RTA_ON_THE_WAY = "rta-on-the-way"

        // The ride's status name once a driver holds it.
        const val RIDE_ACCEPTED = "accepted"
        const val RIDE_ONGOING = "ongoing"

        /**
         * The steps in their order; a step's index says which steps it has passed.
         */
        val bookingTags = listOf(
            DRIVER_RIDE_ACCEPTED, DRIVER_ONWAY, DRIVER_ARRIVED, RTA_WAITING_INSPECTION,
            DRIVER_START_RIDE, RTA_ON_THE_WAY, DRIVER_RIDE_END
        )

        /**
         * Steps of a booking that is still running.
         */
        val bookingAtiveTags = bookingTags.filter { it != DRIVER_RIDE_END }

        /**
         * Steps after the ride started.
         */
        val bookingRunningTags = listOf(DRIVER_START_RIDE, RTA_ON_THE_WAY)

        /**
         * Steps whose car photos must be uploaded before the next step.
         */
        val mandatoryBookingStatus = mapOf(DRIVER_ARRIVED to true, DRIVER_RIDE_END to true)

        /** Steps on which the driver follows a route drawn on the map. */
        val bookingDirectionPolys = mapOf(DRIVER_ONWAY to true, DRIVER_START_RIDE to true, RTA_ON_THE_WAY to true)

        /** Steps whose next-step button needs no check of the distance to the destination. */
        val bookingStatusFree = mapOf(DRIVER_RIDE_ACCEPTED to true, DRIVER_ARRIVED to true, RTA_WAITING_INSPECTION to true)

        /** The next-step button's label, by the step it leads to. */
        val bookingButtonNextTags = mapOf(
            DRIVER_ONWAY to "On The Way", DRIVER_ARRIVED to "Arrived", RTA_WAITING_INSPECTION to "Waiting Inspection",
            DRIVER_START_RIDE to "Start Ride", RTA_ON_THE_WAY to "On The Way", DRIVER_RIDE_END to "End Ride"
        )
    }

    val bookingDao = bookingData.bookingDao
    val utilDao = database.utilDAO()

    val activeBooking: MutableStateFlow<ActiveRequestBooking?> = bookingData.activeBooking
    val activeDriver: MutableStateFlow<AssignedPdUser?> = bookingData.activeDriver
    val activeBookingLive = bookingData.activeBookingLive
    val bookingList = bookingData.bookingList

    @JvmName("activeBookingFlow")
    fun getActiveBooking() = activeBooking

    @JvmName("activeDriverFlow")
    fun getActiveDriver() = activeDriver

    /**
     * The page the app returns to: login without a user; for task mode the active task or the
     * task dashboard; for a pickup driver the request list; the invoice once the ride ended; the active booking while one runs;
     * otherwise home.
     */
    fun defaultNavigation(): Int {
        val user = loginUser(context) ?: return R.id.loginFragment
        return when {
            user.blackMode && taskUtils.activeTaskState.value != null -> R.id.acceptedMultiRouteFragment
            user.blackMode -> R.id.darkFleetBookingFragment
            user.driverType == 2 -> R.id.pdJobFeedFragment
            activeBooking.value?.rideStatus == DRIVER_RIDE_END -> R.id.invoiceFragment
            activeBooking.value != null -> R.id.acceptedBookingFragment
            else -> R.id.bookingFragemnt
        }
    }

    fun isRideStarted(data: ActiveRequestBooking? = null) = bookingData.isRideStarted(data)

    fun riderStarted(status: String?) = bookingData.riderStarted(status)

    fun imageDirection() = bookingData.imageDirection()

    fun beforeArrived() = bookingData.beforeArrived()

    fun isPdPicked() = bookingData.isPdPicked()

    fun activeBookingCustomer() = bookingData.activeBookingCustomer()

    fun activeBookingList() = bookingData.activeBookingList()

    fun activeBookingListFow() = bookingData.activeBookingListFow()

    fun activePolyJourney() = bookingData.activePolyJourney()

    fun activePolyJourneyList(rideStatus: String) = bookingData.activePolyJourneyList(rideStatus)

    fun activeStatusPolyJourney() = bookingData.activeStatusPolyJourney()

    fun activeStatusPolyJourneyList() = bookingData.activeStatusPolyJourneyList()

    fun addPdDetail(defPdDetail: PdDetail? = null, pdDetail: PdDetail? = null) =
        bookingData.addPdDetail(defPdDetail, pdDetail)

    fun findWayPints() = bookingData.findWayPints()

    fun getPdDetail(reload: Boolean = false) = bookingData.getPdDetail(reload)

    fun imageUploadEnable(enableUpload: Boolean, urls: Int) = bookingData.imageUploadEnable(enableUpload, urls)

    fun lastJounrney() = bookingData.lastJounrney()

    fun maxTime(time: Long) = bookingData.maxTime(time)

    fun oldPolyJourney() = bookingData.oldPolyJourney()

    fun oldPolyJourneyList() = bookingData.oldPolyJourneyList()

    fun removePdDriver() = bookingData.removePdDriver()

    fun signatureType() = bookingData.signatureType()

    fun signatureUrl(image: String, sign: Int) = bookingData.signatureUrl(image, sign)

    fun startedJourneyList() = bookingData.startedJourneyList()

    fun updateBookingCustomerLocation(latitude: Double?, longitude: Double?, committing: Boolean) =
        bookingData.updateBookingCustomerLocation(latitude, longitude, committing)

    fun updateCustomerLoc(jsonoBject: JsonObject) = bookingData.updateCustomerLoc(jsonoBject)

    fun updateDelayRideNotification(pdStatus: String, id: Int? = null) =
        bookingData.updateDelayRideNotification(pdStatus, id)

    fun updateJourneyDirection(route: String, latitude: Double, longitude: Double) =
        bookingData.updateJourneyDirection(route, latitude, longitude)

    fun updatePdStatus(pd: AssignedPdUser) = bookingData.updatePdStatus(pd)

    /** The pickup driver row, for the screens that bind it. */
    val pdDetailLive = bookingDao.pdDetailLive()

    /** Stores the active bookings the server returned and reloads the active one. */
    fun saveData(list: List<ActiveRequestBooking>) {
        list.forEach { bookingDao.addBooking(it); it.bookingCustomer?.let { c -> c.rideId = it.id; bookingDao.addBookingCustomer(c) } }
        activeBooking.value = bookingData.activeBooking(true)
    }

    fun activePolyJourneyFlow() = bookingDao.activeJourneyPolyFlow()

    fun updateBookingPDRequestStatus(status: String, id: Int?) {
        val booking = activeBooking.value?.takeIf { it.id == id } ?: return
        booking.pdBookingRequestStatus = status
        bookingDao.updateBooking(booking)
    }

    /** Work may go on offline once the booking list was synced (DataContainer.activeRide). */
    fun appOfflineWork(): Boolean =
        context.getPreference(com.car.zofeur.util.ConstantKeys.DriverBookingListSync) == true.toString()

    // Read by the booking screens (RequestViewModel, adapters, sketch and image screens).
    fun activeLiveBookingCustomer() = bookingDao.activeLiveBookingCustomer(activeBooking.value?.id ?: -1)

    fun activeBookingCustomerFlow() = bookingDao.activeLiveBookingCustomerFlow(activeBooking.value?.id ?: -1)

    fun activeCustomerCar() = bookingDao.activeLiveCustomerCar(activeBooking.value?.id ?: -1)

    fun carCustomerImagesLive() = bookingDao.carCustomerPhotos(activeBooking.value?.id)

    /** The booking picks the customer up (booking_direction "pickup"). */
    fun customerDirectionPickup() = activeBooking.value?.bookingDirection == "pickup"

    /** The active booking has reached driver-arrived or a later status. */
    fun isRideArrived() = activeBooking.value?.rideStatus
        ?.let { bookingTags.indexOf(it) >= bookingTags.indexOf(DRIVER_ARRIVED) } ?: false

    /** The status after the active booking's one; the last stays, no booking gives driver-on-the-way. */
    fun nextRideStatus(): String {
        val booking = activeBooking.value
        val status = booking?.rideStatus ?: return DRIVER_ONWAY
        // The inspection steps are a booking's only while it waits for inspection (Communicator's RIDE_RTA_CHECK).
        val tags = if (booking.waitingForInspection == 1) bookingTags else bookingTags - listOf(RTA_WAITING_INSPECTION, RTA_ON_THE_WAY)
        return tags.getOrElse(tags.indexOf(status) + 1) { status }
    }

    fun imageBeforeRideStart(enable: Boolean) = bookingDao.updateRideBeforeImage(enable, activeBooking.value?.id ?: -1)

    fun imageAfterRideStart(enable: Boolean) = bookingDao.updateRideAfterImage(enable, activeBooking.value?.id ?: -1)

    /** For the active booking. */
    fun updateBookingPDRequestStatus(status: String) = updateBookingPDRequestStatus(status, activeBooking.value?.id)

    /** Set while an image upload request runs. */
    var isUploadingImage = false

    /** The required videos: configuration (its urls handed to the downloader), meta config, views kept in Room, active booking. */
    val videoFlow = combine(combine(combine(combine(
        flow<Any?> { utilDao.getPreferenceFlow(ConstantKeys.Download_Links).filterNotNull().collect(SwitchingCollector(3, this, bookingSessionManager)) }
            .map { it as List<VideoConfigData> }, metaDataUtils.metaData, VideoConfigPairing()),
        utilDao.getPreferenceFlow(ConstantKeys.SkipVides), VideoUrlPresencePairing()),
        utilDao.videDataList(), VideoListPairing()),
        activeBooking, VideoBookingPairing())

    /** Keeps a finished video as watched for the active booking. */
    fun updateVideoView(video: VideoConfigData) {
        val booking = activeBooking.value ?: return
        utilDao.addVideoView(VideoData(booking.id, video.videoUrl ?: "", videoId = video.id))
    }

    /** The active booking moves to [status]: stored in Room and published again ([state] stays the server's). */
    fun updateRideStatus(status: String, state: String? = null) {
        val booking = activeBooking.value ?: return
        bookingDao.updateRidePdStatus(status, booking.id)
        activeBooking.value = bookingData.activeBooking(true)
    }

    /** Events of the car photo screen, collected while it lives (BookingImageFragment). */
    val bookingImageEvent = kotlinx.coroutines.flow.MutableSharedFlow<Any?>()

    /** The screen that must come next while photos, markings, agreement or signature are missing; null or (0, empty) when none. */
    val uploadStatus: kotlinx.coroutines.flow.Flow<Pair<Int, android.os.Bundle>?> = activeBooking.transformLatest(
        BookingUploadStatusFlatMap(this))

    /** Signature keys before and after the ride. */
    val signTypes get() = signatureType()

    /** The signature key of the ride's current side, ending in the booking id as BookingImageUtils reads it. */
    fun bookingSignatureType() = "${if (isRideStarted()) signTypes.second else signTypes.first}_${activeBooking.value?.id}"

    val bookingUtilDao = database.bookingUtilityDao()

    /** The chat screen's image request and upload progress. */
    class ImageModel { var imageRequestCode: String? = null; var uploadProgressValue = 0 }
    val imageBookingUtilsModel = ImageModel()

    fun alljourneyList() = bookingDao.allJourney()

    fun firstPolyJourney() = bookingDao.oldJourneyPoly(activeBooking.value?.id ?: -1)

    fun rideStartTime() = bookingDao.riderStartStime(DRIVER_START_RIDE, activeBooking.value?.id ?: -1)

    fun riderOntheWay() = activeBooking.value?.rideStatus == DRIVER_ONWAY

    /** A pickup booking that belongs to a parent ride (round trip). */
    fun pickupRideWithParent() = customerDirectionPickup() && activeBooking.value?.parentRideId != null

    /** Sketches of a single ride; a ride with a parent shows its round-trip sketches. */
    fun isShowKapFlow() = activeBooking.value?.parentRideId == null

    fun rentalAgreementDocument() = activeBooking.value?.rentalAgreement == true

    /** The form is collected before the ride on a pickup, after it on a drop. */
    fun collectFormDialogWithDirection() = customerDirectionPickup() != isRideStarted()

    /** The ride statuses whose notes the meta config asks to show; null when none. */
    fun notesStep(meta: com.car.zofeur.data.MetaConfig) = listOfNotNull(
        DRIVER_RIDE_ACCEPTED.takeIf { meta.bookingNotesOnAccept == 1 }, DRIVER_ONWAY.takeIf { meta.bookingNotesOnOntheWay == 1 },
        DRIVER_ARRIVED.takeIf { meta.bookingNotesOnArrive == 1 }, DRIVER_START_RIDE.takeIf { meta.bookingNotesOnStart == 1 },
        DRIVER_RIDE_END.takeIf { meta.bookingNotesOnEnd == 1 }).takeIf { it.isNotEmpty() }

    fun updateTelneVelNotification(status: String) = bookingDao.updateTelneVelNotificationStatus(activeBooking.value?.id ?: -1, status)

    fun chaufrPicked(status: String) = bookingDao.chufrPicked(status, activeBooking.value?.id)

    /** The checklist form sent: the booking's agreement toggle, value its id, as the upload status reads it (and the agreement page writes it). */
    fun updateBookingAgreementStatus(agreed: Boolean) {
        val booking = activeBooking.value ?: return
        if (agreed) context.updatePreference("${ConstantKeys.RenatAgreementDocumentsToggle}_${booking.id}", booking.id.toString(), true)
    }

    /** Kept on a fresh row and published: the booking the upload status last read stays as it was, so the change reaches it. */
    fun setIsAgreementConfirmed(confirmed: Boolean) {
        val booking = bookingData.activeBooking(true) ?: return
        booking.aggrementAccepted = confirmed
        bookingDao.updateBooking(booking)
        activeBooking.value = booking
    }

    fun enableChatBooking() {
        val booking = activeBooking.value ?: return
        booking.enableChat = true
        bookingDao.updateBooking(booking)
    }

    fun enableChatDriver() {
        val driver = activeDriver.value ?: return
        driver.enableChat = true
        bookingDao.updatePdUser(driver)
    }

    /** The pickup driver's times and distances, kept on the active booking. */
    fun updatePdBookingETA(pickupTime: Long?, pickupDistance: Double?, dropDistance: Double?, dropTime: Long?) {
        val booking = activeBooking.value ?: return
        booking.pdPickupTime = pickupTime
        booking.pdPickupDistance = pickupDistance
        booking.pdDropDistance = dropDistance
        booking.pdDropTime = dropTime
        bookingDao.updateBooking(booking)
    }

    init {
        // Keeps the booking list, the active booking and its pickup driver in step with Room
        CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { combine(activeBookingListFow(), bookingDao.pdDetailFlow(), ListAndUserPairing()).distinctUntilChanged().collectLatest(BookingUtilsStateUpdater(this@BookingUtils)) }
    }
}
