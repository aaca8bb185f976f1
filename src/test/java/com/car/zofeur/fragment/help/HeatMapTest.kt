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

/** By use: the chauffeur online, the heat map (drawer) loads the ride starts (pd/heatmap-data) and lays one heat layer on the map. */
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
        val d = signIn("500000001", 25.19, 55.27)
        // online, the app follows the device's location
        val online = d.run("tap Go online") + d.run("wait 2000") + d.run("tap Start Shift") + d.run("wait 3000")
        val page = online + menu(d, "Heat Map") + d.run("wait 5000")
        assertEquals(page, 1, MapsStandIn.maps.last().shapes("tile").size)
    }
}
