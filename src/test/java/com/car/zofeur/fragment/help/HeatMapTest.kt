package com.car.zofeur.fragment.help

import com.car.zofeur.fragment.black.TaskModeTestBase.Companion.menu
import com.car.zofeur.fragment.black.TaskModeTestBase.Companion.signIn
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.maps.MapsStandIn

/** J48 by use: the heat map (drawer) loads the ride starts (pd/heatmap-data) and lays one heat layer on the map. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
// a phone tall enough for the drawer's Heat Map row
@Config(qualifiers = "w411dp-h891dp")
class HeatMapTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun heatLayerFromRideStarts() {
        // the seeded pickup driver who is online, so the app follows the device's location
        val d = signIn("500000006", 25.35, 55.55)
        val page = menu(d, "Heat Map") + d.run("wait 5000")
        assertEquals(page, 1, MapsStandIn.maps.last().shapes("tile").size)
    }
}
