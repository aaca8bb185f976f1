package com.car.zofeur.fragment.home

import com.car.zofeur.start.StandIns
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * By taps: on the ride accepted before login, after a fix the Pusher stand-in sees the app
 * subscribe to the ride's private channel and a location event on it; a later fix follows within
 * the served in-ride intervals.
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
    fun fixesGoOutOnTheRideChannel() {
        val d = logIn("500000004")
        d.run("allow")
        d.run("tap item_action") // the background-location prompt, then the settings and system prompts that follow
        repeat(6) { d.run("allow"); d.run("wait 1500") }
        d.run("location 25.2528 55.3644")
        val pusher = StandIns.backend.pusher
        d.run("wait 15000")
        assertTrue(pusher.clients.any { it.channels.contains("private-ride-103") })
        assertTrue(pusher.events.toString(), pusher.events.any { it.toString().contains("25.2528") })
        d.run("location 25.2611 55.3601")
        d.run("wait 25000")
        assertTrue(pusher.events.toString(), pusher.events.any { it.toString().contains("25.2611") })
    }
}
