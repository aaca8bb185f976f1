package com.car.zofeur.fragment.home

import com.car.zofeur.LogApplication
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.loginUser
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * J16/J17 by taps: the chauffeur goes online and grants what the app asks: the GPS fix reaches the
 * backend (driver/update-location); he accepts a ride: the fix goes out over Pusher on the ride's
 * channel, and an event the backend pushes on that channel reaches the app.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class LiveLocationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun fixGoesToTheBackendAndOverPusherOnTheRideChannel() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val requests = StandIns.backend.requests.size
        val events = StandIns.backend.pusher.events.size
        val d = onlineOnARide()
        val sent = StandIns.backend.requests.drop(requests)
        assertTrue(sent.toString(), sent.any { it.contains("driver/update-location") })
        val channel = app.appData.syncData.activeBooking.value!!.channelName
        val out = StandIns.backend.pusher.events.drop(events).filter { it["channel"].asString == channel }
        assertTrue(out.toString(), out.any { it["event"].asString == "client-location" && it.toString().contains("25.19") })

        // The ride moves on at the backend, which pushes a notification on the channel: the app fetches its ride again.
        val step = JsonObject().apply { addProperty("ride_id", app.appData.syncData.activeBooking.value!!.id); addProperty("status_code", BookingUtils.DRIVER_ONWAY) }
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${StandIns.backend.port()}/api/v1/driver/rides/update-notification-status")
            .header("Authorization", "Bearer ${app.loginUser()!!.token}").patch(step.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        StandIns.backend.push(channel, "client-message", JsonObject().apply { addProperty(ConstantKeys.NotificationCode, ConstantKeys.NewReuest) })
        d.run("wait 5000")
        assertEquals(BookingUtils.DRIVER_ONWAY, app.appData.syncData.activeBooking.value?.rideStatus)
    }
}

/** Logs the chauffeur in by taps, goes online, grants what the app asks and accepts the first ride request. */
internal fun onlineOnARide(): AppDriver {
    val d = logIn("500000001")
    d.run("location 25.19 55.27")
    d.run("tap Go online")
    // location, location all the time (app settings), notifications, foreground location, exact alarms, activity, battery
    for (step in listOf("allow", "tap item_action", "allow", "allow", "allow", "allow", "allow", "allow")) { d.run(step); d.run("wait 2000") }
    d.run("swipe acceptButton#1")
    d.run("wait 5000")
    return d
}
