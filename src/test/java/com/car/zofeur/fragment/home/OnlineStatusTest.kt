package com.car.zofeur.fragment.home

import android.Manifest
import com.car.zofeur.LocationService
import com.car.zofeur.LogApplication
import com.car.zofeur.MainActivity
import com.car.zofeur.data.loginUser
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * J13 and J16: going online sends driver/updatestatus and starts the foreground LocationService;
 * going offline with the shift's end stores the offline state.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OnlineStatusTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun goOnlineThenOffline() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val user = HomeTestSupport.login()
        HomeTestSupport.store(app, user)
        val activity = HomeTestSupport.launch(app) as MainActivity
        val operations = activity.activityData.appScopeOperations

        // The harmless mistake: "go online" is pressed twice; the second press gets the running
        // request back instead of sending another (AppScopeOperations checks it).
        val first = operations.setOnlineStats()
        assertSame(first, operations.setOnlineStats())
        HomeTestSupport.settle(5000) { app.loginUser(true)?.onlineStatus == 1 }
        assertEquals(1, app.loginUser(true)?.onlineStatus)
        val profile = HomeTestSupport.call("GET", "driver/getprofile", null, user.token)
        assertEquals(1, profile.getAsJsonObject("data").get("online_status").asInt)
        HomeTestSupport.settle(500)
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStartedService?.component?.className)

        operations.setOnlineStats(forceOffline = true, shiftChange = true)
        HomeTestSupport.settle(5000) { app.loginUser(true)?.onlineStatus == 0 }
        assertEquals(0, app.loginUser(true)?.onlineStatus)
    }
}
