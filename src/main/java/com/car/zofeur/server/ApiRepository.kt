/*
 * Sends the app's backend requests through one pattern. A lambda picks a RetrofitRestAPI call;
 * execute() runs it synchronously and turns HTTP errors and exceptions into a ServerDataa;
 * request() does that on an IO coroutine and then passes the result to a DataCallBack. The service
 * getter asks RetrofitBuilder for an instance each time it is read, so the instance is chosen when
 * the request runs, not when it is queued. blackStatus picks which endpoint updateDriverStatus
 * uses. The Google helpers and the methods returning a bare Call bypass execute(), so they get
 * neither the 401 handling nor the error wrapping.
 */
package com.car.zofeur.server

import android.content.Context
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.ApiCallTime
import com.car.zofeur.data.BookingRequest
import com.car.zofeur.data.HeatItem
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.ManualCutomer
import com.car.zofeur.data.PDUser
import com.car.zofeur.data.PassengerData
import com.car.zofeur.data.PdCommissionOverViewData
import com.car.zofeur.data.PdDetail
import com.car.zofeur.data.PdRequestData
import com.car.zofeur.data.RideDetail
import com.car.zofeur.data.RideListData
import com.car.zofeur.data.RideSummary
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.TaskListResponse
import com.car.zofeur.data.TaskMemberCar
import com.car.zofeur.data.TaskResponse
import com.car.zofeur.data.TelneVelDetail
import com.car.zofeur.data.deleteUser
import com.car.zofeur.data.loginUser
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * The app's calls to its backend and to Google's web APIs, over [RetrofitRestAPI]. Each call runs
 * on IO and hands its ServerDataa to the callback on [Dispatchers.Main] (or the dispatcher given);
 * a network failure arrives as a ServerDataa with success false and deviceError set. A 401 deletes
 * the stored user and sets [getUserLogout].
 */
class ApiRepository(val application: Context, val apiTime: ApiCallTime) {

    /**
     * Only updateDriverStatus reads this here. Both null and false take the regular endpoint; only
     * true selects updateOnlineStatusB.
     */
    val blackStatus = MutableStateFlow<Boolean?>(null)
    val currentUrl = MutableStateFlow<String?>(null)
    var enageToken: String? = null
    var apiKey: String = ""
    /**
     * Private so that only loggedOut() sets it, and only ever to true; callers observe it through
     * getUserLogout().
     */
    private val userLogout = MutableStateFlow<Boolean?>(null)
    /**
     * The builder is handed this repository itself.
     */
    private val builder = RetrofitBuilder(this)
    /**
     * Used only by updateDriverStatus when its regular flag is set, where "driver/updatestatus" is
     * appended.
     */
    private val regularUrl = HostSetting.url("https://api.ride-app.example/api/v1/")

    // The base URL is set from the start: the Pusher auth URL reads currentUrl before any REST call.
    init {
        newSetup()
    }

    /** The Retrofit service for the current user's backend; rebuilt when black mode changes. */
    val service: RetrofitRestAPI get() = builder.getRetrofitInstance()

    /**
     * The returned instance is not kept. Every request fetches its own instance again through the
     * service getter.
     */
    fun newSetup() {
        builder.getRetrofitInstance()
    }

    fun getUserLogout() = userLogout

    /**
     * The blackStatus property already gives Java a getter named getBlackStatus. Without this
     * rename, the function would clash with it on the JVM, so Java sees it as blackStatusFlow().
     */
    @JvmName("blackStatusFlow")
    fun getBlackStatus() = blackStatus

    /** A raw Google call: d() runs it on the calling thread and b then holds the body. */
    class RawCall<T>(private val call: Call<T>) {
        var b: T? = null
        /**
         * Blocks the calling thread on the HTTP round trip, so it cannot run on Android's main
         * thread. Exceptions reach the caller, and a non-2xx response leaves b null.
         */
        fun d(): RawCall<T> {
            b = call.execute().body()
            return this
        }
    }

    /**
     * Never returns null: a parsed body is returned as is, a missing body goes through
     * errorData(), and any exception becomes a failed ServerDataa. On a 401 the logout runs first,
     * and the body is still returned if one was parsed.
     */
    private fun <T> execute(call: () -> Call<ServerDataa<T>>): ServerDataa<T> {
        return try {
            val response = call().execute()
            if (response.code() == 401) loggedOut()
            response.body() ?: errorData(response)
        } catch (e: Exception) {
            ServerDataa<T>().apply {
                success = false
                message = e.message
                deviceError = e
            }
        }
    }

    /**
     * errorBody().string() consumes the error body, so it can be read only once. For example, a
     * 422 whose body is valid JSON keeps that body's statusCode and message. A body that is absent
     * or fails to parse makes data null, giving statusCode 422 and the HTTP reason phrase.
     */
    private fun <T> errorData(response: Response<ServerDataa<T>>): ServerDataa<T> {
        val text = response.errorBody()?.string()
        val data = try {
            Gson().fromJson(text, ServerDataa::class.java)
        } catch (e: Exception) {
            null
        }
        return ServerDataa<T>().apply {
            statusCode = data?.statusCode ?: response.code()
            success = false
            message = data?.message ?: response.message()
        }
    }

    /**
     * Runs on the IO thread inside execute(). The stored user is removed only if one exists, but
     * the flag is raised on every 401.
     */
    private fun loggedOut() {
        if (application.loginUser() != null) application.deleteUser()
        userLogout.value = true
    }

    /**
     * Each call makes a new IO scope, not tied to any lifecycle, and returns its Job. Cancelling
     * that Job suppresses the callback, but does not stop the blocking HTTP call, which still runs
     * to its end.
     */
    private fun <T> request(
        callback: DataCallBack<in ServerDataa<T>>,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        call: () -> Call<ServerDataa<T>>
    ): Job {
        var result: ServerDataa<T>? = null
        // The callback runs once the request's job has ended, so a running check made from it
        // (the car photos' upload chain) sees this request done.
        return CoroutineScope(Dispatchers.IO).launch { result = execute(call) }.apply {
            // it is null only when the job completed normally. A cancelled job therefore never
            // calls back. result!! holds because execute() always returns a value.
            invokeOnCompletion { if (it == null) CoroutineScope(dispatcher).launch { callback.formatResponse(result!!) } }
        }
    }

    // Account
    fun sendCode(request: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.sendOTP(request) }

    fun verifyCode(request: JsonObject, callback: DataCallBack<in ServerDataa<LoginUser>>) =
        request(callback) { service.verifyOTP(request) }

    fun resendCode(request: JsonObject, callback: DataCallBack<in ServerDataa<LoginUser>>) =
        request(callback) { service.resendOTP(request) }

    /**
     * A null profile is sent as an empty JSON object, not left out.
     */
    fun signupUser(profile: JsonObject?, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.signupUser(profile ?: JsonObject()) }

    fun updateProfile(profile: JsonObject?, callback: DataCallBack<in ServerDataa<LoginUser>>) =
        request(callback) { service.updaeteProfile(profile ?: JsonObject()) }

    fun getProfile(callback: DataCallBack<in ServerDataa<LoginUser>>) =
        request(callback) { service.getProfile() }

    fun uploadDocuments(
        pages: Array<MultipartBody.Part>, licenceIssueDate: RequestBody, licenceExpireDate: RequestBody,
        emirateIssueDate: RequestBody, emirateExpireDate: RequestBody,
        callback: DataCallBack<in ServerDataa<JsonArray>>
    ) = request(callback) {
        service.uploadDocuments("driver/documents", pages, licenceIssueDate, licenceExpireDate, emirateIssueDate, emirateExpireDate)
    }

    fun uploadProfilePicture(image: MultipartBody.Part, picture: RequestBody, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.uploadProfilePicture("driver/profile-picture", image, picture) }

    fun logout(callback: DataCallBack<in ServerDataa<JsonObject>>) = request(callback) { service.logout() }

    fun updateDeviceToken(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.updateFCM("driver/update-fcm-token", json) }

    /** Before login the public config; after login (isSingle) the driver's config. */
    fun metaData(isSingle: Boolean, callback: DataCallBack<in ServerDataa<JsonObject>>) = request(callback) {
        // isSingle picks between two endpoints: driver/metadata when true, metadata when false.
        if (isSingle) service.metaSecondary("driver/metadata") else service.metaPrimary("metadata")
    }

    fun checkDriver(json: JsonObject, callback: DataCallBack<in ServerDataa<ManualCutomer>>) =
        request(callback) { service.customerNumber(json) }

    fun getTwillio(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.getTwillioToken(json) }

    /** regular sends the status to the regular backend while in black mode. */
    suspend fun updateDriverStatus(params: JsonObject, regular: Boolean = false): ServerDataa<JsonObject>? =
        withContext(Dispatchers.IO) {
            execute {
                when {
                    regular -> service.updateStatusRegular(regularUrl + "driver/updatestatus", params)
                    blackStatus.value == true -> service.updateOnlineStatusB(params)
                    else -> service.updateOnlineStatus(params)
                }
            }
        }

    fun sendLocation(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.updateLocation(json) }

    fun updateHomeAddress(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.updateHomeAddress(json) }

    // Rides
    fun activeServices(callback: DataCallBack<in ServerDataa<List<BookingRequest>>>) =
        request(callback) { service.activeServices(1) }

    fun acceptRequest(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.acceptRequest(json) }

    fun cancelRequest(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.cancelRequest(json) }

    fun activeRequest(callback: DataCallBack<in ServerDataa<List<ActiveRequestBooking>>>) =
        request(callback) { service.activeRequest(1) }

    fun setStatus(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.updateNotificationStatus(json) }

    fun rideDetail(rideId: Int, callback: DataCallBack<in ServerDataa<RideDetail>>) =
        request(callback) { service.rideDetail(rideId) }

    /** json (the whole payload) is not sent; the optional parts are left out when null. */
    fun rideCompletedMultiPart(
        json: RequestBody?, rideLog: MultipartBody.Part?, distance: RequestBody?, history: RequestBody?,
        endLat: RequestBody?, endLong: RequestBody?, endAddress: RequestBody?, rideId: RequestBody?,
        cityId: RequestBody?, zoneId: RequestBody?, maxSpeed: RequestBody?, maxSpeedLat: RequestBody?,
        maxSpeedLong: RequestBody?, maxSpeedTime: RequestBody?, speedHistory: RequestBody?,
        routeImage: MultipartBody.Part?, callback: DataCallBack<in ServerDataa<JsonObject>>
    ): Job {
        // Form parts are added in the list's order, then rideLog and routeImage. Each non-null
        // value becomes a part with no filename under its APIKEYS name.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        listOf(
            APIKEYS.RIDE_DISTANCE to distance, APIKEYS.RIDE_HISTORY to history, APIKEYS.RIDE_END_LAT to endLat,
            APIKEYS.RIDE_END_LONG to endLong, APIKEYS.RIDE_END_ADDRESS to endAddress, APIKEYS.RIDE_ID to rideId,
            APIKEYS.RIDE_END_POLYGONE_CITY_ID to cityId, APIKEYS.RIDE_END_DROPOFF_ZONE_ID to zoneId,
            APIKEYS.MAX_SPEED to maxSpeed, APIKEYS.MAX_SPEED_LAT to maxSpeedLat, APIKEYS.MAX_SPEED_LONG to maxSpeedLong,
            APIKEYS.MAX_SPEED_TIME to maxSpeedTime, APIKEYS.SPEED_HISTORY to speedHistory
        ).forEach { (name, value) -> if (value != null) body.addFormDataPart(name, null, value) }
        rideLog?.let { body.addPart(it) }
        routeImage?.let { body.addPart(it) }
        // The builder is finished inside the lambda, so body.build() runs on the IO thread when
        // the request starts.
        return request(callback) { service.rideCompletedMultiPart(body.build()) }
    }

    fun rideCollectCash(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.rideCollectCash(json) }

    fun customerPaymentStart(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.customerPaymentStart(json) }

    fun rideRating(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.rideRatting(json) }

    /** offset is the next page URL; null asks for the first page. */
    fun getRideList(offset: String?, callback: DataCallBack<in ServerDataa<RideListData>>) =
        request(callback) { if (offset == null) service.ridesList(1) else service.ridesList(offset) }

    /**
     * Same paging as getRideList: null sends page 1, and anything else is passed on as the next
     * page URL.
     */
    fun getTipsList(offset: String?, callback: DataCallBack<in ServerDataa<RideListData>>) =
        request(callback) { if (offset == null) service.tipList(1) else service.tipList(offset) }

    fun dateEarnList(year: Int, month: Int, isV2: Int, callback: DataCallBack<in ServerDataa<List<RideSummary>>>) =
        request(callback) { service.earnListData(year, month, isV2) }

    /** id is the next page URL; null asks for the first page of that date. */
    fun getEarnList(id: String?, date: String, callback: DataCallBack<in ServerDataa<RideListData>>) =
        request(callback) { if (id == null) service.earnListDate(date, 1) else service.earnList(id, date) }

    fun sendNotification(json: JsonObject, apiServerCall: DataCallBack<in ServerDataa<JsonObject>>) =
        request(apiServerCall) { service.sendNotification(json) }

    fun delayNotification(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.sendDelayNotification(json) }

    fun speedLimit(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.speedLimit(json) }

    fun createBooking(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.createBooking(json) }

    fun bookingLiveActivity(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.updateBookingLiveActivity(json) }

    fun submitCollectionForm(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.submitCollectionForm(json) }

    fun uploadRentalDocuments(
        pages: Array<MultipartBody.Part?>, rideId: RequestBody, page: RequestBody,
        callback: DataCallBack<in ServerDataa<JsonElement>>
    ) = request(callback) { service.uploadAgreementDocument(pages.filterNotNull().toTypedArray(), rideId, page) }

    fun uploadCarPart(rideId: Int, image: MultipartBody.Part, type: RequestBody, callback: DataCallBack<in ServerDataa<JsonArray>>) =
        request(callback) { service.postCarPart(rideId, image, type) }

    fun uploadCarFrontImage(rideId: Int, image: MultipartBody.Part, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.postCarFrontImage(rideId, image) }

    fun saveCarImage(
        rideId: Int, pages: Array<MultipartBody.Part>, type: RequestBody, direction: RequestBody,
        notes: Array<RequestBody>, callback: DataCallBack<in ServerDataa<JsonArray>>
    ) = request(callback) { service.postCarImages(rideId, pages, type, direction, notes) }

    fun saveCarImageNew(
        rideId: Int, image: MultipartBody.Part, imageType: RequestBody, direction: RequestBody,
        damageType: RequestBody, part: RequestBody, x: RequestBody, y: RequestBody, marking: RequestBody,
        callback: DataCallBack<in ServerDataa<JsonArray>>
    ) = request(callback) { service.postCarImagesNew(rideId, imageType, direction, image, damageType, part, x, y, marking) }

    fun postUserSignature(rideId: Int, image: MultipartBody.Part, type: RequestBody, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.postSignature(rideId, image, type) }

    fun carParkingDetail(
        rideId: RequestBody, lat: RequestBody, long: RequestBody, address: RequestBody, notes: RequestBody?,
        keyHandler: RequestBody, picture: MultipartBody.Part?, callback: DataCallBack<in ServerDataa<JsonElement>>
    ) = request(callback) { service.carParkingDetails(picture, rideId, lat, long, address, notes, keyHandler) }

    /**
     * Returns the Call unexecuted: the caller must run it, and no 401 logout or error wrapping
     * applies.
     */
    fun addRouteCompleteImage(rideId: RequestBody, image: MultipartBody.Part?): Call<ServerDataa<JsonElement>> =
        service.bookingRouteImage(rideId, image)

    fun cityPolygone(json: JsonObject): Call<ServerDataa<JsonElement>> = service.polygoneCity(json)

    /**
     * Passes only the data field on the main thread. A failed request and an empty success both
     * reach the callback as null, and the message is lost.
     */
    fun getHeatMap(callback: DataCallBack<in List<HeatItem>?>) =
        request<List<HeatItem>>({ callback.formatResponse(it.data) }) { service.getHeatmap() }

    // Chat
    fun sendBirdInvitation(parameter: JsonObject, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.sendBirdInvitation(parameter) }

    fun sendBirdDriverInvitation(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.sendBirdDriverInvitation(json) }

    // Pickup drivers
    fun getPDlists(callback: DataCallBack<in ServerDataa<List<PDUser>>>) = request(callback) { service.getPDLists() }

    /**
     * The only list call that takes a dispatcher, so its callback can run off the main thread when
     * the caller asks.
     */
    fun getChaufferList(callback: DataCallBack<in ServerDataa<PdRequestData>>, dispatcher: CoroutineDispatcher = Dispatchers.Main) =
        request(callback, dispatcher) { service.activeChaufeurs() }

    fun chauffeurInBus(callback: DataCallBack<in ServerDataa<PassengerData>>) = request(callback) { service.chauffeurInBus() }

    fun findPD(json: JsonObject, callback: DataCallBack<in ServerDataa<PdDetail>>) = request(callback) { service.assignPD(json) }

    fun activePD(callback: DataCallBack<in ServerDataa<PdDetail>>) = request(callback) { service.activePD() }

    fun cancelPDRequest(json: JsonObject, callback: DataCallBack<in ServerDataa<RideDetail>>) =
        request(callback) { service.cancelPdRequest(json) }

    fun getPdStatus(callback: DataCallBack<in ServerDataa<JsonObject>>) = request(callback) { service.pdStatus() }

    fun getPdEta(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.reCalculateETA(json) }

    fun takePdAction(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.pcikDropChauffeur(json) }

    fun dropChauffeur(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.removeDriver(json) }

    fun assignPDManual(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonObject>>) =
        request(callback) { service.pdManualAssign(json) }

    fun telneVelDetail(rideId: Int?, callback: DataCallBack<in ServerDataa<TelneVelDetail>>) =
        request(callback) { service.telneVelDetail(rideId) }

    fun commissionOverView(year: String, month: String, callback: DataCallBack<in ServerDataa<PdCommissionOverViewData>>) =
        request(callback) { service.commissionOverview(year, month) }

    /**
     * A null date is sent as an empty string rather than omitted.
     */
    fun commissionMonthlyList(date: String?, callback: DataCallBack<in ServerDataa<PdCommissionOverViewData>>) =
        request(callback) { service.commissionMonthlyList(date ?: "") }

    // Tasks (black mode)
    fun taskList(callback: DataCallBack<in ServerDataa<TaskListResponse>>) = request(callback) { service.taskList(1) }

    fun activeTask(callback: DataCallBack<in ServerDataa<ActiveTask>>) = request(callback) { service.activeTask() }

    fun memberList(callback: DataCallBack<in ServerDataa<TaskResponse>>) = request(callback) { service.memberList() }

    fun customerCars(customerId: Int, callback: DataCallBack<in ServerDataa<List<TaskMemberCar>>>) =
        request(callback) { service.customersCar(customerId) }

    fun addCustomerCar(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.updateTaskCar(json) }

    fun updateTaskStatus(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.updateTaskStatus(json) }

    fun completeTask(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.competeTask(json) }

    fun submitTaskDelay(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.submitTaskDelay(json) }

    fun saveTaskPolyline(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.saveTaskPolyLone(json) }

    fun updateTaskActivity(json: JsonObject, callback: DataCallBack<in ServerDataa<JsonElement>>) =
        request(callback) { service.updateTaskActivity(json) }

    // Google web APIs: the host follows HostSetting
    fun googleAPI(url: String) = RawCall(service.googleAPI(HostSetting.url(url)))

    fun googleRouteAPI(url: String, apiKey: String, fieldMask: String, data: JsonObject) =
        RawCall(service.googleRouteAPI(HostSetting.url(url), apiKey, fieldMask, "application/json", "UTF-8", data))

    /**
     * Both geocoding helpers return Calls the caller must execute; their results are raw
     * JsonElement, not ServerDataa.
     */
    fun getGeoCoding(url: String, placeId: String, key: String): Call<JsonElement> =
        service.getGeoCoding(HostSetting.url(url), placeId, key)

    fun reverseGeoCoding(url: String, latLng: String, key: String): Call<JsonElement> =
        service.getReverseGeoCoding(HostSetting.url(url), latLng, key)
}
