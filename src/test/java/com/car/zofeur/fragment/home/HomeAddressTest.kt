package com.car.zofeur.fragment.home

import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.data.loginUser
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.util.Locale
import stubs.maps.MapsStandIn

/** J14: the home address under the driver's position is geocoded, saved at driver/addresses and on the user row. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeAddressTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun homeAddressIsSaved() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val user = HomeTestSupport.login()
        HomeTestSupport.store(app, user)
        val host = HomeTestSupport.launch(app).supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        host.navController.navigate(2131362688)
        HomeTestSupport.settle(500)
        val page = host.childFragmentManager.primaryNavigationFragment as ProfileMapFragment

        // The device geocoder names the point the driver stands on.
        val found = Address(Locale.ENGLISH).apply { latitude = 25.1972; longitude = 55.2744; setAddressLine(0, "Downtown Boulevard, Dubai") }
        shadowOf(page.viewModel.addressUtils.geocoder).setFromLocation(listOf(found))
        app.appData.syncData.currentLoc.value = Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.1972; longitude = 55.2744 }
        val save = (page.requireView() as android.view.ViewGroup).getChildAt(2) as TextView
        // The address is set on the IO thread; the binding enables the button on a later main-thread frame.
        HomeTestSupport.settle(5000) { save.isEnabled }
        assertEquals(true, save.isEnabled)
        // The map, once ready, resolves the address under its centre when the camera settles.
        assertNotNull(MapsStandIn.maps.last().settings["OnCameraIdleListener"])
        // The camera moves to the chosen address.
        HomeTestSupport.settle(3000) { MapsStandIn.maps.last().camera.target.latitude == 25.1972 }
        assertEquals(25.1972, MapsStandIn.maps.last().camera.target.latitude, 1e-6)
        save.performClick()

        HomeTestSupport.settle(5000) { app.loginUser(true)?.homeAdress != null }
        assertEquals("Downtown Boulevard, Dubai", app.loginUser(true)?.homeAdress)
        assertEquals(25.1972, app.loginUser(true)?.homeLocLat!!, 1e-6)
        val profile = HomeTestSupport.call("GET", "driver/getprofile", null, user.token).getAsJsonObject("data")
        assertEquals("Downtown Boulevard, Dubai", profile.getAsJsonObject("driver_address").get("address").asString)
        assertEquals(2131362562, host.navController.currentDestination?.id)
    }
}
