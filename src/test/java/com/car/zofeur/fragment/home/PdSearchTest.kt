package com.car.zofeur.fragment.home

import android.location.Location
import android.location.LocationManager
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.R
import com.car.zofeur.data.getPreference
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** J15: on the pickup/drop search page the driver's position is resolved, and "need driver" books a pickup driver. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PdSearchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun pickupDriverIsAskedFromThePickedPlace() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val user = HomeTestSupport.login()
        HomeTestSupport.store(app, user)
        val host = HomeTestSupport.launch(app).supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        app.appData.requestMetData()
        HomeTestSupport.settle(5000) { app.getPreference("android") != null }
        host.navController.navigate(2131362642)
        HomeTestSupport.settle(500)
        val page = host.childFragmentManager.primaryNavigationFragment as SearchPdPickDropLocationFragment

        app.appData.syncData.currentLoc.value = Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.1972; longitude = 55.2744 }
        val need = page.requireView().findViewById<android.view.View>(R.id.textView79)
        HomeTestSupport.settle(5000) { need.isEnabled }
        need.performClick()

        HomeTestSupport.settle(8000) { host.navController.currentDestination?.id != 2131362642 }
        assertEquals(2131362562, host.navController.currentDestination?.id)
        assertEquals(false, HomeTestSupport.call("GET", "driver/get-assigned-pd-details", null, user.token).get("data").isJsonNull)
    }
}
