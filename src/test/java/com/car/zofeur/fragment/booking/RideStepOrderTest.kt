package com.car.zofeur.fragment.booking

import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.database.database
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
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
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * The status order: the ride moved on at the backend (two steps, from another device) while the
 * app holds it at "accepted"; the step the app sends next is out of order and refused. The app
 * shows the backend's message, keeps its own step and queues nothing for replay.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RideStepOrderTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun aStepOutOfOrderIsShownAndNotTaken() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val user = HomeTestSupport.login()
        HomeTestSupport.store(app, user)
        val here = HomeTestSupport.locate(app, 25.19, 55.27)
        val activity = HomeTestSupport.launch(app)
        app.appData.syncData.currentLoc.value = here
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        val ride = HomeTestSupport.call("POST", "driver/rides/manual", JsonObject().apply { addProperty("customer_id", 11) }, user.token)
            .getAsJsonObject("data")["ride_id"].asInt
        app.appData.activeRide()
        HomeTestSupport.settle(10000) { host.childFragmentManager.primaryNavigationFragment is ActiveBookingFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as ActiveBookingFragment
        for (step in listOf("driver-on-the-way", "driver-arrived")) OkHttpClient().newCall(Request.Builder()
            .url("http://127.0.0.1:${StandIns.backend.port()}/api/v1/driver/rides/update-notification-status").header("Authorization", "Bearer ${user.token}")
            .patch("{\"ride_id\":$ride,\"status_code\":\"$step\"}".toRequestBody("application/json".toMediaType())).build()).execute().close()

        page.requestViewModel.updateRideStatus(page)
        HomeTestSupport.settle(15000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The ride cannot move from driver-arrived to driver-on-the-way.", ShadowToast.getTextOfLatestToast())
        assertEquals("driver-accepted", page.requestViewModel.booking.value!!.rideStatus)
        assertTrue(app.database().bookingDao().currentBookingOfflineData().isEmpty())
    }
}

/** The offline queue, by use: a step swiped with the phone's network off moves the ride on and waits in the queue; the network back, the queue replays it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RideOfflineStepTest : RideByUse() {
    @Test
    fun aStepMadeOfflineIsReplayedWhenTheNetworkIsBack() {
        val d = AppDriver.launch()
        offered(d)
        d.run("allow") // fine location, asked once the fix came
        d.run("tap Grant permission") // location all the time, on the app's settings page
        d.run("allow")
        d.run("swipe acceptButton")
        d.run("wait 6000")
        d.run("tap NO")
        val ride = active()[0].asJsonObject["id"].asInt
        d.run("network off")
        d.run("wait 2000")
        d.run("swipe swapButton")
        val offline = d.run("wait 4000")
        assertTrue(offline, offline.contains("#OnRide \"Arrived\""))
        assertEquals("driver-accepted", StandIns.backend.ride(ride)["notification_status"].asString)
        assertEquals(1, app.database().bookingDao().currentBookingOfflineData().size)
        d.run("network on")
        val online = d.run("wait 6000")
        assertEquals(online, "driver-on-the-way", StandIns.backend.ride(ride)["notification_status"].asString)
        assertTrue(app.database().bookingDao().currentBookingOfflineData().isEmpty())
    }
}
