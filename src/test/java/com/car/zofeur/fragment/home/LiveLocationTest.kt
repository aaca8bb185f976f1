package com.car.zofeur.fragment.home

import com.car.zofeur.LogApplication
import com.car.zofeur.start.StandIns
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** J17: while on a ride, the chauffeur's position goes out over Pusher on the booking's private channel. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveLocationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun locationIsSentOnTheBookingChannel() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        onRideWithFix(app, 25.1972, 55.2744)
        val channel = app.appData.syncData.activeBooking.value!!.channelName
        val sent = { StandIns.backend.pusher.events.firstOrNull { it["event"].asString == "client-location" } }
        HomeTestSupport.settle(15000) { sent() != null }

        val event = sent()!!
        assertEquals(channel, event["channel"].asString)
        assertTrue(JsonParser.parseString(event["data"].asString).toString().contains("25.1972"))
    }
}
