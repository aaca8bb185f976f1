/*
 * Declares the driver app's HTTP endpoints as a Retrofit interface. Each method builds one request
 * and returns a Call that has not run yet; nothing is sent until the caller invokes execute() or
 * enqueue(). A Call can run only once, so a retry needs clone(). Most responses are typed as
 * ServerDataa around a payload type, and the Retrofit instance's converter must be able to map the
 * response JSON into it. Paths here have no leading slash, so they resolve against the configured
 * base URL, while a method with @Url requests the caller's string instead of an annotated path.
 */
package com.car.zofeur.server

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.BookingRequest
import com.car.zofeur.data.HeatItem
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.ManualCutomer
import com.car.zofeur.data.PDUser
import com.car.zofeur.data.PassengerData
import com.car.zofeur.data.PdCommissionOverViewData
import com.car.zofeur.data.PdDetail
import com.car.zofeur.data.PdRequestData
import com.car.zofeur.data.TelneVelDetail
import com.car.zofeur.data.RideDetail
import com.car.zofeur.data.RideListData
import com.car.zofeur.data.RideSummary
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.TaskListResponse
import com.car.zofeur.data.TaskMemberCar
import com.car.zofeur.data.TaskResponse
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * JSON bodies are JsonObject values assembled by callers, so their field names and types get no
 * compile-time check at this layer.
 */
interface RetrofitRestAPI {

    /**
     * signupUser and sendOTP hand back the payload as a raw JsonObject, while verifyOTP and
     * resendOTP below deserialize it as LoginUser.
     */
    @POST("driver/register")
    fun signupUser(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    @POST("driver/sendcode")
    fun sendOTP(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    @POST("driver/verifycode")
    fun verifyOTP(@Body request: JsonObject): Call<ServerDataa<LoginUser>>

    @POST("driver/resendcode")
    fun resendOTP(@Body request: JsonObject): Call<ServerDataa<LoginUser>>

    /**
     * The target URL comes from the caller. Each element of pages is added as its own part, under
     * the name and file it was built with. The four dates go as text parts whose bracketed names,
     * e.g. documents[licence][issue_date], are sent literally as the part names.
     */
    @Multipart
    @POST
    fun uploadDocuments(
        @Url url: String,
        @Part pages: Array<MultipartBody.Part>,
        @Part("documents[licence][issue_date]") licenceIssueDate: RequestBody,
        @Part("documents[licence][expire_date]") licenceExpireDate: RequestBody,
        @Part("documents[emirate][issue_date]") emitateIssueDate: RequestBody,
        @Part("documents[emirate][expire_date]") emirateExpireDate: RequestBody
    ): Call<ServerDataa<JsonArray>>

    /**
     * Overloaded with the is_v2 variant below, and Kotlin picks this one for a String argument.
     * The string is requested as given, so any query parameters must already be inside it.
     */
    @GET
     fun ridesList(
        @Url url: String
    ): Call<ServerDataa<RideListData>>

    /**
     * Builds GET driver/rides?is_v2=<isV2>; for example, isV2 = 1 gives driver/rides?is_v2=1.
     */
    @GET("driver/rides")
     fun ridesList(
        @Query("is_v2") isV2:Int
    ): Call<ServerDataa<RideListData>>


    /**
     * Same overload pair as ridesList: a caller-built URL here, or the fixed tips path with is_v2
     * below, and both parse to RideListData.
     */
    @GET
     fun tipList(@Url url:String): Call<ServerDataa<RideListData>>

    @GET("driver/rides/tips")
     fun tipList(
         @Query("is_v2") isV2:Int
     ): Call<ServerDataa<RideListData>>

    /**
     * getProfileB further down hits driver/profile instead of driver/getprofile, and both parse
     * the payload as LoginUser.
     */
    @GET("driver/getprofile")
     fun getProfile(): Call<ServerDataa<LoginUser>>

    /**
     * Differs from updateOnlineStatusB only in the path, driver/updatestatus against
     * driver/update-status, and both use PATCH with a JsonObject body.
     */
    @PATCH("driver/updatestatus")
     fun updateOnlineStatus(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    /**
     * A PATCH to whatever URL the caller passes, with the same body and result types as
     * updateOnlineStatus.
     */
    @PATCH
     fun updateStatusRegular(
        @Url url: String,
        @Body request: JsonObject
    ): Call<ServerDataa<JsonObject>>

    @POST("driver/update-location")
     fun updateLocation(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    /**
     * Declared identically to updateLocation: the same POST, path, body type and result type.
     */
    @POST("driver/update-location")
     fun updateLocationPatch(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    /**
     * The URL is supplied per call, and the JSON body is sent with PATCH.
     */
    @PATCH
     fun updateFCM(
        @Url url: String,
        @Body request: JsonObject
    ): Call<ServerDataa<JsonObject>>

    /**
     * A GET with no parameters, so any identification must come from headers added outside this
     * interface.
     */
    @GET("driver/logout")
     fun logout(): Call<ServerDataa<JsonObject>>

    @PATCH("driver/update-status")
     fun updateOnlineStatusB(@Body request: JsonObject): Call<ServerDataa<JsonObject>>


    /**
     * The payload is a JSON array mapped to a list of BookingRequest; is_v2 is appended as a query
     * parameter.
     */
    @GET("driver/rides/active-requests")
     fun activeServices(
        @Query("is_v2") isV2:Int
    ): Call<ServerDataa<List<BookingRequest>>>

    @POST("driver/rides/accept")
     fun acceptRequest(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    @POST("driver/rides/cancel")
     fun cancelRequest(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    /**
     * Like activeServices, but it returns ActiveRequestBooking items from driver/rides/active.
     */
    @GET("driver/rides/active")
     fun activeRequest(
        @Query("is_v2") isV2:Int
    ): Call<ServerDataa<List<ActiveRequestBooking>>>

    @PATCH("driver/rides/cash-collection")
     fun rideCollectCash(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    @POST("driver/addresses")
     fun updateHomeAddress(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    @PATCH("driver/updateprofile")
     fun updaeteProfile(@Body request: JsonObject): Call<ServerDataa<LoginUser>>

    @GET("driver/profile")
     fun getProfileB(): Call<ServerDataa<LoginUser>>

    /**
     * Retrofit appends place_id and key as query parameters after any query already present in
     * url, so a url ending in ?a=b becomes ?a=b&place_id=...&key=... The result stays an untyped
     * JsonElement.
     */
    @GET
     fun getGeoCoding(
        @Url url: String,
        @Query("place_id") placeId: String,
        @Query("key") key: String
    ): Call<JsonElement>

    /**
     * Same shape as getGeoCoding, but latLang is sent under the query name latlng.
     */
    @GET
     fun getReverseGeoCoding(
        @Url url: String,
        @Query("latlng") latLang: String,
        @Query("key") key: String
    ): Call<JsonElement>

    /**
     * The image part carries its own name and file, and the RequestBody goes as a separate text
     * part named picture.
     */
    @Multipart
    @POST
     fun uploadProfilePicture(
        @Url url: String,
        @Part image: MultipartBody.Part,
        @Part("picture") isProject: RequestBody
    ): Call<ServerDataa<JsonObject>>

    /**
     * The date is appended as a query parameter to the caller's URL; its format is whatever the
     * caller builds.
     */
    @GET
     fun earnList(
        @Url url: String,
        @Query("date") date: String
    ): Call<ServerDataa<RideListData>>

    /**
     * Year and month are sent as integers, unlike commissionOverview, which takes them as strings,
     * and the payload is a list of RideSummary.
     */
    @GET("driver/rides/earnings")
     fun earnListData(
        @Query("year") year: Int,
        @Query("month") month: Int,
        @Query("is_v2") isV2:Int
    ): Call<ServerDataa<List<RideSummary>>>

    /**
     * Returns the same RideListData type as earnList, but on a fixed path with is_v2 added.
     */
    @GET("driver/rides/earning-details")
     fun earnListDate(
        @Query("date") date: String,
        @Query("is_v2") isV2:Int
    ): Call<ServerDataa<RideListData>>

    @POST("driver/rides/send-waiting-charges-notification")
     fun sendDelayNotification(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    @POST("driver/rides/send-pd-notification")
     fun sendNotification(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    /**
     * POSTs a JSON body to a caller-supplied URL and parses the reply as RideListData.
     */
    @POST
     fun engageURL(
        @Url url: String,
        @Body request: JsonObject
    ): Call<ServerDataa<RideListData>>

    @GET("driver/pd/list")
     fun getPDLists(): Call<ServerDataa<List<PDUser>>>

    /**
     * Everything, including any key, comes from the caller's URL, and the body is returned as raw
     * JSON without the ServerDataa wrapper.
     */
    @GET
     fun googleAPI(@Url url: String): Call<JsonElement>

    /**
     * Each header value is passed on every call, so the API key and field mask are not fixed in
     * the client and must be supplied each time. The reply is a bare JsonObject.
     */
    @POST
     fun googleRouteAPI(
        @Url url: String,
        @Header("X-Goog-Api-Key") mapAPI: String,
        @Header("X-Goog-FieldMask") fieldKey: String,
        @Header("Content-Type") contentType: String,
        @Header("Accept-Charset") charset: String,
        @Body request: JsonObject
    ): Call<JsonObject>


    @GET("driver/pd/active-requests")
     fun activeChaufeurs(): Call<ServerDataa<PdRequestData>>

    /**
     * The JSON body is posted and the reply is parsed as PdDetail, the same type activePD returns.
     */
    @POST("driver/pd/find")
     fun assignPD(@Body request: JsonObject): Call<ServerDataa<PdDetail>>

    /**
     * Unlike most cancel and update calls here, the reply payload is typed as RideDetail.
     */
    @POST("driver/pd/cancel-requests")
     fun cancelPdRequest(@Body request: JsonObject): Call<ServerDataa<RideDetail>>

    @PATCH("driver/pd/update-request")
     fun updatePdCancelRequest(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    @GET("driver/get-assigned-pd-details")
     fun activePD(): Call<ServerDataa<PdDetail>>

    @GET("driver/pd/detail/{ride_id}")
     fun telneVelDetail(@Path("ride_id") rideID: Int?): Call<ServerDataa<TelneVelDetail>>

    /**
     * Year and month are strings here and are sent unchanged as query values.
     */
    @GET("driver/pd/earnings")
     fun commissionOverview(
        @Query("year") year: String,
        @Query("month") month: String
    ): Call<ServerDataa<PdCommissionOverViewData>>

    @GET("driver/pd/earning-details")
     fun commissionMonthlyList(@Query("date") date: String): Call<ServerDataa<PdCommissionOverViewData>>

    @GET("driver/pd/drivers-in-car")
     fun chauffeurInBus(): Call<ServerDataa<PassengerData>>

    @POST("driver/pd/complete-request")
     fun pcikDropChauffeur(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    /**
     * The payload is typed JsonElement, so the caller can read an object, an array or a primitive.
     */
    @POST("driver/pd/remove-from-car")
     fun removeDriver(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    @POST("driver/pd/assign-already-in-car")
     fun pdManualAssign(@Body request: JsonObject): Call<ServerDataa<JsonObject>>


    /**
     * metaSecondary and metaPrimary have the same shape and differ only in the URL each caller
     * passes.
     */
    @GET
     fun metaSecondary(
        @Url url: String,
    ): Call<ServerDataa<JsonObject>>

    @GET
     fun metaPrimary(@Url url: String): Call<ServerDataa<JsonObject>>


    /**
     * The ride id is substituted into the path; for example, 42 gives driver/rides/detail/42.
     */
    @GET("driver/rides/detail/{ride_id}")
     fun rideDetail(@Path("ride_id") rideID: Int): Call<ServerDataa<RideDetail>>

    @POST("driver/rides/complete")
     fun rideCompleted(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    @POST("driver/rides/complete")
     fun rideCompletedMultiPart(@Body body: MultipartBody): Call<ServerDataa<JsonObject>>

    /**
     * Kotlin chooses among the three rideCompletedMultiPart overloads by argument list. This one
     * sends five named text parts plus two unnamed file parts, key and opt, each carrying its own
     * part name.
     */
    @Multipart
    @POST("driver/rides/complete")
     fun rideCompletedMultiPart(
        @Part("distance") distance: RequestBody,
        @Part("ride_end_lat") rideEndLat: RequestBody,
        @Part("ride_end_long") rideEndLong: RequestBody,
        @Part("ride_id") isProject: RequestBody,
        @Part("ride_end_address") address: RequestBody,
        @Part key: MultipartBody.Part,
        @Part opt: MultipartBody.Part
    ): Call<ServerDataa<JsonObject>>

    /**
     * Adds route history, dropoff city and zone ids and the max-speed fields, plus one file part.
     * Every parameter is non-null, so each field is always sent.
     */
    @Multipart
    @POST("driver/rides/complete")
     fun rideCompletedMultiPart(
        @Part("distance") distance: RequestBody,
        @Part("route_history") routeHistory: RequestBody,
        @Part("ride_end_lat") rideEndLat: RequestBody,
        @Part("ride_end_long") rideEndLong: RequestBody,
        @Part("ride_id") isProject: RequestBody,
        @Part("ride_end_address") address: RequestBody,
        @Part("actual_dropoff_polygon_city_id") dropoffCityId: RequestBody,
        @Part("actual_dropoff_zone_id") dropoffZoneId: RequestBody,
        @Part("max_speed") maxSpeed: RequestBody,
        @Part("max_speed_lat") maxSpeedLat: RequestBody,
        @Part("max_speed_long") maxSpeedLong: RequestBody,
        @Part("max_speed_time") maxSpeedTime: RequestBody,
        @Part key: MultipartBody.Part,
    ): Call<ServerDataa<JsonObject>>

    /**
     * A PATCH with a JSON body to the rating-only path.
     */
    @PATCH("driver/rides/rating-only")
     fun rideRatting(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    /**
     * The reply is untyped JsonElement, like the other notification-style calls that follow.
     */
    @POST("driver/rides/speed-limit-exceeded")
     fun speedLimit(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    @POST("driver/rides/manual")
     fun createBooking(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    @PATCH("driver/rides/update-notification-status")
     fun updateNotificationStatus(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    @POST("driver/rides/live-activity-pn")
     fun updateBookingLiveActivity(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    /**
     * submitDynamicCollectionForm below posts to a separate dynamic-checkpoints path with the same
     * body and result types.
     */
    @POST("driver/rides/update-agreement-points")
     fun submitCollectionForm(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    @POST("driver/rides/update-agreement-dynamic-checkpoints")
     fun submitDynamicCollectionForm(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    /**
     * Each element of pages becomes its own part. ride_id and agreement_page_no go as text parts
     * beside them.
     */
    @Multipart
    @POST("driver/rides/upload-rental-agreement-documents")
     fun uploadAgreementDocument(
        @Part pages: Array<MultipartBody.Part>,
        @Part("ride_id") isProject: RequestBody,
        @Part("agreement_page_no") opt: RequestBody
    ): Call<ServerDataa<JsonElement>>

    /**
     * The ride id is substituted into the path, and image_type is a text part next to the single
     * file part.
     */
    @Multipart
    @POST("driver/car-images-full/{ride_id}")
     fun postCarPart(
        @Path("ride_id") rideID: Int,
        @Part logo: MultipartBody.Part,
        @Part("image_type") isProject: RequestBody
    ): Call<ServerDataa<JsonArray>>

    /**
     * Sends just one file part with no type field; the ride id is taken from the path.
     */
    @Multipart
    @POST("driver/car-front-image/{rideId}")
     fun postCarFrontImage(
        @Path("rideId") rideId: Int,
        @Part logo: MultipartBody.Part
    ): Call<ServerDataa<JsonElement>>

    /**
     * Uploads one image together with its annotation values, including damage type, part, x and y
     * coordinates and marking, each as a separate text part.
     */
    @Multipart
    @POST("driver/car-images-new/{rideId}")
     fun postCarImagesNew(
        @Path("rideId") rideId: Int,
        @Part("image_type") imageType: RequestBody,
        @Part("direction") direction: RequestBody,
        @Part images: MultipartBody.Part,
        @Part("damage_type") damageTypes: RequestBody,
        @Part("part") parts: RequestBody,
        @Part("coordinate_x") coordinateX: RequestBody,
        @Part("coordinate_y") coordinateY: RequestBody,
        @Part("marking") markings: RequestBody
    ): Call<ServerDataa<JsonArray>>

    /**
     * Retrofit adds one part per array element. For example, three notes give three parts, each
     * named notes[], and each element of pages is added as its own part.
     */
    @Multipart
    @POST("driver/car-images/{ride_id}")
     fun postCarImages(
        @Path("ride_id") rideID: Int,
        @Part pages: Array<MultipartBody.Part>,
        @Part("type") type: RequestBody,
        @Part("direction") isProject: RequestBody,
        @Part("notes[]") opt: Array<RequestBody>
    ): Call<ServerDataa<JsonArray>>

    /**
     * carNotesPage and parkedNotes are nullable, and Retrofit skips a null part. Leaving out the
     * photo or notes therefore drops that part from the request rather than sending an empty one.
     */
    @Multipart
    @POST("driver/rides/add-car-parking-details")
     fun carParkingDetails(
        @Part carNotesPage: MultipartBody.Part?,
        @Part("ride_id") rideId: RequestBody,
        @Part("car_parked_lat") parkedLat: RequestBody,
        @Part("car_parked_long") parkedLong: RequestBody,
        @Part("car_parked_address") parkedAddress: RequestBody,
        @Part("car_parked_notes") parkedNotes: RequestBody?,
        @Part("car_parked_key_handler") keyHandler: RequestBody
    ): Call<ServerDataa<JsonElement>>

    /**
     * A null mapImage is skipped, in which case only ride_id is sent.
     */
    @Multipart
    @POST("driver/rides/add-route-image")
     fun bookingRouteImage(
        @Part("ride_id") rideId: RequestBody,
        @Part mapImage: MultipartBody.Part?
    ): Call<ServerDataa<JsonElement>>

    @POST("driver/sendbird-notification")
     fun sendBirdInvitation(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    @POST("driver/sendbird-chauffeur-pd-notification")
     fun sendBirdDriverInvitation(@Body request: JsonObject): Call<ServerDataa<JsonElement>>


    /**
     * The integer type is sent as a query parameter on driver/task/list.
     */
    @GET("driver/task/list")
     fun taskList(
        @Query("type") type: Int
    ): Call<ServerDataa<TaskListResponse>>

    @GET("driver/task/active")
     fun activeTask(): Call<ServerDataa<ActiveTask>>

    @POST("driver/task/update")
     fun updateTaskCar(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    /**
     * reportTaskDelay uses PATCH on notify-delay, while submitTaskDelay below uses POST on
     * report-delay.
     */
    @PATCH("driver/task/notify-delay")
     fun reportTaskDelay(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    @POST("driver/task/report-delay")
     fun submitTaskDelay(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    @POST("driver/task/task-polyline")
     fun saveTaskPolyLone(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    @PATCH("driver/task/update-notification-status")
     fun updateTaskStatus(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    @POST("driver/live-activity-pn")
     fun updateTaskActivity(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    /**
     * The ride id comes from the path, and signature_type is sent as a text part alongside the
     * file part.
     */
    @Multipart
    @POST("driver/rides/update-signature/{ride_id}")
     fun postSignature(
        @Path("ride_id") rideID: Int,
        @Part logo: MultipartBody.Part,
        @Part("signature_type") isProject: RequestBody
    ): Call<ServerDataa<JsonElement>>

    @POST("driver/task/complete")
     fun competeTask(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    /**
     * formId fills the task_id path segment, and the payload is a list of TaskItem.
     */
    @GET("driver/task/detail/{task_id}")
     fun taskDetail(@Path("task_id") formId: Int): Call<ServerDataa<List<TaskItem>>>

    @POST("driver/get-twilio-token")
     fun getTwillioToken(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    @GET("pd/heatmap-data")
     fun getHeatmap(): Call<ServerDataa<List<HeatItem>>>

    /**
     * The JSON body is posted and the reply is parsed as ManualCutomer.
     */
    @POST("driver/user/detail")
     fun customerNumber(@Body request: JsonObject): Call<ServerDataa<ManualCutomer>>

    //driver/cars/list?customer_id=
    @GET("driver/cars/list")
     fun customersCar(@Query("customer_id") formId: Int): Call<ServerDataa<List<TaskMemberCar>>>

    @GET("driver/member/list")
     fun memberList(): Call<ServerDataa<TaskResponse>>

    /**
     * Unlike customersCar, which sends customer_id as a query parameter, this puts the id in the
     * path and parses TaskItem rather than TaskMemberCar.
     */
    @GET("driver/cars/list/{customer_id}")
     fun customerCarListing(@Path("customer_id") formId: Int): Call<ServerDataa<List<TaskItem>>>

    @POST("driver/rides/send-payment-link-notification")
     fun customerPaymentStart(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    @GET("driver/get-pd-status")
     fun pdStatus(): Call<ServerDataa<JsonObject>>

    @POST("driver/start-live-activity")
     fun startBlackLiveActivity(): Call<ServerDataa<JsonElement>>

    @PATCH("driver/update-mode")
     fun updateBlackStatus(): Call<ServerDataa<JsonElement>>

    /**
     * The JSON body is posted and the payload is read back as a raw JsonObject.
     */
    @POST("driver/recalculate-eta")
     fun reCalculateETA(@Body request: JsonObject): Call<ServerDataa<JsonObject>>

    /**
     * The JSON body is posted and the payload is left as untyped JsonElement.
     */
    @POST("driver/get-city-polygon-by-address")
     fun polygoneCity(@Body request: JsonObject): Call<ServerDataa<JsonElement>>

    //  ///////  PUSHER //////////
    @POST("driver/pusher-auth")
     fun pusherAPI(@Body request: JsonObject): Call<JsonElement>

}
