package com.car.zofeur.fragment.help

import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import stubs.maps.MapsStandIn

/** J48: once the driver's location is known the heat map loads the ride starts and lays one heat layer on the map. */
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
        val app = RuntimeEnvironment.getApplication() as LogApplication
        HomeTestSupport.store(app, HomeTestSupport.login())
        val here = HomeTestSupport.locate(app, 25.19, 55.27)
        val activity = HomeTestSupport.launch(app)
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment

        host.navController.navigate(2131362337)
        app.appData.syncData.currentLoc.value = here
        val page = { host.childFragmentManager.primaryNavigationFragment as HeatMapFragment }
        HomeTestSupport.settle(8000) { page().mapHolder != null }
        assertTrue(page().mapLiveData.value!!.isNotEmpty())
        val map = MapsStandIn.maps.last { it.shapes("tile").isNotEmpty() }
        assertEquals(1, map.shapes("tile").size)
    }
}
