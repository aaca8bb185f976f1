package com.car.zofeur.fragment.menu

import com.car.zofeur.database.database
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.fragment.ride.drawer
import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * A logged-in chauffeur, online, taps Logout in the drawer and confirms: the backend drops his token, the
 * user is gone and the login page shows with nothing left over it, where the next driver logs in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, as the start command's: the drawer shows its last row, Logout
@LooperMode(LooperMode.Mode.PAUSED)
class LogoutTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun logoutFromDrawer() {
        val app = RuntimeEnvironment.getApplication()
        app.database().logDAO().deleteUser()
        val d = AppDriver.launch()
        d.logIn("500000001")
        // Online, the request sheet and the background-location prompt come over the page.
        d.run("allow")
        d.run("location 25.19 55.27")
        d.run("tap Go online")
        d.run("wait 4000")
        d.run("allow")
        assertTrue(d.run("wait 2000").contains("#requestList"))
        val token = app.database().logDAO().getUser()!!.token
        var screen = d.drawer("Logout")
        assertTrue(screen, screen.contains("--- dialog") && screen.contains("#button_caps"))
        d.run("tap button_caps")
        screen = d.run("wait 3000")

        assertNull(app.database().logDAO().getUser())
        assertTrue(screen, screen.contains("#number_layout") && !screen.contains("--- dialog"))
        assertEquals(401, HomeTestSupport.call("GET", "driver/profile", null, token)["status_code"].asInt)

        screen = d.logIn("500000002")
        assertEquals(2, app.database().logDAO().getUser()?.driverType)
        assertTrue(screen, !screen.contains("#number_layout"))
    }
}
