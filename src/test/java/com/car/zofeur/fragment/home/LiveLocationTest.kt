package com.car.zofeur.fragment.home

import com.car.zofeur.start.StandIns
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * J17: a chauffeur whose ride was accepted before the login gets a GPS fix: the app connects to Pusher,
 * subscribes to the ride's private channel and sends its position there.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveLocationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun locationGoesOutOnTheRideChannel() {
        val d = logIn("500000004")
        d.run("allow")
        d.run("location 25.2528 55.3644")
        d.run("wait 15000")
        val pusher = StandIns.backend.pusher
        assertTrue(pusher.clients.any { "private-ride-103" in it.channels })
        assertTrue(pusher.events.toString(), pusher.events.any { it.toString().contains("client-location") && it.toString().contains("25.2528") })
    }
}
