package com.car.zofeur.fragment.home

import com.car.zofeur.start.StandIns
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * J16/J17: a chauffeur goes online from the home card and allows location; the foreground
 * LocationService the app starts takes the phone's fix, sends it to driver/update-location and
 * over Pusher.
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
    fun fixGoesToTheBackendAndOverPusher() {
        val d = logIn("500000001")
        if (!d.run("show").contains("\"Go offline\"")) d.run("tap textView2#2")
        val heard = listOf("wait 5000", "allow", "wait 2000", "location 25.2 55.28", "wait 8000").joinToString("") { d.run(it) }
        assertTrue(heard, heard.contains("POST driver/update-location"))
        assertTrue(heard, Regex("pusher: client-\\S*location").containsMatchIn(heard))
    }
}
