/*
 * Prepares a chauffeur on an accepted ride whose LocationService is running, then checks that a
 * GPS fix is kept as the ride's newest journey point. onRideWithFix first sets the backend state
 * with direct HTTP calls, then stores the user, sets up the device and launches the app, and only
 * then feeds the fix, so a service that is already listening receives it. Each settle waits on its
 * own condition with a time limit. A slow step therefore only uses up its time, and a later
 * assertion fails.
 */
package com.car.zofeur.fragment.home

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.PowerManager
import android.provider.Settings
import com.car.zofeur.LocationService
import com.car.zofeur.LogApplication
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.getPreference
import com.car.zofeur.start.StandIns
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The seeded chauffeur online with a ride he accepted, the app started on it, its foreground
 * LocationService running and a GPS fix at [lat], [lng]; returns the user and the ride id.
 */
internal fun onRideWithFix(app: LogApplication, lat: Double, lng: Double): Pair<LoginUser, Int> {
    val user = HomeTestSupport.login()
    // HomeTestSupport.call uses HttpURLConnection, which rejects PATCH as a request method, so
    // this call goes through OkHttp; close() releases the response.
    OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${StandIns.backend.port()}/api/v1/driver/updatestatus")
        .header("Authorization", "Bearer ${user.token}")
        .patch("{\"online_status\":1}".toRequestBody("application/json".toMediaType())).build()).execute().close()
    // Takes the id of the first active request; if going online offers no request, the [0] index
    // throws.
    val ride = HomeTestSupport.call("GET", "driver/rides/active-requests", null, user.token).getAsJsonArray("data")[0].asJsonObject["id"].asInt
    HomeTestSupport.call("POST", "driver/rides/accept", JsonObject().apply { addProperty("ride_id", ride) }, user.token)
    // The local copy is marked online to match the backend before it is stored as the app's user.
    user.onlineStatus = 1
    // Stored before the launch below, so the app starts with this user logged in.
    HomeTestSupport.store(app, user)
    // A device set up as the app asks: permissions granted, automatic time, exact alarms, no battery optimisation.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACTIVITY_RECOGNITION)
    Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
    Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    HomeTestSupport.launch(app)
    app.appData.requestMetData()
    // A stored "android" preference is taken as the sign that the metadata has arrived; settle
    // returns as soon as it is non-null.
    HomeTestSupport.settle(5000) { app.getPreference("android") != null }
    app.appData.activeRide()
    // Waits until the active booking is the ride accepted above; without it the fix has no booking
    // to attach to.
    HomeTestSupport.settle(10000) { app.appData.syncData.activeBooking.value?.id == ride }
    // create() and startCommand(0, 1) run the service's onCreate and then onStartCommand with
    // flags 0 and start id 1.
    Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1)
    HomeTestSupport.settle(5000) { app.appData.syncData.settingStatus.value == false }
    // The fix is sent last, after the service and the booking are in place.
    shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    return user to ride
}

/** A GPS fix reaching the foreground LocationService is kept as the ride's newest journey point. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LocationTrackingTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun fixIsStoredAsTheRidesJourneyPoint() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val (_, ride) = onRideWithFix(app, 25.1972, 55.2744)
        // Each call reads the flow's current first value, so polling it sees the newest stored
        // point.
        val journey = { runBlocking { app.appData.bookingUtils.activePolyJourneyFlow().first() } }
        HomeTestSupport.settle(5000) { journey() != null }

        val newest = journey()!!
        assertEquals(ride, newest.bookingId)
        assertEquals(25.1972, newest.latitude, 1e-6)
        // The same fix must also reach the shared current location, not only the journey table.
        assertEquals(25.1972, app.appData.syncData.currentLoc.value!!.latitude, 1e-6)
    }
}
