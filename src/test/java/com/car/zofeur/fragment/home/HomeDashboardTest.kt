package com.car.zofeur.fragment.home

import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.data.getPreference
import com.car.zofeur.start.StandIns
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import stubs.maps.MapsStandIn

/**
 * J12: a logged-in, approved chauffeur starts on the home dashboard, and the metadata the backend
 * serves is stored under the preferences `configs` and `android`.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeDashboardTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun homeShowsAndMetadataIsStored() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        HomeTestSupport.store(app, HomeTestSupport.login())
        val activity = HomeTestSupport.launch(app)

        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        assertEquals(2131362562, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        // The map, once ready, shows the my-location button.
        assertEquals(true, MapsStandIn.maps.last().settings["MyLocationButtonEnabled"])
        // A location fix moves the camera to the driver.
        app.appData.syncData.currentLoc.value = android.location.Location("gps").apply { latitude = 25.2; longitude = 55.27 }
        HomeTestSupport.settle(3000) { MapsStandIn.maps.last().camera.target.latitude == 25.2 }
        assertEquals(25.2, MapsStandIn.maps.last().camera.target.latitude, 1e-6)

        // The harmless mistake: the fetch is asked for twice in a row; the running request is
        // reused (DataContainer.requestMetData checks it), and the stored result is the same.
        app.appData.requestMetData()
        app.appData.requestMetData()
        HomeTestSupport.settle(5000) { app.getPreference("configs") != null && app.getPreference("android") != null }

        val configs = app.getPreference("configs")
        assertNotNull(configs)
        assertEquals(3, JsonParser.parseString(configs).asJsonObject.get("tutorial-video-max-count").asInt)
        assertEquals("local-places-key", JsonParser.parseString(app.getPreference("android")).asJsonObject.get("search_place_key").asString)
    }
}
