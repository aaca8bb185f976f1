/*
 * Holds, in one singleton object, the string literals used as JSON field names, header names and
 * endpoint addresses, plus one integer code. Every member except CODE is a read-only val, set once
 * when the object is first loaded. Several different names hold the same string, so a value stored
 * under one name can be read back under another. The Engage addresses are built from one another,
 * so their declaration order matters. The getters at the end expose some keys again under
 * lower-case names.
 */
package com.car.zofeur.data

import app.support.CommonUtils

object APIKEYS {


    /**
     * The actual job duration and distance keys are paired with gm variants. The _new suffix keeps
     * these apart from the plain gm_completion_time and gm_distance keys declared further down.
     */
    val PD_REQUEST_DURATION = "actual_job_duration"
    val CHAUFR_REQUEST_DISTANCE = "actual_job_distance"
    val PD_REQUEST_GOOGLE_DURATIN = "gm_completion_time_new"
    val PD_REQUEST_GOOGLE_DISTANCE = "gm_distance_new"


    val DELAY_TYPE = "delay_type"
    val EncryptedPolyLine = "encrypted_polyline"
    val ActiveLegIndex = "ActiveLegIndex"
    /**
     * Maps to the literal "app_mode"; the string, not the Kotlin name, is what ends up in the
     * data.
     */
    val IS_BLACK = "app_mode"
    val UserOnline = "is_online"
    val CAR_ID = "car_id"
    val DELAY_TIME = "estimated_time_delay"
    val DELAY_REASON = "delay_reason"
    val LocationBearing = "location_bearing"

    val TaskPolyLine = "task_polyline"
    val TaskStatus = "task_status"
    val TaskID = "task_id"

    val END_SHIFT = "shift_end"
    val SPEED_ACCURACY = "speed_accuracy"
    val LOCATION_ACCURACY = "location_accuracy"

    val SEND_BIRD_NOTIFICATIOM_CODE = "code"
    val SEND_BIRD_CODE = "sendbird-notification"
    val FORM_VALUE_ID = "id"
    val DYNAMIC_CHECKPOINTS = "dynamic_checkpoints"

    val FORM_VALUE = "value"
    val SHIFT_STATUS = "Shift_Status"
    val SHIFT_END = "siftEnd"
    val SHIFT_TYPE = "shift_type"

    val SHIFT_END_TIME = "shift_end_time"
    val SHIFT_START_TIME = "shift_start_time"
    val RIDE_END_DROPOFF_ZONE_ID = "actual_dropoff_zone_id"
    /**
     * DROPOFF_POLYGONE_CITY_ID and RIDE_END_POLYGONE_CITY_ID hold the same string, so either name
     * reads and writes the same field.
     */
    val DROPOFF_POLYGONE_CITY_ID = "actual_dropoff_polygon_city_id"
    /**
     * Equal to CityKey below, so both names address the same "cities_polygon" entry.
     */
    val PolygoneCities = "cities_polygon"
    val RIDE_END_POLYGONE_CITY_ID = "actual_dropoff_polygon_city_id"

    val VEHICLE_TRANSMISSION = "vehicle_transmission_type"
    val VEHICLE_TRANSMISSION_ID = "vehicle_transmission_id"
    val PERFERRED_LANGUAGE = "perferred_language"
    val POLYGONE_CITY_ID = "polygone_city_id"
    val MAX_SPEED = "max_speed"
    val MAX_SPEED_TIME = "max_speed_time"
    val MAX_SPEED_LONG = "max_speed_long"
    val MAX_SPEED_LAT = "max_speed_lat"
    val RIDE_NOTES = "Ride_Notes"
    val AVERAGE_SPEED = "average_speed"

    /**
     * Holds "car_transmission_type", which is a different string from VEHICLE_TRANSMISSION's
     * "vehicle_transmission_type". Swapping one for the other changes which field is used.
     */
    val LiscenceKey = "car_transmission_type"
    val CityKey = "cities_polygon"
    val LanguageKey = "preferred_language"

    val SPEED_HISTORY = "speed_history"

    val SPEED_TIME = "speed_time"
    val SPEED_LIMIT = "speed_limit"

    val RIDE_RTA_CHECK = "return_extra_check"
    val Speed = "speed"

    val TOTAL_DISTANCE = "total_distance"
    val PD_PICKUP_TIME_UPDATE = "pickupTimeUpdate"
    val PD_PICKUP_Distance_UPDATE = "pickupDistanceUpdate"
    val PD_DROP_TIME_UPDATE = "dropTimeUpdate"
    val PD_DROP_Distance_UPDATE = "dropDistanceUpdate"
    val TOTAL_ETA = "total_eta"
    val RIDE_ETA = "eta_time"
    val DRIVER_PROGRESS = "driver_progress"

    val WAITING_FOR_INSPECTION = "waiting_for_inspection"
    val DRIVER_CLOSE_BY = "driver-close-by"
    val DRIVER_REACH_BY = "driver-reaching-soon"

    val RIDE_PROGRESS = "ride_progress"
    val BELONGING_REPORT = "personal_belongings"
    val BELONGING_ITEM = "personal_belonging_details"
    val CHAUFFEUR_ROUTE_IMAGE = "route_image"
    val UserActivity = "user_activity"
    val Location_Command = "status"

    val PD_REQUEST_LONG = "pd_ride_long"
    val PD_REQUEST_LAT = "pd_ride_lat"


    val CAR_CLEAN = "cleanliness"
    val CAR_REGIST = "registration"
    val SPARE_TIRE = "spare_tire"
    val REFLATOR_TRIANGLE = "reflector_triangle"
    val FIRE_EXTINGUISHER = "fire_extinguisher"
    val FIRST_AID = "first_aid_kit"
    val ODDO_METER = "odometer"
    val FUEL_METER = "fuel_reading"


    val NUMBER_HOURS = "no_of_hours"
    val CHAUFFEUR_META_UPDATE = "chauffeur_meta_update"

    /**
     * These header-style keys use the x- prefix, the usual convention for custom HTTP headers.
     */
    val DEVICE_TIME_ZONE = "x-timezone"

    val DRIVER_PD_REQUEST_TYPE = "request_created_by"

    val CHAUFFEUR_ACCEPT_RIDE_TIME = "accept_pickup_time"
    val CHAUFFEUR_ACCEPT_RIDE_TIME_GM = "accept_pickup_time_gm"
    val CHAUFFEUR_ACCEPT_RIDE_DISTANCE = "accept_pickup_distance"
    val CHAUFFEUR_ACCEPT_RIDE_DISTANCE_GM = "accept_pickup_distance_gm"
    val PD_REQUEST_COMPLETE_TIME = "req_completed_at"

    val EXPECTED_REQ_START_ADDRESS = "expected_cl_address"
    val EXPECTED_REQ_START_LONG = "expected_cl_long"
    val EXPECTED_REQ_START_LAT = "expected_cl_lat"

    val ACTUAL_REQ_START_ADDRESS = "req_start_address"
    val ACTUAL_REQ_START_LONG = "req_start_long"

    val ACTUAL_REQ_START_LAT = "req_start_lat"
    val CHAUFFEUR_REQ_LONG = "req_end_long"
    val CHAUFFEUR_REQ_LAT = "req_end_lat"

    val CHAUFFEUR_REQ_ADDRESS = "req_end_address"
    val PD_COMPLETE_SEQ = "out_of_sequence"

    /**
     * LOCATION_LNG and LOCATION_LONG are two different strings, "lng" and "long". The right one
     * depends on which payload is being read.
     */
    val LOCATION_LNG = "lng"
    val LOCATION_LONG = "long"
    val LOCATION_LAT = "lat"
    val FORMATTED_LOCATION = "location"
    val FORMATTED_GEOMETRY = "geometry"

    val UPDATE_TIME = "current_time"

    val PD_REMOVE_CHAUFFEUR_REASON = "reason"

    val ADDRESS_KEYS = "address"
    val DROP_ADDRESS = "dropoff_address"

    val PICKUP_ADDRESS = "pickup_address"
    val FORMATTED_ADDRESS = "formatted_address"
    val GEOCODE_RESULTS = "results"
    /**
     * Ends in "?", so callers can append query parameters straight after it. GEOCODE_RESULTS and
     * FORMATTED_ADDRESS match field names in the Google Geocoding JSON response.
     */
    val GOOGLE_GEOCODER_API = "https://maps.googleapis.com/maps/api/geocode/json?"


    val ETA_FOR_PICK = "pickup"
    val ETA_FOR_DROP = "dropoff"
    val CHAUFFEUR_ETA = "chauffeur_eta"
    val RemainCapacity = "remaining_capacity"
    val JobQueueLength = "job_queue_length"


    val PD_DROP_ID = "drop_id"
    val PD_PICK_ID = "pick_id"

    val CHAUFFEUR_REQ_END_ADDRESS = "actual_location_address"
    val CHAUFFEUR_REQ_END_LONG = "actual_location_long"
    val CHAUFFEUR_REQ_END_LAT = "actual_location_lat"


    val CustomData = "customData"
    val ANumbers = "aNumbers"
    val MaxWaitDuration = "maxWaitDuration"
    val KeepAfterCall = "keepAfterCall"
    val TTLSeconds = "ttlSeconds"
    val CustomerTrackingId = "customTrackingId"
    val BNumber = "bNumber"

    val ENGAGE_INFORM = "inform"
    val ENGAGE_PURPOSE = "X-Federated-Purpose"
    val ENAGE_CLIENT_SECRET_KEY = "clientSecret"
    val ENAGE_CLIENT_ID = "clientId"

    /**
     * Kotlin runs object initializers in declaration order. EngageDomain must stay above
     * EngageURL, and EngageURL above the two APIs built from it. Otherwise those initializers
     * would read a property that is not yet set and would see null.
     */
    val EngageDomain = "api.engage-ae.com"
    val EngageURL = CommonUtils.concatThree("https://", EngageDomain, "/")
    val EngageTokenAPI = CommonUtils.concatTwo(EngageURL, "federated/content/v2/token")
    /**
     * Ends in "programContentUuid=", so the content identifier must be appended after this string
     * to form the full address.
     */
    val EngagePushTokenAPI =
        CommonUtils.concatTwo(EngageURL, "federated/outbound/v2/realtime?programContentUuid=")
    val MANUAL_PD_FIND = "manual"
    val IsUpdated = "Is_Updated"
    val TIME = "time"
    val PD_ID = "pd_id"

    /**
     * The only Int in the object. It is compared as a number, not used as a key.
     */
    val RIDE_CANCELLED = 417

    val PD_LEG_DISTANCE = "pd-leg-distance"
    val PD_LEG_ETA = "pd-leg-eta"

    val CHAUFR_DISTANCE = "distance"
    val PD_DURATIN = "duration"
    val PD_GOOGLE_DURATIN = "gm_completion_time"
    val PD_GOOGLE_DISTANCE = "gm_distance"


    val APP_NAME = "x-app-name"
    val APP_VERSION = "x-app-version"

    /**
     * Holds "time", the same string as TIME above, so both names address one field.
     */
    val TwilioApiTime = "time"

    val DEVICE_TYPE = "device_type"
    val DEVICE_ID = "device_id"

    val FROM_TAXI = "from_taxi"
    val ETA = "eta"
    val Pickup_PD_ID = "pickup_driver_id"

    /**
     * PD_REQUEST_FOR and DRIVER_REQUEST_FOR both hold "req_for".
     */
    val PD_REQUEST_FOR = "req_for"
    val IS_WALLET = "is_wallet"
    val PAYMENT_SOURCE = "payment_source"
    val RIDE_START_ADDRESS = "ride_start_address"

    /**
     * RIDE_END_LONGITUDE and RIDE_END_LATITUDE duplicate RIDE_END_LONG and RIDE_END_LAT further
     * down, with identical strings.
     */
    val RIDE_END_LONGITUDE = "ride_end_long"
    val RIDE_END_LATITUDE = "ride_end_lat"
    val RIDE_START_LONGITUDE = "ride_start_long"
    val RIDE_START_LATITUDE = "ride_start_lat"
    val BOOKING_SERVICE = "service"
    val SERVICE_TYPE = "service_type"

    val CURRENCY = "currency"
    val CUSTOMER_ID = "customer_id"
    val AMOUNT_COLLECT = "amount_collected"


    val PD_CHANNEL = "PD_CHANNEL"
    val PD_DISTANCE = "pd_distance"
    val PD_ETA = "pd_eta"
    val PD_STATUS = "pd_status"

    val DRIVER_RIDE_DROP_OF = "dropoff_latlng"
    val PD_REQUEST = "pd-request"
    val DRIVER_REQUEST_FOR = "req_for"


    val DRIVER_LAT_LONG = "pickup_latlng"
    val PD_REQ_ID = "pd_req_id"
    val PD_DROP_REQ_ID = "pd_dropoff_req_id"


    val PD_DRIVER_ID = "driver_id"
    val DRIVER_NOTES = "driver_notes"

    val RIDE_RATTING = "rating"
    val RIDE_HISTORY = "route_history"

    val RIDE_END_ADDRESS = "ride_end_address"
    val RIDE_END_LONG = "ride_end_long"
    val RIDE_END_LAT = "ride_end_lat"
    /**
     * RIDE_DISTANCE, CHAUFR_DISTANCE and Distance all hold "distance", and PD_DURATIN and Duration
     * both hold "duration".
     */
    val RIDE_DISTANCE = "distance"

    val ChaufrStatus = "status"

    val Distance = "distance"
    val Duration = "duration"

    val LegDistance = "leg_distance"
    val LegDuration = "leg_duration"

    /**
     * Holds the same string as STATUS_CODE, so either name matches the same field.
     */
    val RIDE_STATUS = "status_code"
    val DriverType = "driver_type"
    val DriverId = "driver_id"
    val DECLINE_REASON = "decline_reason"


    val RIDE_ID = "ride_id"
    val UNAUTHORIZED = "Unauthorized"
    val DOCUMENT_TYPE = "details"

    val DEVICE_TOKEN = "token"
    val ProfileImageUrl = "url"

    val ONLINE_STATUS = "online_status"
    val Country = "country"

    val RideDetail = "ride_detail"
    val AUTHORIZATION = "Authorization"

    val BODY = "body"
    val M_MESSAGE = "Message"
    val DATA = "data"
    val MESSAGE = "message"
    val STATUS_CODE = "status_code"
    val EMAIL = "email"

    val LAST_NAME = "last_name"
    val FIRST_NANE = "first_name"

    val VERIFY_OTP_KEY = "otp"
    val DEVICE_TYPE_KEY = "x-device-type"
    val DEVICE_ANDROID = "android"
    val APITOKEN_KEY = "api-token"

    val Phone = "phone"
    /**
     * Unlike every other member this is a var, so any caller can reassign it and all later reads
     * see the new value. At start it equals SEND_BIRD_NOTIFICATIOM_CODE.
     */
    var CODE = "code"

    /**
     * ChaufrLatitude equals LOCATION_LAT ("lat"), and ChaufrLongitude equals LOCATION_LONG
     * ("long").
     */
    val ChaufrLatitude = "lat"
    val ChaufrLongitude = "long"


    // The same keys under the lower-case names their callers use
    @get:JvmName("chaufrLatitude") val chaufrLatitude get() = ChaufrLatitude
    @get:JvmName("chaufrLongitude") val chaufrLongitude get() = ChaufrLongitude
    @get:JvmName("chaufrStatus") val chaufrStatus get() = ChaufrStatus
    @get:JvmName("distance") val distance get() = Distance
    @get:JvmName("driverId") val driverId get() = DriverId
    @get:JvmName("driverType") val driverType get() = DriverType
    @get:JvmName("duration") val duration get() = Duration
    @get:JvmName("encryptedPolyLine") val encryptedPolyLine get() = EncryptedPolyLine
    @get:JvmName("jobQueueLength") val jobQueueLength get() = JobQueueLength
    @get:JvmName("locationBearing") val locationBearing get() = LocationBearing
    @get:JvmName("phone") val phone get() = Phone
    /**
     * The getter is named pickup_PD_ID. Its value comes from Pickup_PD_ID, "pickup_driver_id".
     */
    @get:JvmName("pickup_PD_ID") val pickup_PD_ID get() = Pickup_PD_ID
    @get:JvmName("remainCapacity") val remainCapacity get() = RemainCapacity
    @get:JvmName("speed") val speed get() = Speed
    @get:JvmName("taskID") val taskID get() = TaskID
    @get:JvmName("taskPolyLine") val taskPolyLine get() = TaskPolyLine
    @get:JvmName("taskStatus") val taskStatus get() = TaskStatus
    /**
     * Reads TwilioApiTime, so it returns "time", the same string as TIME.
     */
    @get:JvmName("twilioApiTime") val twilioApiTime get() = TwilioApiTime
    @get:JvmName("userActivity") val userActivity get() = UserActivity
    @get:JvmName("userOnline") val userOnline get() = UserOnline
}
