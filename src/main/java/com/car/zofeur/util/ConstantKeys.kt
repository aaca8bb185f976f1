/*
 * Holds the app's shared constants in one Kotlin singleton: string keys, integer codes, time spans
 * in milliseconds, and a few lists and maps built from those values. Nothing here changes after
 * initialization, so the object carries no state beyond its fields. The object initializes its
 * properties top to bottom on first access, so the lists and maps near the middle take their
 * contents from values declared above them. A closing block of lower-case properties returns the
 * same values under getter names Java code can call without clashing with the upper-case ones.
 */
package com.car.zofeur.util

import com.car.zofeur.data.APIKEYS
import kotlin.jvm.JvmField

object ConstantKeys {
    val MAX_IMAGE = "max"
    val B2B_MAX_IMAGE = "corporate_max"
    val AUTO_PD = 1
    val MANUAL_PD = 2
    val BeforeImageLength = "before"
    val TwilioWaitTime = 7
    val AfterImageLength = "after"
    val ImagesDirection = "direction"
    /**
     * AfterRide and BeforeRide each have a lower-case alias near the end of the object that
     * returns this property, so editing the value here changes both names at once.
     */
    val AfterRide = "AfterRide"
    val BeforeRide = "BeforeRide"
    val EarDate = "EarDate"
    val SupportNumber = "support_no"
    val ActivePDTaskLocationInterval = "pd-task-location-update-interval"
    val TrafficKey = "calc_direction_with_traffic"
    val BlackTrafficKey = "black_calc_direction_with_traffic"
    val CancelPdIds = "pickup_request_ids"
    val AppVersion = "Version"
    val CancelPd = "Cancel PD"
    /**
     * PICK_ASSIGN, PD_RIDE_PICK and PickPd all hold "Pickup" with a capital P. PICK,
     * PDBookingPick, Pickup and PickupChauffer hold "pickup". String equality is case-sensitive,
     * so the two groups never match each other.
     */
    val PICK_ASSIGN = "Pickup"

    val EngageContentID = "program_content_uuid"
    val EngageClientSecret = "client_secret_key"
    val EngageClientID = "client_id"
    val EngageObject = "engage"

    val Online = "On/Off"

    val IsPickup = "isPickup"

    val RecalculateETAInterval = "chauffeur-ride-eta-interval"
    val RecalculateETAIntervalEnable = "chauffeur-ride-eta-interval-enabled"
    val TryAgain = "Please try again"
    val ArrivalExpireTime: Long = 240
    val HeatMap = "Heat Map"
    val ChaufrItem = "ChaufrItem"
    val WEB_ADMIN = "web-admin"
    val Sendbird = "sendbird"
    val SendbirdMessage = "message"
    val ImageInteriorOverviewFragment: Int = 9753
    val ImageFrontSeatFragment: Int = 464654
    val ImageExteriorOverviewFragment: Int = 3434
    val TwiloData = "Twilio_Channel"
    val DriverChannel = "driverChannel"
    val BusDriverChannel = "BusDriverChannel"
    val BookingChannel = "BookingChannel"
    val Header = "Header"
    val Logout = "Logout"
    val Help = "Support"
    /**
     * PdCommission and MyEarning hold the same "My Earnings" text, so anything that compares by
     * value cannot tell these two apart.
     */
    val PdCommission = "My Earnings"
    val MyRides = "My Rides"
    val MyAccount = "My Account"
    val Dashboard = "Dashboard"
    val MyTips = "My Tips"
    val MyPassenger = "Passengers"
    val NeedDriver = "Need driver"
    val MyEarning = "My Earnings"
    val VallaRix = "Manual Booking"
    val CameraFlashMode = "CameraFlashMode"
    val CommunicationPD = 2
    val CommunicationChaufer = 1
    val CommunicationBlack = 3

    val SignatureURL = "SignatureURL"
    val CarImages = "CarImages"

    val ShowHard = "ShowHard"
    val DriverRideId = "pd_request_id"
    val Max_DAMAGE_IMAGE = "max_damage"
    val BeforeRideCommon = "BeforeRideCommon"

    val AfterRideCommon = "AfterRideCommon"
    val RemainingImages = "RemainingImages"
    val RemainingDamageImages = "RemainingDamageImages"

    /**
     * const, so the 1 is compiled into every caller. A caller built against an older value keeps
     * that value until it is rebuilt. RentalPhysical (0) and RentalImagesMarking (2) complete the
     * set 0, 1, 2.
     */
    const val RentalImages: Int = 1
    const val RentalImagesMarking = 2
    /**
     * Together with MobileNetWork (1) and WifiNetWork (2) further down, this gives three distinct
     * Int values: 0, 1 and 2.
     */
    val NoNetWork = 0

    val CustomerReadMessage = "CustomerReadMessage";
    val BelongList = "personal_belongings"
    val SkipVides = "SkipVides"

    val ImageItem = "ImageItem"
    val SubImageImage = "SubImageImage"
    val MaxDamageImages = 4

    val DialogValue = "DialogValue"
    @JvmField
    val MaxVideoCount = 3
    val Video_Link = "Video"
    val Download_Links = "video_tutorials"

    val CustomerAppPackage = "production.zofeur.customer"
    val Location_Shared = "Live location shared"
    val Location_Ended = "Live location ended"

    /**
     * Each of these three action strings is spelled the same as its own property name.
     */
    val CALL_CANCEL_ACTION = "CALL_CANCEL_ACTION";
    val CALL_RECEIVE_ACTION = "CALL_RECEIVE_ACTION";
    val Notf_Btn_Key = "CALL_RESPONSE_ACTION_KEY";

    val MINUTE_Booking_TYPE = 1
    val Houry_Booking_TYPE = 2
    val Houry_Booking_Config = "hourly_booking"
    val EngageAPIInterval = "EngageAPIInterval"
    val EngageAPICount = "EngageAPICount"
    val DialogResponse = "DialogResponse"
    val SearchLocation = "SearchLocation"
    val AlrerayInCar = "AlrerayInCar"
    val END_SHIFT = "END_SHIFT"
    val END_SHIFT_PD = 4
    val FORCE_UPDATE = "FORCE_UPDATE"
    val PD_RIDE_PICK = "Pickup"
    val PICK = "pickup"
    val PDBookingPick = "pickup"
    val AED = "AED"
    val LastRequestLocation = "LastRequestLocation"

    val ChannelNotFound: Int = 400201
    val Channel = "channel"
    val Driver_List = "Driver_List"
    val AlarmTime = "AlarmTime"
    /**
     * SendbirdChannelUrl and ChannelUrl further down both hold "channel_url", so a lookup through
     * either name hits the same entry.
     */
    val SendbirdChannelUrl = "channel_url"
    val SendbirdInvitation = "SendbirdInvitation"
    val ChannelName = "channel_name"
    val SocketId = "socket_id"
    val LiscenceBackFile = "documents[licence][back_file]"
    val ChatTemplates = "chat_templates"


    val PaymentMethodUpdate = "payment-method-updated"
    val CardPaymentFailed = "card-payment-failed"
    val CardPaymentSuccess = "ride-payment-success"
    val ChannelUrl = "channel_url"
    val Task_STATUS = "status_code"
    val Task_ID = "task_id"


    val SendGirdCredentials = "sendbird_key";
    val PAGES = "pages"
    val FORM_VALUE_ID = "id"
    val YES_NO = "yes_no"
    val END_SHIFT_STATUS = "end_shift"
    val ShiftName = "ShiftName"
    @JvmField
    val ShiftInActive = "user_idle"
    @JvmField
    val ShiftStartTime = "shift_start"
    @JvmField
    val ShiftActiveName = "shift_active_name"
    @JvmField
    val ShiftType = "ShiftType"
    @JvmField
    val ShiftEndTime = "ShiftEndTime"
    val Author = "author"
    val SenderName: String = "name"
    val Sender: String = "sender"
    val FileType: String = "type"
    val SendbirdFile: String = "files"

    val TaskChatFragment: Int = 54545
    val TaskItem = "TaskItem"
    val TaskMember = "TaskMember"
    val Task_List = "Task_List"
    val TaskDelayList = "delay_list"

    val TaskTimeDelay = "estimated_time_delay"
    val TaskDelayReason = "delay_reason"
    val TaskDelayFragment: Int = 54564;
    val NextTaskId = "NextTaskId"
    val NextTaskDetailFragment: Int = 66789;

    val TwilioBody = "twi_body"
    val BlackUser = "Back to Black"
    val ManualDrivingLiscence = "Manual";
    /**
     * 60 * 2.5 is computed as a Double, giving 150.0, and toInt() makes it the Int 150. That value
     * is fixed once, when the object initializes.
     */
    val MapIconSize = (60 * 2.5).toInt();
    /**
     * Holds "id", the same string as FORM_VALUE_ID. Keys built from either name are identical.
     */
    val DropoffId = "id"
    /**
     * Route_Leg_Key and Legs both hold "legs", and DataTag and RequestTags both hold "requestTag".
     * The pairs are interchangeable wherever only the string value matters.
     */
    val Route_Leg_Key = "legs"
    val Route_Key = "routes"
    val AvoidTolls = "avoidTolls"
    val DataTag = "requestTag"
    val JsonTag = "jsonTag"
    val UpCommingTaskFragment: Int = 34343
    val MemberId = "memberId"


    val RenatAgreementDocumentsToggle: String = "RenatAgreementDocumentsToggle"
    val LastActivePolyLine = "LastActivePolyLine"
    val PusherMessageContent = "content"
    val PusherMessageIndex = "index"
    val PusherMessageCount = "count"
    val PusherMessageId = "messageId"

    val PolyLine = "polyline"
    val Speed = "speed"
    val SP = "SP"
    val EndPolylineIndex = "endPolylinePointIndex"
    val EPI = "EPI"
    val StartPolylineIndex = "startPolylinePointIndex"
    val SPI = "SPI"

    val SpeedReadings = "speedReadingIntervals"
    val StaticDuration = "staticDuration"
    val RequestTags = "requestTag"
    val Legs = "legs"
    /**
     * The value is spelled "dataTime", not "dateTime". CurrentTime holds the same string.
     */
    val DateTime = "dataTime"
    val DistanceMeters = "distanceMeters"
    val TravelAdvisory = "travelAdvisory"
    val RideRattingTemplates = "driver_rating_feedbacks"
    val Duration = "duration"


    const val RentalPhysical = 0

    val CarSketch = "CarSketch"
    val CarSketchPart = "CarSketchPart"
    val CarExteriorSketch = "CarExteriorSketchPart"
    val CarInteriorSketch = "CarInteriorSketch"
    val DamageCategory = "DamageCategory"
    val ByPassImageSketches = "ByPassImageSketches"
    val CarImageRemaing = "CarImageRemaing"


    val DailogType = "DailogType"
    /**
     * ItemTitle, TITLE_FOR_CAMERA_SCREEN and NotificationTitle all hold "title". The first two are
     * const; NotificationTitle is a plain val.
     */
    const val ItemTitle = "title"
    /**
     * Each "\n" breaks the text, so it shows as four lines. The spaces next to each break stay in
     * the string.
     */
    val ConfirmCarSketchesMessages = "Are there any additional \n new damages caused by you \n during the ride?";
    val AcknowledgeCarDamageSketches = "AcknowledgeCarDamageSketches"
    const val CallRejected = "CallRejected"
    const val CallAccepted = "CallAccepted"
    val ShowAllSketches: String = "ShowAllSketches"
    val CustomerReturnDamage = "customerReturnDamage"
    val DamageCategoryType = "DamageCategoryType"
    val DamageAccepted = "DamageAccepted"
    val ConfirmCarDamageSketches: Int = 3433


    /**
     * These channel error codes are const Ints. They can appear in when branches and annotations,
     * and callers compile the numbers in directly.
     */
    const val ERROR_CHANNEL_LIMIT_EXCEEDING = 50208;
    const val ERROR_CHANNEL_NOT_FOUND = 50300;
    const val ERROR_CHANNELALREADY_EXISTS = 50307;
    const val MEMBER_CHANNEL_NOT_EXISTS = 50400;
    const val ERROR_MEMBER_ALREADY_EXISTS = 50404;
    const val ERROR_CHANNELALREADY_MODIFICATION = 50349;

    val LocationTag = "locationTag"
    val LanguageID = "language_id"
    val UrduHindiVideo = "Urdu/Hindi"
    val EnglishVideo = "English"

    val CarService = 2

    /**
     * const, so the 80 is copied into callers. BYTE_SIZE on the next line is a plain val read at
     * run time.
     */
    const val IMAGE_QUALITY = 80
    val BYTE_SIZE = 1024

    const val TITLE_FOR_CAMERA_SCREEN = "title"
    const val IMAGE_NAME = "picture"
    const val SolreVanPicture = "car_parked_picture"
    const val FROM_CONFIRMATION_SCREEN = "confrimationScreen"

    val ImageType = "ImageType"
    const val SolreVanFlowCompletedFlag = "solreVanFlowCompleted"

    /**
     * A MIME type with a wildcard subtype, so it matches any image type, for example image/png or
     * image/jpeg.
     */
    const val MEDIA_TYPE_IMAGE = "image/*"

    val TermConditionsURL = "https://www.driverapp.example/terms-and-conditions/"
    val TermsConditionBlack = "https://www.black.driverapp.example/terms-of-usage"


    val HanderOverCustomerStatus: String = "HanderOverCustomerStatus"
    val ImageRefactor: String = "ImageRefactor"


    val RideTypePickDrop: Int = 3
    val RideTypePick: Int = 1
    val RideTypeDrop: Int = 2


    val VideoLanguageSelected = "VideoLanguageSelected"
    val LanguageList = "LanguageList"

    val TelneVelDetail = "TelneVelDetail"
    val PdMonthlyCommission = "PdMonthlyCommission"
    val StartShift = "StartShift"
    val PdCommissionFragment: Int = 43535;
    val PdCommissionListFragment: Int = 435356;
    val PdRequestDetailFragment: Int = 4353566;


    val TaskMemberListSync: String = "TaskMemberListSync"
    val DriverBookingListSync: String = "DriverBookingListSync"

    val TaskConfllictDailog: Int = 434434
    val DelayNormal: String = "normal"
    val DelayConflict: String = "task-conflict"

    val ShiftUpdate: String = "ShiftUpdate"

    val TaskConfllict = "TaskConflict"
    val CommandStartId = "startId"
    val DialCodesList = "local_dial_code_list"

    val TaskMemberID = "member_id"

    val Potrait: String = "Potrait"
    val AgreementMinPages: String = "agreement-min-pages"
    val AgreementBackMandatory: String = "agreement-backside-mendatory"
    val AgreementFrontMandatory: String = "agreement-frontside-mendatory"


    val MobileNetWork = 1
    val WifiNetWork = 2

    val PusherAppKey = "app_key"
    val PusherCluster = "app_cluster"
    val Android = "android"
    val PD_RIDE_NOTIFICATION_SEND = "pd_ride_notification_sent"

    val AssignedPd = "pd-assigned"
    val NoTAXI = "NoTaxi"

    val BOOKING_PERSONAL_CHAUFEUR = 1
    val Pickup = "pickup"
    val PAYMENT_CASH = 2


    val Second_Minutes: Long = 60
    /**
     * 60 * Second_Minutes (60) gives 3600, kept as a Long because Second_Minutes is a Long.
     */
    val Minute_Hour: Long = 60 * Second_Minutes
    val Search_Data = "Search_Data"
    @JvmField
    val PD_NOT_NEED = "PD_NOT_NEED"
    val RIDE_NEAR_END_REQUEST_PD = "ride_near_end_request_pd"
    val PickPd = "Pickup"
    val PD_RIDE_PICKED = "pd-picked"
    val PDBookingPickDrop = "pickup_dropoff"
    val PD_KEY = "pdKey"
    val PDBookingDrop = "dropoff"
    val Booking_PD_Drop = "request-drop"
    val Booking_PD_Pick_Drop = "request-pick-drop"
    val PD_RIDE_COMPLETED = "pd-dropped"

    /**
     * Holds ["request-pick-drop", "request-drop"]. PD_PICK ("request-pick") is not included, so
     * bookingPDRequest.contains(PD_PICK) is false.
     */
    val bookingPDRequest = listOf(Booking_PD_Pick_Drop, Booking_PD_Drop)
    /**
     * Holds ["pd-dropped", "pd-picked"], both ride status codes.
     */
    val PDPickDropStatus = listOf(PD_RIDE_COMPLETED, PD_RIDE_PICKED)
    val PD_PICK = "request-pick"

    val PD_REQUEST_CREATE = "pd-req-created"
    val PD_REQUEST_CANCEL = "request-cancel"
    val PD_DROP_CANCEL = "dropoff-cancel"
    val PdDistanceMeters = 20
    val PickupChauffer = "pickup"

    /**
     * Holds five strings: "AlrerayInCar", "PD_NOT_NEED", "pickup", "dropoff" and "pickup_dropoff".
     * Because PICK is "pickup", contains() also returns true when a caller passes Pickup,
     * PDBookingPick or PickupChauffer, since all of them equal "pickup".
     */
    val FindPdRequestTags = listOf(AlrerayInCar, PD_NOT_NEED, PICK, PDBookingDrop, PDBookingPickDrop)

    /**
     * Holds "dropoff" and "pickup_dropoff", a subset of FindPdRequestTags. Any tag found here is
     * also found there.
     */
    val DropPdRequestTags = listOf(PDBookingDrop, PDBookingPickDrop)


    /**
     * Turns a request code into its booking tag. For example, PDRequestKeysList["request-drop"]
     * gives "dropoff". A code with no entry, such as "pd-picked", gives null from get().
     */
    val PDRequestKeysList = mapOf(
            PD_PICK to PDBookingPick,
            Booking_PD_Drop to PDBookingDrop,
            Booking_PD_Pick_Drop to PDBookingPickDrop
    );

    /**
     * Has entries for only the drop and pick-drop request codes, so looking up PD_PICK
     * ("request-pick") returns null. Each value is an APIKEYS key that AddressKeys below uses as a
     * lookup key.
     */
    val PDLatLongKeys = mapOf(
            Booking_PD_Drop to APIKEYS.DRIVER_RIDE_DROP_OF,
            Booking_PD_Pick_Drop to APIKEYS.DRIVER_LAT_LONG
    );

    /**
     * Chained after PDLatLongKeys. For example, Booking_PD_Drop maps to
     * APIKEYS.DRIVER_RIDE_DROP_OF there, and that maps here to APIKEYS.DROP_ADDRESS.
     * Booking_PD_Pick_Drop leads to APIKEYS.PICKUP_ADDRESS the same way.
     */
    val AddressKeys = mapOf(
            APIKEYS.DRIVER_RIDE_DROP_OF to APIKEYS.DROP_ADDRESS,
            APIKEYS.DRIVER_LAT_LONG to APIKEYS.PICKUP_ADDRESS
    );

    val USER_ENABLED: String = "driver-enabled"
    val USER_LOGOUT: String = "driver-logout"
    val PROFILE_UPDATED: String = "driver-profile-updated"


    val PD_REMOVE_CHAUFFEUR: String = "removed-from-pd-car"


    val PusherChannel = "pusher_channel"

    val CurrentTime = "dataTime"

    val PusherBeamInstanceId: String = "PusherBeamInstanceId"
    val BeamToken: String = "BeamToken"
    val PusherBeam: String = "PusherBeam"
    val PushToken: String = "PushToken"
    val FCMToken: String = "FCMToken"
    val APIError: String = "APIError"

    val LocationIssue = "LocationIssue"
    val IsSignUp = "IsSignUp"
    val ButtonTag = "Tag"
    val ButtonTitle = "ButtonTitle"
    val ButtonNegativeTitle = "ButtonNegativeTitle"

    val DriverDocument = "DriverDocument"
    val IMAGE_BACK_PATH = "back_path"
    val IMAGE_FRONT_PATH = "front_path"
    val ISSUE_DATE = "issue_date"
    val EXPIRY_DATE = "expiry_date"
    val PlaceKey = "google_place"
    val DistanceResponse = "DistanceResponse"
    /**
     * Durations in milliseconds, all Long because SECOND is a Long. MINUTE = 1000 * 60 = 60,000.
     * HOUR = 60,000 * 60 = 3,600,000, reusing Second_Minutes as the factor of 60. DAY = 3,600,000
     * * 24 = 86,400,000.
     */
    val SECOND: Long = 1000;
    val MINUTE = SECOND * Second_Minutes;
    val KILOMETER = 1000
    val HOUR = MINUTE * Second_Minutes;
    val DAY = HOUR * 24;
    val MILLSECNDS: Long = 1;

    /**
     * These are Int: 30, then 3 * 60 = 180, then 1 * 60 = 60. Multiplying one by SECOND promotes
     * the result to Long; for example, ServerLocationTime * SECOND = 60,000.
     */
    val LocationTime = 30
    val ServerPDLocationTime = 3 * 60
    val ServerLocationTime = 1 * 60
    val MobileLocationInterval = "chauffeur-location-update-interval"


    val RideRequestChange = "pd-req-reset"


    val LocationInterval = "chauffeur-current-location-update-interval"


    //Request Update const
    val NewReuest = "new-req"
    val RequestExpire = "req-expired"
    val CancelReuest = "can-req"
    val DocsUpdated = "receiver-documents-uploaded"
    val AggrementSubmitted = "agreement-submitted"
    val ActiveTaskAdded = "new-task"
    val ActiveTaskRemoved = "can-task"
    val ActiveTaskUpdated = "upd-task"
    val TaskListAdded = "task-list-updated"
    val SubscriptionExpired = "subscription-expired"
    val MemberListUpdated = "member-list-updated"
    val BookingStatusUpdated = "ride-status-updated"
    val AlrerayAcceptedRequest = "acc-req"
    val AdminRideEnd = "admin-ended-ride"

    /**
     * TaskStatusCode holds six codes, and TaskActiveStatusCode holds three of them. For example,
     * "upd-task" is in both lists, "member-list-updated" is only in the first, and "new-req" is in
     * neither.
     */
    val TaskStatusCode = listOf(MemberListUpdated, ActiveTaskAdded, TaskListAdded, ActiveTaskRemoved, ActiveTaskUpdated, SubscriptionExpired);
    val TaskActiveStatusCode = listOf(ActiveTaskAdded, ActiveTaskRemoved, ActiveTaskUpdated);
    val NotificationCode = "code"
    val NotificationTitle = "title"
    val NotificationBodyMessage = "body"
    val PassengerRadius = 20;
    val MobileBookingLocationInterval = "chauffeur-booking-location-interval"
    val DirectionAPIInterval = "driver-direction-api-interval"
    /**
     * 3 * 60 evaluates to the Int 180, the same value as ServerPDLocationTime.
     */
    val DirectionAPITime = 3 * 60


    val ImageUrl = "ImageUrl"
    val ImagePath = "ImagePath"
    val ImageName = "imageName"
    val ImagePosition = "ImagePosition"
    val DriverImages = "driver_car_images"
    val LastImage = "lastImage"

    val CarSideImageLength = "max"


    val CAMERA_IMAGE = "CAMERA_IMAGE"


    val ARG_DAMAGE_TYPE_LIST = "argumentDamageType"


    val RowId = "rowid"

    val DailogMessage = "DialogMessage"
    val BackgroundLocation = "BackgroundLocation"

    val NotAvaialable = "Not available!"

    val DirectionAPIKey: String = "direction_key"
    val TaskDirectionAPIKey: String = "task_direction_key"
    val TaskRouteDirectionAPIKey: String = "task_route_direction_key"
    val PD_DirectionAPIKey: String = "pd_ride_distance_key"

    val DirectionAPIKeyEnable: String = "chauffeur-direction-api-enabled"
    val NewBookingDirectionAPIKeyEnable: String = "chauffeur-new-req-direction-api-enabled"
    val DistanceApiKey: String = "distance_key"
    val DistanceApiKeyEnable: String = "chauffeur-distance-api-enabled"
    val DireactionPolyLineEnable: String = "chauffeur-direction-api-polyline-enabled"

    /**
     * MetaConfigs and ChauffeurConfig both hold "configs", so either name reads the same entry.
     */
    val MetaConfigs = "configs"

    val Internet_DISCONNECT: String = "Internet_DISCONNECT"


    val ServicesType = "service_types"
    val MapKeys: String = "map_keys"


    val RideId = "ride_id"
    val RequestDeclineReason = "driver_request_decline_reasons"
    val PdRemoveChauffeurReason = "pd_remove_from_car_reasons"
    val ZofeurAppInfo = "ZofeurAppInfo"
    val ChauffeurConfig = "configs"
    val BookngiLocationTime = 15


    val ImageList = "ImageList"
    val SelectedDate = "SelectedDate"
    val DateName = "DateName"
    val OldDate = "OldDate"
    val OtpPJson = "OtpPJson"
    val OTP_CODE_SIZE = 4

    @JvmField
    val ContactUsNumber = "+971 50 0000000"


    ///Form Input
    val FormFieldInputText = "input"
    /**
     * Holds "yes_no", the same string as YES_NO above, so form types compared against either name
     * match.
     */
    val FormFieldYesNo = "yes_no"
    val FormFieldCheck = "checkbox"
    val FormMultiSelect = "multi_select"

    /**
     * Maps a form field type to an Int: "input" to 1, and both "yes_no" and "multi_select" to 2.
     * FormFieldCheck ("checkbox") has no entry, so get() returns null for it.
     */
    val FormFieldMap = mapOf(FormFieldInputText to 1, FormFieldYesNo to 2, FormMultiSelect to 2)


    /**
     * Seconds (1000L) and Minutes (60 * 1000L = 60,000) equal SECOND and MINUTE above, though they
     * are declared separately.
     */
    val Seconds = 1000L
    val Minutes = 60 * Seconds


    // The same keys under the lower-case names their callers use
    @get:JvmName("afterRide") val afterRide get() = AfterRide
    @get:JvmName("afterRideCommon") val afterRideCommon get() = AfterRideCommon
    @get:JvmName("alarmTime") val alarmTime get() = AlarmTime
    @get:JvmName("alrerayInCar") val alrerayInCar get() = AlrerayInCar
    @get:JvmName("android") val android get() = Android
    @get:JvmName("assignedPd") val assignedPd get() = AssignedPd
    @get:JvmName("author") val author get() = Author
    @get:JvmName("avoidTolls") val avoidTolls get() = AvoidTolls
    @get:JvmName("beforeRide") val beforeRide get() = BeforeRide
    @get:JvmName("beforeRideCommon") val beforeRideCommon get() = BeforeRideCommon
    @get:JvmName("blackTrafficKey") val blackTrafficKey get() = BlackTrafficKey
    @get:JvmName("bookingChannel") val bookingChannel get() = BookingChannel
    @get:JvmName("busDriverChannel") val busDriverChannel get() = BusDriverChannel
    @get:JvmName("buttonNegativeTitle") val buttonNegativeTitle get() = ButtonNegativeTitle
    @get:JvmName("buttonTag") val buttonTag get() = ButtonTag
    @get:JvmName("buttonTitle") val buttonTitle get() = ButtonTitle
    @get:JvmName("cameraFlashMode") val cameraFlashMode get() = CameraFlashMode
    @get:JvmName("cancelPdIds") val cancelPdIds get() = CancelPdIds
    @get:JvmName("carSketch") val carSketch get() = CarSketch
    @get:JvmName("channel") val channel get() = Channel
    /**
     * Each alias takes its type from the property it returns. So channelNotFound is an Int
     * (400201), while aliases such as minutes and seconds are Longs.
     */
    @get:JvmName("channelNotFound") val channelNotFound get() = ChannelNotFound
    @get:JvmName("chaufrItem") val chaufrItem get() = ChaufrItem
    @get:JvmName("confirmCarDamageSketches") val confirmCarDamageSketches get() = ConfirmCarDamageSketches
    @get:JvmName("currentTime") val currentTime get() = CurrentTime
    @get:JvmName("customerReadMessage") val customerReadMessage get() = CustomerReadMessage
    @get:JvmName("customerReturnDamage") val customerReturnDamage get() = CustomerReturnDamage
    @get:JvmName("damageCategory") val damageCategory get() = DamageCategory
    @get:JvmName("damageCategoryType") val damageCategoryType get() = DamageCategoryType
    @get:JvmName("dataTag") val dataTag get() = DataTag
    @get:JvmName("dateTime") val dateTime get() = DateTime
    @get:JvmName("dialogResponse") val dialogResponse get() = DialogResponse
    @get:JvmName("dialogValue") val dialogValue get() = DialogValue
    @get:JvmName("directionAPIKey") val directionAPIKey get() = DirectionAPIKey
    @get:JvmName("distanceMeters") val distanceMeters get() = DistanceMeters
    @get:JvmName("download_Links") val download_Links get() = Download_Links
    @get:JvmName("driverBookingListSync") val driverBookingListSync get() = DriverBookingListSync
    @get:JvmName("driver_List") val driver_List get() = Driver_List
    @get:JvmName("dropoffId") val dropoffId get() = DropoffId
    @get:JvmName("earDate") val earDate get() = EarDate
    @get:JvmName("endPolylineIndex") val endPolylineIndex get() = EndPolylineIndex
    @get:JvmName("imageExteriorOverviewFragment") val imageExteriorOverviewFragment get() = ImageExteriorOverviewFragment
    @get:JvmName("imageFrontSeatFragment") val imageFrontSeatFragment get() = ImageFrontSeatFragment
    @get:JvmName("imageInteriorOverviewFragment") val imageInteriorOverviewFragment get() = ImageInteriorOverviewFragment
    @get:JvmName("imageList") val imageList get() = ImageList
    @get:JvmName("imageName") val imageName get() = ImageName
    @get:JvmName("imagePosition") val imagePosition get() = ImagePosition
    @get:JvmName("imageRefactor") val imageRefactor get() = ImageRefactor
    @get:JvmName("imageType") val imageType get() = ImageType
    @get:JvmName("imageUrl") val imageUrl get() = ImageUrl
    @get:JvmName("jsonTag") val jsonTag get() = JsonTag
    @get:JvmName("languageList") val languageList get() = LanguageList
    @get:JvmName("lastActivePolyLine") val lastActivePolyLine get() = LastActivePolyLine
    @get:JvmName("legs") val legs get() = Legs
    @get:JvmName("locationTag") val locationTag get() = LocationTag
    @get:JvmName("location_Ended") val location_Ended get() = Location_Ended
    @get:JvmName("location_Shared") val location_Shared get() = Location_Shared
    /**
     * Returns MapIconSize, already computed as 150 when the object initialized.
     */
    @get:JvmName("mapIconSize") val mapIconSize get() = MapIconSize
    /**
     * minute_Hour gives 3600 and minutes gives 60,000, both Longs. minutes matches MINUTE, and
     * minute_Hour matches Minute_Hour.
     */
    @get:JvmName("minute_Hour") val minute_Hour get() = Minute_Hour
    @get:JvmName("minutes") val minutes get() = Minutes
    @get:JvmName("newReuest") val newReuest get() = NewReuest
    @get:JvmName("nextTaskDetailFragment") val nextTaskDetailFragment get() = NextTaskDetailFragment
    @get:JvmName("notf_Btn_Key") val notf_Btn_Key get() = Notf_Btn_Key
    @get:JvmName("otpPJson") val otpPJson get() = OtpPJson
    @get:JvmName("pdCommissionFragment") val pdCommissionFragment get() = PdCommissionFragment
    @get:JvmName("pdCommissionListFragment") val pdCommissionListFragment get() = PdCommissionListFragment
    @get:JvmName("pdMonthlyCommission") val pdMonthlyCommission get() = PdMonthlyCommission
    @get:JvmName("pdRequestDetailFragment") val pdRequestDetailFragment get() = PdRequestDetailFragment
    @get:JvmName("pickPd") val pickPd get() = PickPd
    @get:JvmName("polyLine") val polyLine get() = PolyLine
    @get:JvmName("potrait") val potrait get() = Potrait
    @get:JvmName("pusherMessageContent") val pusherMessageContent get() = PusherMessageContent
    @get:JvmName("pusherMessageCount") val pusherMessageCount get() = PusherMessageCount
    @get:JvmName("pusherMessageId") val pusherMessageId get() = PusherMessageId
    @get:JvmName("pusherMessageIndex") val pusherMessageIndex get() = PusherMessageIndex
    @get:JvmName("rideId") val rideId get() = RideId
    @get:JvmName("rideTypeDrop") val rideTypeDrop get() = RideTypeDrop
    @get:JvmName("rideTypePick") val rideTypePick get() = RideTypePick
    @get:JvmName("rideTypePickDrop") val rideTypePickDrop get() = RideTypePickDrop
    @get:JvmName("route_Key") val route_Key get() = Route_Key
    @get:JvmName("route_Leg_Key") val route_Leg_Key get() = Route_Leg_Key
    @get:JvmName("searchLocation") val searchLocation get() = SearchLocation
    @get:JvmName("search_Data") val search_Data get() = Search_Data
    @get:JvmName("second_Minutes") val second_Minutes get() = Second_Minutes
    @get:JvmName("seconds") val seconds get() = Seconds
    @get:JvmName("sendbird") val sendbird get() = Sendbird
    @get:JvmName("sendbirdChannelUrl") val sendbirdChannelUrl get() = SendbirdChannelUrl
    @get:JvmName("sendbirdInvitation") val sendbirdInvitation get() = SendbirdInvitation
    @get:JvmName("serverLocationTime") val serverLocationTime get() = ServerLocationTime
    @get:JvmName("serverPDLocationTime") val serverPDLocationTime get() = ServerPDLocationTime
    @get:JvmName("servicesType") val servicesType get() = ServicesType
    @get:JvmName("showAllSketches") val showAllSketches get() = ShowAllSketches
    @get:JvmName("showHard") val showHard get() = ShowHard
    @get:JvmName("skipVides") val skipVides get() = SkipVides
    @get:JvmName("speed") val speed get() = Speed
    @get:JvmName("speedReadings") val speedReadings get() = SpeedReadings
    @get:JvmName("startPolylineIndex") val startPolylineIndex get() = StartPolylineIndex
    @get:JvmName("staticDuration") val staticDuration get() = StaticDuration
    @get:JvmName("taskChatFragment") val taskChatFragment get() = TaskChatFragment
    @get:JvmName("taskConfllict") val taskConfllict get() = TaskConfllict
    @get:JvmName("taskConfllictDailog") val taskConfllictDailog get() = TaskConfllictDailog
    @get:JvmName("taskDelayFragment") val taskDelayFragment get() = TaskDelayFragment
    @get:JvmName("taskDirectionAPIKey") val taskDirectionAPIKey get() = TaskDirectionAPIKey
    @get:JvmName("taskMember") val taskMember get() = TaskMember
    @get:JvmName("taskRouteDirectionAPIKey") val taskRouteDirectionAPIKey get() = TaskRouteDirectionAPIKey
    @get:JvmName("task_ID") val task_ID get() = Task_ID
    @get:JvmName("task_List") val task_List get() = Task_List
    @get:JvmName("telneVelDetail") val telneVelDetail get() = TelneVelDetail
    @get:JvmName("trafficKey") val trafficKey get() = TrafficKey
    @get:JvmName("travelAdvisory") val travelAdvisory get() = TravelAdvisory
    @get:JvmName("tryAgain") val tryAgain get() = TryAgain
    @get:JvmName("twiloData") val twiloData get() = TwiloData
    @get:JvmName("upCommingTaskFragment") val upCommingTaskFragment get() = UpCommingTaskFragment
    @get:JvmName("video_Link") val video_Link get() = Video_Link
    val carSketchesShow = "CarSketchesShow"
}
