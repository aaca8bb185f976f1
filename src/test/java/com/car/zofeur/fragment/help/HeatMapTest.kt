package com.car.zofeur.fragment.help

import com.car.zofeur.fragment.black.TaskModeTestBase.Companion.menu
import com.car.zofeur.fragment.black.TaskModeTestBase.Companion.signIn
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.maps.MapsStandIn

/** J48 by use: the heat map (drawer) loads the ride starts (pd/heatmap-data) and lays one heat layer on the map. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HeatMapTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun heatLayerFromRideStarts() {
        val d = signIn("500000001", 25.19, 55.27)
        menu(d, "Heat Map")
        d.run("wait 5000")
        assertEquals(1, MapsStandIn.maps.last().shapes("tile").size)
    }
}
