/*
 * Holds the app's remote configuration as a single Gson-mapped data class. Each constructor
 * property carries, through @SerializedName, the JSON key it is read from, and most are nullable,
 * so callers must handle a missing value. Numeric flags, intervals, radii, fares and message
 * strings sit alongside raw Gson trees (JsonObject, JsonArray, JsonElement) and typed lists of car
 * image, damage and part descriptors. The hand-written equals and hashCode replace the ones a data
 * class would generate, and both walk the same properties in the same order. A property added to
 * the constructor therefore counts for neither until it is added to both.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * @property supportWhatsappNumberDriver for Driver application
 * @property supportWhatsappNumberPD for PD application
 */
data class MetaConfig(
    @SerializedName("tutorial-video-max-count")
    var tutorialVideoMaxCount: Int? = 3, // default number of video
    @SerializedName("pd-pickup-before-ride-end-time")
    var pdPickRequestAfterRideStartEndTime: Int? = null,
    @SerializedName("allowed-waiting-time-duration-customer")
    var customerArriveWaitTime: Long? = null,
    @SerializedName("allowed-waiting-time-duration-for-b2b")
    var b2bArriveWaitTime: Long? = null,
    @SerializedName("waiting-duration-for-driver-outside-the-city-polygon")
    var driverOutofCityPolygoneWait: Double? = null,
    @SerializedName("pusher-driver-location-sharing-interval-before-ride-start")
    var pusherLiveLocationShareBeforeRideStart: Int? = null,
    @SerializedName("show-request-location")
    var showRequestLocation: Int? = null,
    @SerializedName("chaffeur-idle-timeout")
    var shiftSleepTime:Double? = null,
    @SerializedName("chaffeur-offline-popup-response-time")
    var shiftSleepActionWaitTime: Double?,
    @SerializedName("chaffeur-shift-end-popup-response-time")
    var shiftEndSleepActionWaitTime: Double?,
    @SerializedName("show-booking-notes-on-accept")
    var bookingNotesOnAccept: Int? = null,
    @SerializedName("show-booking-notes-on-arrive")
    var bookingNotesOnArrive: Int? = null,
    @SerializedName("show-booking-notes-on-end")
    var bookingNotesOnEnd: Int? = null,
    @SerializedName("speed-accuracy-level")
    var speedAccuracyLevel: Float? =null,
    @SerializedName("location-accuracy-level")
    var locationAccuracyLevel: Float? =null,
    @SerializedName("speed-max-limit-api-count")
    var speedLimitApiCount:Int?=null,
    @SerializedName("show-booking-notes-on-ontheway")
    var bookingNotesOnOntheWay: Int? = null,
    @SerializedName("show-booking-notes-on-start")
    var bookingNotesOnStart: Int? = null,
    @SerializedName("ride-start-direction-api-limit")
    var  afterRideStartDirectionAPICount: Int? = null,
    @SerializedName("chauffeur-ride-eta-interval")
    var rideETAInterval: Int? = null,
    @SerializedName("driver_car_images")
    var carImageJson: JsonObject? = null,
    @SerializedName("booking-activity-percentage-interval")
    var bookingActivityUpdateInterval: Int? = 0,
    @SerializedName("chauffeur-ride-eta-interval-enabled")
    var rideETAintervalEnabled: Int? =  null,
    @SerializedName("chauffeur-new-req-direction-api-enabled")
    var chauffeurNewBookingRequestDirectionAPIenable: Int? = null,
    @SerializedName("calculate_areal_distance_on_pending_request")
    var calculateArealDistanceOnPendingRequest: Int? = null,
    @SerializedName("chauffeur-direction-api-enabled")
    var chauffeurActiveBookingRequestDirectionAPIenable: Int? = null,
    @SerializedName("active-task-after-start-direction-api-count")

    var activeTaskApiCountAfter: Int = 0,
    @SerializedName("active-task-after-start-direction-api-gap")
    var activeTaskApiGapAfter: Int = 0,
    @SerializedName("active-task-before-start-direction-api-count")
    var activeTaskApiCountBefore: Int = 0,
    @SerializedName("active-task-before-start-direction-api-gap")
    var activeTaskApiGapBefore: Int = 0,

    @SerializedName("chauffeur-direction-api-polyline-enabled")
    var chauffeurActiveBookingRequestPolyLineenable: Int? = null,

    @SerializedName("damage-max-image")
    var damageMaxImage: Int? = null,
    @SerializedName("base-fare")
    var baseFare: Float? = null,
    @SerializedName("avoid-tolls")
    var avoidTolls:Int?=null ,
    @SerializedName("chauffeur-b-avoid-tolls")
    var avoidBTolls:Int?=null ,
    @SerializedName("speed-max-limit")
    var speedLimit:Float?=null ,
    @SerializedName("speed-max-interval")
    var speedLimitInterval:Int? =null ,
    @SerializedName("chauffeur-location-update-interval")
    var GPSupdateInterval: Int? = null,
    @SerializedName("automatic-pd-assignment-in-hourly-booking")
    var hourlyAutoBookingNeedDriver: Int? = null,
    @SerializedName("update-driver-location-during-active-ride")
    var updateChauffeurLocationAPIinActiveBooking: Int? = null,
    @SerializedName("chauffeur-booking-location-interval")
    var chauffeurActiveGPSupdateInterval: Int? = null,
    @SerializedName("chauffeur-b-booking-location-interval")
    var chauffeurActiveTaskGPSUpdateInterval: Int? = null,
    @SerializedName("chauffeur-b-booking-location-distance")
    var blackLocationUpdateDistance: Float? = null,
    @SerializedName("chauffeur-b-active-direction-api-enable")
    var chauffeurActiveTaskDirectionAPiEnable: Int? = null,
    @SerializedName("pd-task-location-update-interval")
    var pdActiveGPSupdateInterval: Int? = null,
    @SerializedName("chauffeur-current-location-update-interval")
    var chauffeurCurrentLocationUpdateInterval: Int? = null,
    @SerializedName("chauffeur-current-location-update-interval-in-active-ride")
    var chauffeurBookingCurrentLocationUpdateInterval: Int? = null,
    @SerializedName("chauffeur-b-current-location-update-interval")
    var chauffeurTaskLocationUpdateInterval: Int?=null,
    @SerializedName("chauffeur-b-current-location-update-interval-in-active-ride")
    var chauffeurActiveTaskLocationUpdateInterval: Int? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("maqsam_phone_number")
    var maqsamNumber:String? = null,
    @SerializedName("maqsam-enabled")
    var maqsamEnabled:Int? = null,
    @SerializedName("enable-maqsam-for-zofeur-black")
    var maqsamBlackEnabled:Int? = null,
    @SerializedName("driver-direction-api-interval")
    var driverDirectionApiInterval:Int? = null,
    @SerializedName("fare-estimate")
    var fareEstimate: Float? = null,
    @SerializedName("per-hour-fare")
    var perHourFare: Double? = null,
    @SerializedName("per-minute-fare")
    var perMinuteFare: Double? = null,
    @SerializedName("chauffeur-ride-arrival-radius-enabled")
    var rideArrivalRadiusCheck: Int? =  null,
    @SerializedName("chauffeur-ride-start-radius-enabled")
    var rideStartRadiusCheck: Int? =  null,
    @SerializedName("pd-pickup-radius-enabled")
    var pdPickRadiusCheck: Int? =  null,
    @SerializedName("pd-dropoff-radius-enabled")
    var pdDropRadiusCheck: Int? =  null,
    @SerializedName("chauffeur-ride-arrival-radius")
    var chauffeurArrivalRadius: Int? =  null,
    @SerializedName("chauffeur-ride-start-radius")
    var chauffeurStartRadius: Int? =  null,
    @SerializedName("pd-pickup-radius")
    var pdPickupRadius: Int? =  null,
    @SerializedName("pd-dropoff-radius")
    var pdDropoffRadius: Int? =  null,
    @SerializedName("car-image-upload-height")
    var imageHeight : Int? =  null,
    @SerializedName("car-image-upload-width")
    var imageWidth : Int? =  null,
    @SerializedName("chauffeur-pusher-interval")
    var chauffeurPusherInterval : Int? =  null,
    @SerializedName("key_handlers")
    val keyHandlers : JsonArray? = null,
    @SerializedName("show-pd-commission-on-app")
    var showPdCommissionMenu : Int? =  null,
    @SerializedName("chauffeur-b-pusher-interval")
    var chauffeurTaskPusherInterval : Int? =  null,
    @SerializedName("pd-pusher-interval")
    var pdPusherInterval : Int? =  null,
    @SerializedName("driver-ride-accept-start-distance")
    var chauffeurRideStartDirectionAPIToggle : Int? =  null,
    @SerializedName("use-direction-api-calculation-on-ride-start")
    var useDirectionApiCalculationOnRideStart : Int? =  null,
    @SerializedName("regular-update-online-status-on-black")
    var regularUpdateStatusOnBlack : Int?,
    @SerializedName("pd-calculate-ride-distance")
    var pdCalculateDirectionAPIToggle: Int? =  null,
    @SerializedName("show-pd-time-on-driver-app")
    var showPDTimeInDriver: Int? =  null,
    @SerializedName("pd-calculate-google-eta-on-chauffeur-complete-request")
    var pdCalculateGoogleETAOnCompleteRequest: Int? =  null,
    @SerializedName("use_free-google-geocoding")
    var useFreeGeocode: Int? =  null,
    @SerializedName("route-image-cropping-inch-size")
    var inchSizeInMapCropping: Float? =  null,
    @SerializedName("geocoding-paid-api-driver-update-location")
    var usedPaidUpdateLocationPaidAPI: Int = 0,
    @SerializedName("geocoding-paid-api-interval-driver-update-location")
    var intervalPaidUpdateLocationPaidAPI: Long = 1L,
    @SerializedName("find-auto-pd-for-chauffeurs")
    val enableAutoPdAssign: Int = 0,
    @SerializedName("find-auto-pd-interval-for-chauffeurs")
    val intervalAutoPdAssign: Long = 0L,
    @SerializedName("find-auto-pd-api-count-for-chauffeurs")
    val countLimitAutoPdAssign: Int = 0,
    @SerializedName("payment_source")
    val paymentSource: JsonElement? = null,
    @SerializedName("currency-decimal-round-digit")
    val currency_decimal_round_digit: Int? = null,
    @SerializedName("car_image_grid_size")
    val carImageGridSize: Int? = null,
    @SerializedName("engagement-api-frequency")
    val engageApiFrequency: Long = 0L,
    @SerializedName("engagement-api-count")
    val engageApiCount: Int = 0,
    @SerializedName("escalation-location-update-during-booking")
    val escalate_location_booking: Int? = 1,
    @SerializedName("activity-recognition-duration")
    val recognitionDuration: Int? = null,
    @SerializedName("escalation-location-radius")
    val escalateLocationRadius: Int = 500,
    @SerializedName("driver-active-task-radius-to-mark-as-ready")
    val activeTaskReadyRadius: Int = 500,
    @SerializedName("driver-show-next-task-interval")
    val nextTaskInterval: Float = 0.0f,
    @SerializedName("car_image_types")
    val carImageTypes: CarImageTypes? = null,
    @SerializedName("car_exterior_damage_types")
    val carExteriorDamageTypes: List<CarDamageType>? = null,
    @SerializedName("car_interior_damage_types")
    val carInteriorDamageTypes: List<CarDamageType>? = null,
    @SerializedName("car_parts")
    val carParts: List<CarParts>? = null,
    @SerializedName("escalation-location-update")
    val escalate_location: Int? = 0,
    @SerializedName("enable-chauffeur-profile-update")
    val enableUserProfileUpdate: Int = 0,
    @SerializedName("engagement-api-ttl")
    val engageApiTtl: Long? = null,
    @SerializedName("pusher-message-content-size")
    val pusherContentSize: Int?,
    @SerializedName("signature-instruction")
    val signatureInstruction: String?,
    @SerializedName("location-sharing-message-to-customer")
    val locationShareMessage: String?,
    @SerializedName("chauffeur-b-in-customer-radius-message")
    val blackChauffeurInCustomerRadiusMessage: String?,
    @SerializedName("gps-accurate-location")
    val GPS_Accurate_location: Int? = null,
    @SerializedName("driver-reaching-soon-progress")
    var driverReachByPercent: Int? =90,
    @SerializedName("driver-close-by-progress")
    var driverCloseByPercent: Int?=95,
    @SerializedName("live-activity-enabled")
    val liveBookingActivityFlow: Int ,
    //APIs called when user comes in App in the foreground
    @SerializedName("driver-active-req-api-when-app-in-foreground")
    val driverActiveRequestApiInForeground:Int,
    @SerializedName("pd-active-req-api-when-app-in-foreground")
    val pdApiInForeground: Int,
    //Update Driver Location in PD car
    @SerializedName("chauffeurs-allow-update-location-in-pd-car")
    val allowUpdateLocationInPdCar: Int? = null,
    @SerializedName("driver-shift-start-prior-notification-interval")
    val beforeShiftStarNotificationtTime: Int,
    @SerializedName("enable-maqsam-for-customer-international-number")
    val enableMaqsamInternationNumber: Int? = null,
    // scdeuled
    @SerializedName("scheduled-task-reminder-popup-interval")
    var scheduledTaskInterval: Long?,
    // active
    @SerializedName("task-conflict-delay-popup-interval")
    var activeTaskInterval: Long?,
    //  past
    @SerializedName("past-scheduled-task-buffer-time-for-alarm")
    val pastTaskBufferDelay: Long? = null,
    @SerializedName("task-activity-update-interval")
    val task_activity_update_interval: Double?,
    @SerializedName("live-activity-task-update-delay-max")
    val taskLiveActivityMaxDelay: Double?,
    @SerializedName("update-black-task-polyline-and-eta")
    val taskPolyLineUpdateInterval: Int?,
    @SerializedName("live-activity-enabled-zofeur-black")
    val allowBlackLiveActivity: Int?,
    @SerializedName("support-whatsapp-number-for-driver")
    val supportWhatsappNumberDriver: String?,
    @SerializedName("support-whatsapp-number-for-pd")
    val supportWhatsappNumberPD: String?,
    ) {
    // Compares two configurations one property at a time and returns false at the first mismatch,
    // so the work grows with how far down the list the first difference sits. This override
    // replaces the generated data-class equals, while copy(), toString() and the componentN
    // functions are still generated. Equality between a config and its copy therefore rests
    // entirely on the checks below.
    override fun equals(other: Any?): Boolean {
        // The same reference returns true at once, without reading any property.
        if (this === other) return true
        // Data classes cannot be open, so this check passes only for MetaConfig itself, and a null
        // argument also fails it. After this line, other is smart-cast, which lets the checks
        // below read its properties without an explicit cast.
        if (other !is MetaConfig) return false

        // Nullable Int properties compare with Kotlin's !=, which calls equals on the boxed
        // values. Two nulls count as equal, and null against any number counts as different. For
        // example, 3 against null returns false here, and 3 against 3 moves on to the next check.
        if (tutorialVideoMaxCount != other.tutorialVideoMaxCount) return false
        if (pdPickRequestAfterRideStartEndTime != other.pdPickRequestAfterRideStartEndTime) return false
        // Long? wait times compare by value, not by reference. Two separately boxed values of 60
        // match, because != on objects is structural.
        if (customerArriveWaitTime != other.customerArriveWaitTime) return false
        if (b2bArriveWaitTime != other.b2bArriveWaitTime) return false
        // Double? properties compare numerically, and null matches only null. The same holds for
        // the three shift durations a few lines below.
        if (driverOutofCityPolygoneWait != other.driverOutofCityPolygoneWait) return false
        if (pusherLiveLocationShareBeforeRideStart != other.pusherLiveLocationShareBeforeRideStart) return false
        if (showRequestLocation != other.showRequestLocation) return false
        if (shiftSleepTime != other.shiftSleepTime) return false
        if (shiftSleepActionWaitTime != other.shiftSleepActionWaitTime) return false
        if (shiftEndSleepActionWaitTime != other.shiftEndSleepActionWaitTime) return false
        if (bookingNotesOnAccept != other.bookingNotesOnAccept) return false
        if (bookingNotesOnArrive != other.bookingNotesOnArrive) return false
        if (bookingNotesOnEnd != other.bookingNotesOnEnd) return false
        // Float? accuracy levels follow the same value rule as the other nullable numbers. A level
        // of 5.0 from one response and 5.0 from another still match.
        if (speedAccuracyLevel != other.speedAccuracyLevel) return false
        if (locationAccuracyLevel != other.locationAccuracyLevel) return false
        if (speedLimitApiCount != other.speedLimitApiCount) return false
        if (bookingNotesOnOntheWay != other.bookingNotesOnOntheWay) return false
        if (bookingNotesOnStart != other.bookingNotesOnStart) return false
        if (afterRideStartDirectionAPICount != other.afterRideStartDirectionAPICount) return false
        if (rideETAInterval != other.rideETAInterval) return false
        // carImageJson is a Gson JsonObject, whose equals compares its member maps. Two separately
        // parsed but identical image objects are equal, while a change in any nested value makes
        // the whole config unequal.
        if (carImageJson != other.carImageJson) return false
        if (bookingActivityUpdateInterval != other.bookingActivityUpdateInterval) return false
        if (rideETAintervalEnabled != other.rideETAintervalEnabled) return false
        if (chauffeurNewBookingRequestDirectionAPIenable != other.chauffeurNewBookingRequestDirectionAPIenable) return false
        if (calculateArealDistanceOnPendingRequest != other.calculateArealDistanceOnPendingRequest) return false
        if (chauffeurActiveBookingRequestDirectionAPIenable != other.chauffeurActiveBookingRequestDirectionAPIenable) return false
        // These four properties are non-null Int with default 0, so the comparison is a plain
        // integer check with no null branch.
        if (activeTaskApiCountAfter != other.activeTaskApiCountAfter) return false
        if (activeTaskApiGapAfter != other.activeTaskApiGapAfter) return false
        if (activeTaskApiCountBefore != other.activeTaskApiCountBefore) return false
        if (activeTaskApiGapBefore != other.activeTaskApiGapBefore) return false
        if (chauffeurActiveBookingRequestPolyLineenable != other.chauffeurActiveBookingRequestPolyLineenable) return false
        if (damageMaxImage != other.damageMaxImage) return false
        // Fare values compare by value as Float?. For example, 12.5 against 12.5 passes, and 12.5
        // against null returns false.
        if (baseFare != other.baseFare) return false
        if (avoidTolls != other.avoidTolls) return false
        if (avoidBTolls != other.avoidBTolls) return false
        if (speedLimit != other.speedLimit) return false
        if (speedLimitInterval != other.speedLimitInterval) return false
        if (GPSupdateInterval != other.GPSupdateInterval) return false
        if (hourlyAutoBookingNeedDriver != other.hourlyAutoBookingNeedDriver) return false
        if (updateChauffeurLocationAPIinActiveBooking != other.updateChauffeurLocationAPIinActiveBooking) return false
        if (chauffeurActiveGPSupdateInterval != other.chauffeurActiveGPSupdateInterval) return false
        if (chauffeurActiveTaskGPSUpdateInterval != other.chauffeurActiveTaskGPSUpdateInterval) return false
        if (blackLocationUpdateDistance != other.blackLocationUpdateDistance) return false
        if (chauffeurActiveTaskDirectionAPiEnable != other.chauffeurActiveTaskDirectionAPiEnable) return false
        if (pdActiveGPSupdateInterval != other.pdActiveGPSupdateInterval) return false
        if (chauffeurCurrentLocationUpdateInterval != other.chauffeurCurrentLocationUpdateInterval) return false
        if (chauffeurBookingCurrentLocationUpdateInterval != other.chauffeurBookingCurrentLocationUpdateInterval) return false
        if (chauffeurTaskLocationUpdateInterval != other.chauffeurTaskLocationUpdateInterval) return false
        if (chauffeurActiveTaskLocationUpdateInterval != other.chauffeurActiveTaskLocationUpdateInterval) return false
        // Strings compare by content, so text read from separate responses still matches when the
        // characters are identical. Differences in case or whitespace make the configs unequal.
        if (currency != other.currency) return false
        if (maqsamNumber != other.maqsamNumber) return false
        if (maqsamEnabled != other.maqsamEnabled) return false
        if (maqsamBlackEnabled != other.maqsamBlackEnabled) return false
        if (driverDirectionApiInterval != other.driverDirectionApiInterval) return false
        if (fareEstimate != other.fareEstimate) return false
        if (perHourFare != other.perHourFare) return false
        if (perMinuteFare != other.perMinuteFare) return false
        if (rideArrivalRadiusCheck != other.rideArrivalRadiusCheck) return false
        if (rideStartRadiusCheck != other.rideStartRadiusCheck) return false
        if (pdPickRadiusCheck != other.pdPickRadiusCheck) return false
        if (pdDropRadiusCheck != other.pdDropRadiusCheck) return false
        if (chauffeurArrivalRadius != other.chauffeurArrivalRadius) return false
        if (chauffeurStartRadius != other.chauffeurStartRadius) return false
        if (pdPickupRadius != other.pdPickupRadius) return false
        if (pdDropoffRadius != other.pdDropoffRadius) return false
        if (imageHeight != other.imageHeight) return false
        if (imageWidth != other.imageWidth) return false
        if (chauffeurPusherInterval != other.chauffeurPusherInterval) return false
        // keyHandlers is a Gson JsonArray, whose equals compares elements pairwise in order. The
        // same handlers listed in a different order make the configs differ.
        if (keyHandlers != other.keyHandlers) return false
        if (showPdCommissionMenu != other.showPdCommissionMenu) return false
        if (chauffeurTaskPusherInterval != other.chauffeurTaskPusherInterval) return false
        if (pdPusherInterval != other.pdPusherInterval) return false
        if (chauffeurRideStartDirectionAPIToggle != other.chauffeurRideStartDirectionAPIToggle) return false
        if (useDirectionApiCalculationOnRideStart != other.useDirectionApiCalculationOnRideStart) return false
        if (regularUpdateStatusOnBlack != other.regularUpdateStatusOnBlack) return false
        if (pdCalculateDirectionAPIToggle != other.pdCalculateDirectionAPIToggle) return false
        if (showPDTimeInDriver != other.showPDTimeInDriver) return false
        if (pdCalculateGoogleETAOnCompleteRequest != other.pdCalculateGoogleETAOnCompleteRequest) return false
        if (useFreeGeocode != other.useFreeGeocode) return false
        if (inchSizeInMapCropping != other.inchSizeInMapCropping) return false
        // From here, several properties are non-null Int or Long with defaults, so these checks
        // compare plain numbers without a null case.
        if (usedPaidUpdateLocationPaidAPI != other.usedPaidUpdateLocationPaidAPI) return false
        if (intervalPaidUpdateLocationPaidAPI != other.intervalPaidUpdateLocationPaidAPI) return false
        if (enableAutoPdAssign != other.enableAutoPdAssign) return false
        if (intervalAutoPdAssign != other.intervalAutoPdAssign) return false
        if (countLimitAutoPdAssign != other.countLimitAutoPdAssign) return false
        // paymentSource is typed JsonElement, so it can hold an object, array, primitive or
        // JsonNull, and Gson's equals on each compares content. A Kotlin null and a JsonNull
        // element are different values in this comparison.
        if (paymentSource != other.paymentSource) return false
        if (currency_decimal_round_digit != other.currency_decimal_round_digit) return false
        if (carImageGridSize != other.carImageGridSize) return false
        if (engageApiFrequency != other.engageApiFrequency) return false
        if (engageApiCount != other.engageApiCount) return false
        if (escalate_location_booking != other.escalate_location_booking) return false
        if (recognitionDuration != other.recognitionDuration) return false
        if (escalateLocationRadius != other.escalateLocationRadius) return false
        if (activeTaskReadyRadius != other.activeTaskReadyRadius) return false
        // nextTaskInterval is a non-null Float, compared numerically with no null branch.
        if (nextTaskInterval != other.nextTaskInterval) return false
        // carImageTypes is compared through CarImageTypes' own equals, so the result depends on
        // how that type defines equality.
        if (carImageTypes != other.carImageTypes) return false
        // The damage-type and part lists use List.equals, which requires the same size and
        // pairwise-equal elements in the same order. Element equality comes from CarDamageType or
        // CarParts themselves. An empty list and null are not equal.
        if (carExteriorDamageTypes != other.carExteriorDamageTypes) return false
        if (carInteriorDamageTypes != other.carInteriorDamageTypes) return false
        if (carParts != other.carParts) return false
        if (escalate_location != other.escalate_location) return false
        if (enableUserProfileUpdate != other.enableUserProfileUpdate) return false
        // engageApiTtl is Long?, unlike the non-null engagement frequency and count above, so only
        // this engagement setting has a null case.
        if (engageApiTtl != other.engageApiTtl) return false
        if (pusherContentSize != other.pusherContentSize) return false
        // The instruction and message strings compare by exact content, so any wording change from
        // the server makes the new config unequal to a stored one.
        if (signatureInstruction != other.signatureInstruction) return false
        if (locationShareMessage != other.locationShareMessage) return false
        if (blackChauffeurInCustomerRadiusMessage != other.blackChauffeurInCustomerRadiusMessage) return false
        if (GPS_Accurate_location != other.GPS_Accurate_location) return false
        if (driverReachByPercent != other.driverReachByPercent) return false
        if (driverCloseByPercent != other.driverCloseByPercent) return false
        // liveBookingActivityFlow and the two foreground flags below are non-null Int with no
        // default, so both sides always hold a number here.
        if (liveBookingActivityFlow != other.liveBookingActivityFlow) return false
        if (driverActiveRequestApiInForeground != other.driverActiveRequestApiInForeground) return false
        if (pdApiInForeground != other.pdApiInForeground) return false
        if (allowUpdateLocationInPdCar != other.allowUpdateLocationInPdCar) return false
        if (beforeShiftStarNotificationtTime != other.beforeShiftStarNotificationtTime) return false
        if (enableMaqsamInternationNumber != other.enableMaqsamInternationNumber) return false
        // The scheduled and active task intervals are var Long?. Because they can be reassigned,
        // the outcome of this comparison can change after either object is modified.
        if (scheduledTaskInterval != other.scheduledTaskInterval) return false
        if (activeTaskInterval != other.activeTaskInterval) return false
        if (pastTaskBufferDelay != other.pastTaskBufferDelay) return false
        if (task_activity_update_interval != other.task_activity_update_interval) return false
        if (taskLiveActivityMaxDelay != other.taskLiveActivityMaxDelay) return false
        if (taskPolyLineUpdateInterval != other.taskPolyLineUpdateInterval) return false
        if (allowBlackLiveActivity != other.allowBlackLiveActivity) return false
        // The last two checks cover the support numbers for the two app roles, read from separate
        // JSON keys.
        if (supportWhatsappNumberDriver != other.supportWhatsappNumberDriver) return false
        if (supportWhatsappNumberPD != other.supportWhatsappNumberPD) return false

        // Reached only when no property differed. Since many properties are var, the result holds
        // only until one of the objects is changed.
        return true
    }

    // Folds each property into an Int with the multiply-by-31 scheme, in the same order as equals,
    // so objects that equals accepts produce the same hash. Int overflow wraps around silently,
    // which is normal for hashing. Because many properties are var, changing a config while it is
    // a HashMap key or a HashSet element alters its hash and can leave it unfindable there.
    override fun hashCode(): Int {
        // Seeds the result with the first property's hash, or 0 when it is null. An Int's hash is
        // its own value, so a tutorialVideoMaxCount of 3 starts the result at 3.
        var result = tutorialVideoMaxCount?.hashCode() ?: 0
        // Each step multiplies the running value by 31 and adds the next hash, with null counting
        // as 0. Continuing the example, a null here gives 31 * 3 + 0 = 93. A
        // customerArriveWaitTime of 5L on the next line then gives 31 * 93 + 5 = 2888.
        result = 31 * result + (pdPickRequestAfterRideStartEndTime?.hashCode() ?: 0)
        // A Long's hash is its low 32 bits XOR its high 32 bits, so small non-negative values such
        // as 5L hash to themselves.
        result = 31 * result + (customerArriveWaitTime?.hashCode() ?: 0)
        result = 31 * result + (b2bArriveWaitTime?.hashCode() ?: 0)
        // Double.hashCode XORs the two halves of the 64-bit IEEE pattern, so a whole number does
        // not hash to itself. A wait of 2.0 contributes 1073741824, not 2.
        result = 31 * result + (driverOutofCityPolygoneWait?.hashCode() ?: 0)
        result = 31 * result + (pusherLiveLocationShareBeforeRideStart?.hashCode() ?: 0)
        result = 31 * result + (showRequestLocation?.hashCode() ?: 0)
        result = 31 * result + (shiftSleepTime?.hashCode() ?: 0)
        result = 31 * result + (shiftSleepActionWaitTime?.hashCode() ?: 0)
        result = 31 * result + (shiftEndSleepActionWaitTime?.hashCode() ?: 0)
        result = 31 * result + (bookingNotesOnAccept?.hashCode() ?: 0)
        result = 31 * result + (bookingNotesOnArrive?.hashCode() ?: 0)
        result = 31 * result + (bookingNotesOnEnd?.hashCode() ?: 0)
        // Float.hashCode is the raw 32-bit IEEE pattern, so an accuracy level of 1.0 contributes
        // 1065353216 rather than 1.
        result = 31 * result + (speedAccuracyLevel?.hashCode() ?: 0)
        result = 31 * result + (locationAccuracyLevel?.hashCode() ?: 0)
        result = 31 * result + (speedLimitApiCount?.hashCode() ?: 0)
        result = 31 * result + (bookingNotesOnOntheWay?.hashCode() ?: 0)
        result = 31 * result + (bookingNotesOnStart?.hashCode() ?: 0)
        result = 31 * result + (afterRideStartDirectionAPICount?.hashCode() ?: 0)
        result = 31 * result + (rideETAInterval?.hashCode() ?: 0)
        // JsonObject's hash comes from its member map, which matches its content-based equals, so
        // identical parsed objects contribute the same number.
        result = 31 * result + (carImageJson?.hashCode() ?: 0)
        result = 31 * result + (bookingActivityUpdateInterval?.hashCode() ?: 0)
        result = 31 * result + (rideETAintervalEnabled?.hashCode() ?: 0)
        result = 31 * result + (chauffeurNewBookingRequestDirectionAPIenable?.hashCode() ?: 0)
        result = 31 * result + (calculateArealDistanceOnPendingRequest?.hashCode() ?: 0)
        result = 31 * result + (chauffeurActiveBookingRequestDirectionAPIenable?.hashCode() ?: 0)
        // Non-null Int properties are added directly, because their hash is their value. With the
        // default 0, this step only multiplies the running result by 31.
        result = 31 * result + activeTaskApiCountAfter
        result = 31 * result + activeTaskApiGapAfter
        result = 31 * result + activeTaskApiCountBefore
        result = 31 * result + activeTaskApiGapBefore
        result = 31 * result + (chauffeurActiveBookingRequestPolyLineenable?.hashCode() ?: 0)
        result = 31 * result + (damageMaxImage?.hashCode() ?: 0)
        result = 31 * result + (baseFare?.hashCode() ?: 0)
        result = 31 * result + (avoidTolls?.hashCode() ?: 0)
        result = 31 * result + (avoidBTolls?.hashCode() ?: 0)
        result = 31 * result + (speedLimit?.hashCode() ?: 0)
        result = 31 * result + (speedLimitInterval?.hashCode() ?: 0)
        result = 31 * result + (GPSupdateInterval?.hashCode() ?: 0)
        result = 31 * result + (hourlyAutoBookingNeedDriver?.hashCode() ?: 0)
        result = 31 * result + (updateChauffeurLocationAPIinActiveBooking?.hashCode() ?: 0)
        result = 31 * result + (chauffeurActiveGPSupdateInterval?.hashCode() ?: 0)
        result = 31 * result + (chauffeurActiveTaskGPSUpdateInterval?.hashCode() ?: 0)
        result = 31 * result + (blackLocationUpdateDistance?.hashCode() ?: 0)
        result = 31 * result + (chauffeurActiveTaskDirectionAPiEnable?.hashCode() ?: 0)
        result = 31 * result + (pdActiveGPSupdateInterval?.hashCode() ?: 0)
        result = 31 * result + (chauffeurCurrentLocationUpdateInterval?.hashCode() ?: 0)
        result = 31 * result + (chauffeurBookingCurrentLocationUpdateInterval?.hashCode() ?: 0)
        result = 31 * result + (chauffeurTaskLocationUpdateInterval?.hashCode() ?: 0)
        result = 31 * result + (chauffeurActiveTaskLocationUpdateInterval?.hashCode() ?: 0)
        // String hashes are computed from the characters, so the same currency text contributes
        // the same number whichever response it came from.
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (maqsamNumber?.hashCode() ?: 0)
        result = 31 * result + (maqsamEnabled?.hashCode() ?: 0)
        result = 31 * result + (maqsamBlackEnabled?.hashCode() ?: 0)
        result = 31 * result + (driverDirectionApiInterval?.hashCode() ?: 0)
        result = 31 * result + (fareEstimate?.hashCode() ?: 0)
        result = 31 * result + (perHourFare?.hashCode() ?: 0)
        result = 31 * result + (perMinuteFare?.hashCode() ?: 0)
        result = 31 * result + (rideArrivalRadiusCheck?.hashCode() ?: 0)
        result = 31 * result + (rideStartRadiusCheck?.hashCode() ?: 0)
        result = 31 * result + (pdPickRadiusCheck?.hashCode() ?: 0)
        result = 31 * result + (pdDropRadiusCheck?.hashCode() ?: 0)
        result = 31 * result + (chauffeurArrivalRadius?.hashCode() ?: 0)
        result = 31 * result + (chauffeurStartRadius?.hashCode() ?: 0)
        result = 31 * result + (pdPickupRadius?.hashCode() ?: 0)
        result = 31 * result + (pdDropoffRadius?.hashCode() ?: 0)
        result = 31 * result + (imageHeight?.hashCode() ?: 0)
        result = 31 * result + (imageWidth?.hashCode() ?: 0)
        result = 31 * result + (chauffeurPusherInterval?.hashCode() ?: 0)
        // keyHandlers hashes element by element in order, consistent with its order-sensitive
        // equals.
        result = 31 * result + (keyHandlers?.hashCode() ?: 0)
        result = 31 * result + (showPdCommissionMenu?.hashCode() ?: 0)
        result = 31 * result + (chauffeurTaskPusherInterval?.hashCode() ?: 0)
        result = 31 * result + (pdPusherInterval?.hashCode() ?: 0)
        result = 31 * result + (chauffeurRideStartDirectionAPIToggle?.hashCode() ?: 0)
        result = 31 * result + (useDirectionApiCalculationOnRideStart?.hashCode() ?: 0)
        result = 31 * result + (regularUpdateStatusOnBlack?.hashCode() ?: 0)
        result = 31 * result + (pdCalculateDirectionAPIToggle?.hashCode() ?: 0)
        result = 31 * result + (showPDTimeInDriver?.hashCode() ?: 0)
        result = 31 * result + (pdCalculateGoogleETAOnCompleteRequest?.hashCode() ?: 0)
        result = 31 * result + (useFreeGeocode?.hashCode() ?: 0)
        result = 31 * result + (inchSizeInMapCropping?.hashCode() ?: 0)
        // usedPaidUpdateLocationPaidAPI is a non-null Int added as is. The Long interval on the
        // next line needs .hashCode(), and its default of 1L contributes 1.
        result = 31 * result + usedPaidUpdateLocationPaidAPI
        result = 31 * result + intervalPaidUpdateLocationPaidAPI.hashCode()
        result = 31 * result + enableAutoPdAssign
        // intervalAutoPdAssign defaults to 0L, whose hash is 0, so with the default this step only
        // scales the result by 31.
        result = 31 * result + intervalAutoPdAssign.hashCode()
        result = 31 * result + countLimitAutoPdAssign
        // paymentSource hashes through whichever JsonElement subtype it holds, and a Kotlin null
        // contributes 0.
        result = 31 * result + (paymentSource?.hashCode() ?: 0)
        result = 31 * result + (currency_decimal_round_digit?.hashCode() ?: 0)
        result = 31 * result + (carImageGridSize?.hashCode() ?: 0)
        // engageApiFrequency is a non-null Long, so it goes through .hashCode() without a null
        // check. Its default of 0L contributes 0.
        result = 31 * result + engageApiFrequency.hashCode()
        result = 31 * result + engageApiCount
        result = 31 * result + (escalate_location_booking?.hashCode() ?: 0)
        result = 31 * result + (recognitionDuration?.hashCode() ?: 0)
        // Both radius defaults are 500 and are added directly. With both at their defaults and a
        // running value r, these two lines yield 31 * (31 * r + 500) + 500.
        result = 31 * result + escalateLocationRadius
        result = 31 * result + activeTaskReadyRadius
        // nextTaskInterval defaults to 0.0f, whose bit pattern hashes to 0.
        result = 31 * result + nextTaskInterval.hashCode()
        result = 31 * result + (carImageTypes?.hashCode() ?: 0)
        // The lists hash through List.hashCode, which walks elements in order and relies on each
        // element type's hashCode. An empty list contributes 1, which keeps it distinct from a
        // null list's 0.
        result = 31 * result + (carExteriorDamageTypes?.hashCode() ?: 0)
        result = 31 * result + (carInteriorDamageTypes?.hashCode() ?: 0)
        result = 31 * result + (carParts?.hashCode() ?: 0)
        result = 31 * result + (escalate_location?.hashCode() ?: 0)
        result = 31 * result + enableUserProfileUpdate
        result = 31 * result + (engageApiTtl?.hashCode() ?: 0)
        result = 31 * result + (pusherContentSize?.hashCode() ?: 0)
        result = 31 * result + (signatureInstruction?.hashCode() ?: 0)
        result = 31 * result + (locationShareMessage?.hashCode() ?: 0)
        result = 31 * result + (blackChauffeurInCustomerRadiusMessage?.hashCode() ?: 0)
        result = 31 * result + (GPS_Accurate_location?.hashCode() ?: 0)
        result = 31 * result + (driverReachByPercent?.hashCode() ?: 0)
        result = 31 * result + (driverCloseByPercent?.hashCode() ?: 0)
        // These non-null Int flags have no default, so every instance adds a concrete number at
        // each of these steps.
        result = 31 * result + liveBookingActivityFlow
        result = 31 * result + driverActiveRequestApiInForeground
        result = 31 * result + pdApiInForeground
        result = 31 * result + (allowUpdateLocationInPdCar?.hashCode() ?: 0)
        result = 31 * result + beforeShiftStarNotificationtTime
        result = 31 * result + (enableMaqsamInternationNumber?.hashCode() ?: 0)
        // The two task intervals are var, so reassigning either one after the object has been
        // stored in a hashed collection changes the value computed here.
        result = 31 * result + (scheduledTaskInterval?.hashCode() ?: 0)
        result = 31 * result + (activeTaskInterval?.hashCode() ?: 0)
        result = 31 * result + (pastTaskBufferDelay?.hashCode() ?: 0)
        result = 31 * result + (task_activity_update_interval?.hashCode() ?: 0)
        result = 31 * result + (taskLiveActivityMaxDelay?.hashCode() ?: 0)
        result = 31 * result + (taskPolyLineUpdateInterval?.hashCode() ?: 0)
        result = 31 * result + (allowBlackLiveActivity?.hashCode() ?: 0)
        result = 31 * result + (supportWhatsappNumberDriver?.hashCode() ?: 0)
        // The last property is folded in here. Inserting a new property anywhere changes every
        // hash computed from that point on, which stays consistent as long as equals gains the
        // same property.
        result = 31 * result + (supportWhatsappNumberPD?.hashCode() ?: 0)
        return result
    }


}
