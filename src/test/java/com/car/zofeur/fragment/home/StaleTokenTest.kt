package com.car.zofeur.fragment.home

import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.database.database
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/**
 * The token rule: a stored user whose token the backend no longer honours (logged out on another
 * device) starts the app; the backend answers its calls 401, and the app drops the user and shows
 * the login page (ApiRepository's 401 handling, ActivityUtils' logout observer).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StaleTokenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun aRevokedTokenLogsTheDriverOut() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val user = HomeTestSupport.login()
        HomeTestSupport.store(app, user)
        HomeTestSupport.call("GET", "driver/logout", null, user.token)
        val activity = HomeTestSupport.launch(app)
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment

        HomeTestSupport.settle(10000) { host.navController.currentDestination?.id == 2131362464 }
        assertNull(app.database().logDAO().getUser())
        assertEquals(2131362464, host.navController.currentDestination?.id)
    }
}
