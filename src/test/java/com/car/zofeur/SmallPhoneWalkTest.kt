package com.car.zofeur

import com.car.zofeur.database.database
import com.car.zofeur.fragment.ride.drawer
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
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
 * On a small phone (360x740 dp), from the first screen by touch: sign-in, account creation, the code page, home,
 * the drawer, each of its pages and Support (WhatsApp), and the request list once online. On each, no control or word is 0 px, cut off,
 * drawn over or out of a touch's reach ([AppDriver.faults]).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
@LooperMode(LooperMode.Mode.PAUSED)
class SmallPhoneWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private fun AppDriver.fits(screen: String, shows: String) {
        val page = screen.substringAfterLast("=== screen")
        assertTrue(screen, !screen.contains("no view '") && screen.contains(shows))
        assertEquals(page, emptyList<String>(), faults())
    }

    @Test
    fun screensNearTheStartFitASmallPhone() {
        Thread { database(RuntimeEnvironment.getApplication()).clearAllTables() }.apply { start(); join() }
        val d = AppDriver.launch()
        d.fits(d.run("show"), "#number_layout")
        d.fits(d.run("tap createAccount"), "#signupScroll")
        d.run("back")
        d.run("type number_layout 500000001")
        d.run("tap login")
        d.fits(d.run("wait 3000"), "#otpCode")
        d.run("type otpCode ${StandIns.backend.codeFor("971500000001")}")
        d.run("tap loginOTP")
        d.fits(d.run("wait 5000"), "\"Go online\"")
        d.run("location 25.19 55.27")
        d.run("tap home")
        d.fits(d.run("wait 1500"), "\"Logout\"")
        d.run("back")
        for ((entry, shows) in listOf("My Account" to "#userAddress", "Manual Booking" to "#searchCard", "My Rides" to "#ridelist",
            "My Tips" to "#rideList", "My Earnings" to "#yearSpinner", "Need driver" to "#textView79", "Heat Map" to "#map")) {
            d.fits(d.drawer(entry), shows)
            d.run("back")
        }
        d.run("tap home")
        d.run("wait 1500")
        d.fits(d.run("tap Support") + d.run("wait 3000"), "intent out: action=android.intent.action.VIEW data=https://api.whatsapp.com/")
        d.run("tap Go online")
        d.run("allow")
        d.run("allow")
        d.fits(d.run("wait 2000"), "#requestList")
    }
}
