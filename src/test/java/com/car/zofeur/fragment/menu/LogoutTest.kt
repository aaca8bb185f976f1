package com.car.zofeur.fragment.menu

import com.car.zofeur.fragment.home.logIn
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** J10: a logged-in chauffeur opens the drawer from the toolbar, taps Logout and confirms: the login page shows. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LogoutTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun logoutFromDrawer() {
        val d = logIn("500000001")
        d.run("tap home")
        assertTrue(d.run("wait 1500").contains("\"Logout\""))
        d.run("tap Logout")
        val screen = d.run("tap button_caps") + d.run("wait 3000")
        assertTrue(screen, screen.substringAfterLast("=== screen").contains("#number_layout"))
    }
}
