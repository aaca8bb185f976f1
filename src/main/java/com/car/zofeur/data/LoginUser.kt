/*
 * Keeps one cached LoginUser for the whole process, loaded through logDAO on first use or when a
 * refresh is asked for, and exposes it through Context, View and Fragment extensions. Writers
 * change the stored row first and then refresh or clear the cache, so readers see the new data
 * only after that step. LoginUser is the Gson-mapped driver record, with helpers that derive black
 * mode, the start screen, a display name and a parsed shift start time.
 */
package com.car.zofeur.data

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.car.zofeur.R
import com.car.zofeur.database.database
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.TimeUtils
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Null means nothing is cached; loginUser fills it and deleteUser clears it.
 */
private var cachedUser: LoginUser? = null

/**
 * [Context.deleteUser] deletes Room Data corresponding to user
 */
fun Context.deleteUser() {
  database().apply {
    // Falls back to the stored row when nothing is cached, so the driverId is still known once the
    // row is gone.
    val user = cachedUser ?: logDAO().getUser()
    logDAO().deleteUser()
    // Uses the user read before its row was deleted, so it must run before the cache is cleared.
    user?.let { utilDAO().removePref(it.driverId) }
    // Forces the next loginUser call to query the database again.
    cachedUser = null
  }
}

/**
 * [Context.loginUser] returns the cached [LoginUser], loading it from
 * the database when none is cached or [refresh] is true.
 */
fun Context.loginUser(refresh: Boolean = false): LoginUser? {
  // The first call queries the database and later calls return the same object until refresh is
  // true; while no user is stored, every call queries again because a null result is not kept as
  // cached.
  if (cachedUser == null || refresh) cachedUser = database().logDAO().getUser()
  return cachedUser
}

/**
 * Without a distinct JVM name, this function and the Context extension above would compile to the
 * same loginUser(Context, boolean) signature.
 */
@JvmName("loginUserOf")
fun loginUser(context: Context, refresh: Boolean = false) = context.loginUser(refresh)

fun View.loginUser(refresh: Boolean = false) =
  context.loginUser(refresh)

fun Fragment.deleteUser() {
  // Does nothing when the fragment is detached, whereas Fragment.loginUser throws in that case.
  activity?.deleteUser()
}

fun Fragment.loginUser(refresh: Boolean = false) =
  activity!!.loginUser(refresh)

/**
 * [Fragment.addPdUser] adds [loginUser] to the database and
 * calls [ApiRepository.newSetup]
 */
fun Fragment.addPdUser(
  loginUser: LoginUser,
  api: ApiRepository
) {
  database().apply {
    // The cache is not refreshed here, so loginUser() can keep returning the previous object until
    // a refresh.
    logDAO().addUser(loginUser)
    api.newSetup()
  }
}

/**
 * [Context.updateStatus] stores [status] for the user
 * and reloads the cached [LoginUser]
 */
fun Context.updateStatus(status: Int?) {
  // A null status skips both the write and the cache reload.
  status?.run {
    database().logDAO()
      .updateStatus(1, status)
    loginUser(true)
  }
}


data class LoginUser(
    @SerializedName("document_status")
    var docStatus: Int = 0,
    @SerializedName("online_status")
    var onlineStatus: Int = 0,
    @SerializedName("is_approved")
    var approved: Int = 0,
    @SerializedName("id")
    var driverId: Int = 0,
    @SerializedName("driver_type")
    var driverType: Int? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("polygone_city_id")
    var cityId: Int? = null,
    @SerializedName("preferred_language")
    var languageId: String? = null,
    @SerializedName("driver_languages")
    var driverLanguages: JsonArray? = null,
    @SerializedName("driver_car_transmission")
    var liscenceType: JsonElement? = null,
    @SerializedName("sendbird_identity")
    var sendbirdIdentity: String? = null,
    @SerializedName("picture")
    var picture: String? = null,
    @SerializedName("country_code")
    var countryCode: String? = null,
    @SerializedName("sendbird_chat")
    var chatSetting: ChatSetting? = null,
    @SerializedName("phone_no")
    var phoneNo: String? = null,
    @SerializedName("email")
    var userEmail: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("driver_location_channel")
    var loginChannel: String? = null,
    @SerializedName("event_name")
    var eventName: String = "event-",
    @SerializedName("shift_time")
    var shiftStartTime: String? = null,
    @SerializedName("offline_time")
    var offlineTime: Long? = null,
    var shiftEndTime: Long? = null,
    var shiftLasUpdatedTime: Long? = null,
    @SerializedName("pd_channel_name")
    var pdChannel: String? = null,
    var homeAdress: String? = null,
    var homeLocLat: Double? = null,
    var homeLocLong: Double? = null,
    @SerializedName("driver_documents")
    var driverDocuments: JsonArray? = null,
    @SerializedName("driver_shifts")
    var driverShifts: JsonArray? = null,
    @SerializedName("driver_leave")
    var driverLeaves: JsonArray? = null,
    @SerializedName("driver_address")
    var driverAddress: HomeAddress? = null,
    @SerializedName("is_black")
    var isBlack: Boolean = false,
    @SerializedName("app_mode")
    var appMode: Int? = null
) {
    // Declared in the body, these fields and serviceArea stay out of equals, hashCode, toString
    // and copy; the English locale keeps month and am/pm text the same on every device.
    val timeFormat = SimpleDateFormat("hh:mm aaa", Locale.ENGLISH)
    val dayFormat = SimpleDateFormat("yyyy-MMM-dd hh:mm aaa", Locale.ENGLISH)
    @SerializedName("service_area")
    var serviceArea: Int? = null

    // Computed on each read from the current clock in dayFormat, so repeated reads can differ; it
    // is the same shape that parseShiftTime tries first.
    val alarmTime: String get() {
        val format = this.dayFormat
        val date = Date()
        return format.format(date)
    }

    val blackMode: Boolean get() {
        // True only when isBlack is set and appMode is exactly 2; a null appMode counts as not
        // black.
        return this.isBlack && this.appMode != null && this.appMode!! == 2
    }

    // Start destination depends on the driver type and, for type 1, on black mode.
    fun homeFragment(): Int {
        // A null driver type falls back to the pickup driver's home, like any type other than 1;
        // the ids are the graph's home pages (BookingUtils.defaultNavigation).
        return if (this.driverType == null || this.driverType!! != 1) {
            R.id.pdJobFeedFragment
        } else if (this.blackMode) {
            R.id.darkFleetBookingFragment
        } else {
            R.id.bookingFragemnt
        }
    }

    // Tries the full date format first, then falls back to a time-only value.
    fun parseShiftTime(): Date? {
        val shiftStartTime = this.shiftStartTime
        return if (shiftStartTime == null) {
            null
        } else {
            try {
                // Succeeds for values written in dayFormat, such as alarmTime copied into
                // shiftStartTime.
                dayFormat.parse(shiftStartTime)
            } catch (e: Exception) {
                e.printStackTrace()
                // If the time-only format also fails, its exception is not caught and reaches the
                // caller.
                val date: Date? = timeFormat.parse(shiftStartTime)
                if (date == null) {
                    null
                } else {
                    // The result depends on TimeUtils.timeToDate; a null Calendar gives a null
                    // date.
                    val calendar: Calendar? = with(TimeUtils) { date.timeToDate() }
                    calendar?.time
                }
            }
        }
    }

    fun userIsPD(): Boolean {
        // Only driverType 2 counts; null or any other type gives false.
        return this.driverType != null && this.driverType!! == 2
    }

    fun userName(): String {
        val firstName = this.firstName ?: ""
        val lastName = this.lastName ?: ""

        // The space appears only when both parts are non-empty, e.g. first "A" with no last name
        // gives "A", "A" and "B" give "A B", and both null give an empty string.
        return firstName +
            (if (firstName.length > 0 && lastName.length > 0) " " else "") +
            lastName
    }
}
