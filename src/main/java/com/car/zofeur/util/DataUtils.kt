package com.car.zofeur.util

import com.google.maps.android.SphericalUtil
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.car.zofeur.booking_util.getDirection
import com.car.zofeur.data.loginUser
import com.car.zofeur.data.updatePreference
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody as asTextBody

/**
 * Conversions the app shares: JSON text, notification extras and jobs.
 */
object DataUtils {

    /**
     * The intent's extras as a map; an intent without extras gives an empty map.
     */
    @JvmStatic
    fun getMap(intent: Intent): Map<String, Any?> {
        val extras = intent.extras ?: return emptyMap()
        return extras.keySet().associateWith { extras.get(it) }
    }

    /**
     * A JSON object's members as a map of their text values.
     */
    @JvmStatic
    fun getMap(json: JsonObject): Map<String, Any?> =
        json.entrySet().associate { (key, value) ->
            key to if (value.isJsonPrimitive) value.asString else if (value.isJsonNull) null else value.toString()
        }

    /**
     * Null when the text is not a JSON object.
     */
    @JvmStatic
    fun toJSONOBject(text: String?): JsonObject? =
        try {
            text?.let { JsonParser.parseString(it).asJsonObject }
        } catch (e: Exception) {
            null
        }

    /**
     * Null when the text is not a JSON array.
     */
    @JvmStatic
    fun toJSONARRAY(text: String?): JsonArray? =
        try {
            text?.let { JsonParser.parseString(it).asJsonArray }
        } catch (e: Exception) {
            null
        }

    /**
     * Null when the text does not read as the given type.
     */
    @JvmStatic
    fun <T> fromString(text: String?, type: Class<T>): T? =
        try {
            text?.let { Gson().fromJson(it, type) }
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun isRunning(job: Job?): Boolean = job != null && job.isActive

    @get:JvmName("isRunningOf")
    val Job?.isRunning: Boolean get() = isRunning(this)

    @JvmName("toJSONOBjectOf")
    fun String?.toJSONOBject(): JsonObject? = toJSONOBject(this)

    /** "lat,lng" text as a map position; text that does not read so gives null. */
    @JvmStatic
    fun toLatLong(text: String?): com.google.android.gms.maps.model.LatLng? =
        text?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }
            ?.let { com.google.android.gms.maps.model.LatLng(it[0], it[1]) }

    @JvmName("toLatLongOf")
    fun String?.toLatLong(): com.google.android.gms.maps.model.LatLng? = toLatLong(this)

    fun android.location.Address.toLatLong(): com.google.android.gms.maps.model.LatLng =
        com.google.android.gms.maps.model.LatLng(latitude, longitude)

    /**
     * Whether the location foreground service may run: the fine location permission is held.
     */
    @JvmStatic
    fun serviceForegroundPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** A plain-text form field for the multipart uploads. */
    @JvmStatic
    fun toRequestBody(value: String): RequestBody = value.asTextBody("text/plain".toMediaTypeOrNull())

    @JvmStatic
    fun toRequestBody(value: com.google.gson.JsonElement): RequestBody = toRequestBody(value.toString())

    @JvmName("toRequestBodyOf")
    fun String.toRequestBody(): RequestBody = toRequestBody(this)

    /** The image file at [path] as the multipart part [name]. */
    @JvmStatic
    fun getImage(path: String?, name: String): MultipartBody.Part {
        val file = File(path ?: "")
        return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
    }

    @JvmName("getImageOf")
    fun String.getImage(name: String): MultipartBody.Part = getImage(this, name)

    /** The location's coordinates as a map position; no location gives null. */
    @JvmStatic
    fun toLatlong(location: android.location.Location?): com.google.android.gms.maps.model.LatLng? =
        location?.let { com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude) }

    @JvmName("toLatlongOf")
    fun android.location.Location?.toLatlong(): com.google.android.gms.maps.model.LatLng? = toLatlong(this)

    /** Metres along the journey points and the seconds from the first to the last; no points give 0.0 and 0. */
    @JvmStatic
    fun calculateOfflineDistance(list: List<com.car.zofeur.data.JourneyData>): Pair<Double, Long> = Pair(
        list.zipWithNext { a, b -> SphericalUtil.computeDistanceBetween(com.google.android.gms.maps.model.LatLng(a.latitude, a.longitude), com.google.android.gms.maps.model.LatLng(b.latitude, b.longitude)) }.sum(),
        if (list.isEmpty()) 0L else java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(list.last().time - list.first().time))

    /** Kilometres as shown beside a distance, with one decimal (e.g. 12.345 gives "12.3"). */
    @JvmStatic
    fun toKm(value: Float): String = String.format(java.util.Locale.ENGLISH, "%.1f", value)

    @JvmName("toKmOf")
    fun Float.toKm(): String = toKm(this)

    /** The last journey point of a map update (the innermost pairs hold booking, driver, ride end and location). */
    @JvmStatic
    fun lastJourney(update: Pair<*, com.car.zofeur.data.JourneyData?>?): com.car.zofeur.data.JourneyData? = update?.second

    /** A request's distance (metres) and duration (seconds) as "12.3 KM | 15 Min"; an unknown part is left out. */
    @JvmStatic
    fun formGoogleDistanceData(data: com.car.zofeur.data.PairData<Double?, Double?>?): String? = data?.let {
        listOfNotNull(it.first?.let { m -> "${toKm((m / ConstantKeys.KILOMETER).toFloat())} KM" },
            it.second?.let { s -> "${java.util.concurrent.TimeUnit.SECONDS.toMinutes(s.toLong())} Min" }).joinToString(" | ")
    }

    /** The route's total duration (seconds; the fares are per minute or hour) and distance (metres). */
    @JvmStatic
    fun getDistaceDuration(response: com.car.zofeur.data.DirectionApiResponse): com.car.zofeur.data.PairData<Double?, Double?> =
        com.car.zofeur.data.PairData(response.directionLegs?.sumOf { it.duration.value }, response.directionLegs?.sumOf { it.distance.value })

    /** The journey's stored route duration (seconds, all legs); 0 without a stored route. */
    @JvmStatic
    fun getETA(journey: com.car.zofeur.data.JourneyData): Double =
        journey.polyLine?.getDirection()?.legs?.sumOf { it?.duration?.value ?: 0.0 } ?: 0.0

    /** An amount with the currency's number of decimals, e.g. 12.5 with 2 gives "12.50". */
    @JvmStatic
    fun currencySymbile(amount: Float, decimal: Int): String = String.format(java.util.Locale.ENGLISH, "%.${decimal}f", amount)

    /** A unix time (seconds) as local date and time text. */
    @JvmStatic
    fun formatLocalTime(time: Long): String? =
        java.text.SimpleDateFormat("dd MMM yyyy, hh:mm aaa", java.util.Locale.ENGLISH).format(java.util.Date(time * 1000))

    /** The interval and minimum distance a location request was built from (see LocationUtils.foregroundRequests). */
    @JvmStatic
    fun requestData(request: com.google.android.gms.location.LocationRequest): Pair<Long, Float> =
        Pair(request.intervalMillis, request.minUpdateDistanceMeters)

    /** The number rounded to [digits] decimals, e.g. 12.345 formatAddressFloat 1 gives 12.3. */
    infix fun Double.formatAddressFloat(digits: Int): Double =
        String.format(java.util.Locale.US, "%.${digits}f", this).toDouble()

    /**
     * Stores each part of the metadata response under its own preference (`configs`, read by
     * MetaDataUtils, `android`, the keys, the reason and language lists); bookingSync stores them for the logged-in driver.
     */
    @JvmStatic
    fun formatMeta(context: android.content.Context, json: JsonObject, bookingSync: Boolean = false) {
        for ((key, value) in json.entrySet()) {
            if (!value.isJsonNull) context.updatePreference(key, value.toString(), bookingSync)
        }
    }

    /** The speed as text with [digits] decimals. */
    fun Number.speedFormat(digits: Int = 0): String =
        String.format(java.util.Locale.US, "%.${digits}f", this.toDouble())

    /** The user's stored home address as an Address; null when none is stored. */
    @JvmStatic
    fun homeAddress(user: com.car.zofeur.data.LoginUser): android.location.Address? {
        val text = user.homeAdress ?: return null
        return android.location.Address(java.util.Locale.ENGLISH).apply {
            setAddressLine(0, text)
            user.homeLocLat?.let { latitude = it }
            user.homeLocLong?.let { longitude = it }
        }
    }

    /** Saves the changed user row; LoginData follows the stored row. */
    @JvmStatic
    fun updateUserProfile(fragment: androidx.fragment.app.Fragment, user: com.car.zofeur.data.LoginUser) {
        val context = fragment.requireContext()
        com.car.zofeur.database.database(context).logDAO().updateUser(user)
        context.loginUser(true)
    }

    /** Metres between two points (the same measure as JourneyUtil.findDistance). */
    fun findDistance(start: com.google.android.gms.maps.model.LatLng, end: com.google.android.gms.maps.model.LatLng): Double =
        SphericalUtil.computeDistanceBetween(start, end)

    /** An amount with two decimals (its callers put the currency beside it); null stays null. */
    @JvmStatic
    fun formatCurrency(amount: Number?, fragment: androidx.fragment.app.Fragment?): String? =
        amount?.let { String.format(java.util.Locale.ENGLISH, "%.2f", it.toDouble()) }

    /** Length in meters of the path through the points. */
    fun totalDistance(points: List<com.google.android.gms.maps.model.LatLng>): Double =
        com.google.maps.android.SphericalUtil.computeLength(points)

    /** A stored routes response (JSON text) as a ZofeurRoute. */
    fun getGoogleRoute(json: String): com.car.zofeur.data.ZofeurRoute? =
        com.google.gson.Gson().fromJson(json, com.car.zofeur.data.ZofeurRoute::class.java)

    fun decodePolyLinePoints(encoded: String?): List<com.google.android.gms.maps.model.LatLng> =
        encoded?.let { com.google.maps.android.PolyUtil.decode(it) } ?: emptyList()

    /** Duration in milliseconds of a recorded audio file. */
    fun audioDuration(path: String, context: android.content.Context): String? =
        android.media.MediaMetadataRetriever().run {
            setDataSource(context, android.net.Uri.fromFile(java.io.File(path)))
            extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION).also { release() }
        }

    /** The location as stored text: its map position as JSON; no location gives null. */
    @JvmStatic
    fun stringLoc(location: android.location.Location?): String? = toLatlong(location)?.let { Gson().toJson(it) }

    /** The current time in UTC as text, e.g. 2026-12-17 02:30:00. */
    @JvmStatic
    fun localToUTCText(): String = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date())

    /** The user's documents as one map from each entry's field names to their values. */
    fun formatUserDocument(documents: JsonArray?): Map<String, String?> {
        val items = HashMap<String, String?>()
        documents?.forEach { entry ->
            if (entry.isJsonObject) entry.asJsonObject.entrySet().forEach { items[it.key] = if (it.value.isJsonPrimitive) it.value.asString else it.value.toString() }
        }
        return items
    }

    /** Seconds as "mm:ss"; a negative value keeps its sign. */
    fun etaFormat(seconds: Long): String = (if (seconds < 0) "-" else "") +
        String.format(java.util.Locale.ENGLISH, "%02d:%02d", Math.abs(seconds) / 60, Math.abs(seconds) % 60)

    /** The location's speed in km/h; null when the fix carries no speed. */
    fun fetchSpeed(location: android.location.Location?): Float? =
        if (location != null && location.hasSpeed()) location.speed * 3.6f else null
    /** The names of the selected language ids, read from the stored language list, joined by commas. */
    @JvmStatic
    fun keyName(selected: List<*>?, languages: JsonObject?): String? =
        selected?.mapNotNull { id -> languages?.get(id.toString())?.takeIf { it.isJsonPrimitive }?.asString }?.joinToString(", ")

    /** The device's Android id, sent with the chat token request. */
    @android.annotation.SuppressLint("HardwareIds")
    fun deviceID(context: Context): String? =
        android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID)

    /**
     * Opens the dialer with the task member's number, else the active booking customer's. Nothing
     * happens when hasPhone is false.
     */
    fun callCustomer(fragment: androidx.fragment.app.Fragment, hasPhone: Boolean, member: com.car.zofeur.data.TaskMember? = null) {
        if (!hasPhone) return
        val phoneNo = member?.let { kotlin.jvm.internal.Intrinsics.stringPlus(it.countryCode, it.phoneNo) }
            ?: (fragment.activity as? com.car.zofeur.MainActivity)?.bookingUtils?.activeBookingCustomer()?.phoneNumber() ?: return
        fragment.startActivity(Intent(Intent.ACTION_DIAL).setData(android.net.Uri.parse("tel:$phoneNo")))
    }
    /** Prompts that send the user to the app's permission settings (PermissionDialogFragment). */
    val permissionList: List<Int> = listOf(com.car.zofeur.R.string.locatationPermit, com.car.zofeur.R.string.cameraPermission,
        com.car.zofeur.R.string.foreground_location, com.car.zofeur.R.string.notification_alarm, com.car.zofeur.R.string.activity_recognition_permission_text)

    /** Prompts that send the user to the device settings (PermissionDialogFragment). */
    val settingList: List<Int> = listOf(com.car.zofeur.R.string.internet_problem)

    /** TaskFragment's conflict text for the task: its title and its pickup date and time. */
    fun formatTaskConflictMessage(context: Context, task: com.car.zofeur.data.TaskItem): Pair<String, String>? =
        Pair(task.title.orEmpty(), listOfNotNull(task.pickupDate, task.pickupTime).joinToString(" "))

    /** The pickup driver's requests for the pusher events: one per chauffeur (its events are named by driverId), in sequence order. */
    fun formatPDList(list: List<com.car.zofeur.data.ChurfferItem>): List<com.car.zofeur.data.ChurfferItem> =
        list.sortedBy { it.sequenceNo }.distinctBy { it.driverId }

    /** A chat message's send time (milliseconds) as local "hh:mm am" text. */
    @JvmStatic
    fun chatTime(message: com.sendbird.android.message.BaseMessage?): String? =
        message?.let { java.text.SimpleDateFormat("hh:mm aaa", java.util.Locale.ENGLISH).format(java.util.Date(it.createdAt)) }

    /** message.ChatMessage carries no send time, so its time text stays empty. */
    @JvmStatic
    fun chatTime(message: message.ChatMessage?): String? = null

    /** The player's (duration, position) in seconds while the clip at [url] is the one playing; progress is (url, (duration, position)). */
    private fun playTime(url: String?, progress: android.util.Pair<*, *>?): android.util.Pair<*, *>? =
        if (url != null && url.equals(progress?.first as? String, true)) progress?.second as? android.util.Pair<*, *> else null

    /** The played position of the clip at [url] as "mm:ss"; "00:00" while another clip or none plays. */
    @JvmStatic
    fun audioTime(url: String?, progress: android.util.Pair<*, *>?): String =
        etaFormat(((playTime(url, progress)?.second as? Int) ?: 0).toLong())

    @JvmStatic
    fun audioTime(message: message.ChatMessage?, progress: android.util.Pair<*, *>?): String = audioTime(message?.audioUrl, progress)

    /** The played part (0-100, the seek bar's default range) of the clip at [url]; 0 while another clip or none plays. */
    @JvmStatic
    fun audioProgress(url: String?, progress: android.util.Pair<*, *>?): Int {
        val time = playTime(url, progress) ?: return 0
        val duration = time.first as? Int ?: 0
        return if (duration > 0) ((time.second as? Int ?: 0) * 100) / duration else 0
    }

    /** A unix time (seconds), e.g. a request's accepted time, as local date and time text. */
    @JvmStatic
    fun getDate(time: Int): String? = formatLocalTime(time.toLong())

    /** A scheduled unix time (seconds, UTC) as local date and time text; null stays null. */
    @JvmStatic
    fun utcToLocalTime(time: Long?): String? = time?.let { formatLocalTime(it) }

    /** The main activity behind a view (the drawer's items and the shift button). */
    private fun mainActivity(view: android.view.View): com.car.zofeur.MainActivity? =
        generateSequence(view.context) { (it as? android.content.ContextWrapper)?.baseContext }
            .filterIsInstance<com.car.zofeur.MainActivity>().firstOrNull()

    /** The shift/online button: switches the driver's online status (AppScopeOperations.setOnlineStats). */
    @JvmStatic
    fun updateDriverStatus(view: android.view.View) {
        mainActivity(view)?.appScopeOperations?.setOnlineStats()
    }

    /** The drawer's online item: switches the driver's online status, with the loader when asked. */
    @JvmStatic
    fun setonlineStatus(view: android.view.View, showLoader: Boolean) {
        mainActivity(view)?.appScopeOperations?.setOnlineStats(showLoader = showLoader)
    }

    /** An amount with two decimals and thousands separators (the currency is put before it by the caller); null gives "". */
    @JvmStatic
    fun formatSepCurrency(amount: Double?): String =
        amount?.let { String.format(java.util.Locale.ENGLISH, "%,.2f", it) } ?: ""

    /** Minutes as "15 Min", as the request distances show them. */
    @JvmStatic
    fun formatMinutes(minutes: Int): String = "$minutes Min"

    /** Opens the terms page in the browser: the task-mode page for a black-mode driver, else the standard one (as TermsFragment). */
    @JvmStatic
    fun openTermsConditionUrl(view: android.view.View) {
        val blackMode = view.context.loginUser()?.blackMode == true
        val url = if (blackMode) ConstantKeys.TermsConditionBlack else ConstantKeys.TermConditionsURL
        view.context.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }

    /** A ride list day ("yyyy-MM-dd") as "dd MMM yyyy"; text that does not read so is returned as it is. */
    @JvmStatic
    fun convertLocalDay(date: String?): String? = try {
        date?.let { java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).parse(it)!!) }
    } catch (e: Exception) {
        date
    }
}
