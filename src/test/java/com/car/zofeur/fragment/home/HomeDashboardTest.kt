package com.car.zofeur.fragment.home

import com.car.zofeur.database.database
import com.car.zofeur.fragment.ride.drawer
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/**
 * A chauffeur logs in and lands on home with the driver card; the toolbar's button opens the
 * drawer and an entry opens its page (Dashboard goes back home). Work under way at the backend before
 * the login shows after it: the accepted ride (active booking page) and the started task (active task page).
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
    fun drawerOpensFromHomeAndAnEntryOpensItsPage() {
        val d = logIn("500000001")
        assertTrue(d.run("show").contains("MaterialTextView #textView2"))
        d.run("tap home")
        assertTrue(d.run("wait 1500").contains("\"My Rides\""))
        assertTrue(d.run("tap My Rides").substringAfterLast("=== screen").contains("#ridelist"))
        // from another page that has the drawer, its Dashboard entry goes back home
        d.run("back")
        assertTrue(d.drawer("Manual Booking").substringAfterLast("=== screen").contains("#searchCard"))
        assertTrue(d.drawer("Dashboard").substringAfterLast("=== screen").contains("\"Go online\""))
    }

    @Test
    fun acceptedRideShowsAfterLogin() {
        val ride = logIn("500000004").run("wait 3000").substringAfterLast("=== screen")
        assertTrue(ride, ride.contains("#swapButton") && ride.contains("Jo Customer"))
    }

    @Test
    fun startedTaskShowsAfterLogin() {
        val task = logIn("500000005").run("wait 3000").substringAfterLast("=== screen")
        assertTrue(task, task.contains("#map_container") && task.contains("\"Olive Owner\""))
    }
}

/** Launches the app and logs the seeded driver in by taps (phone, the code the backend sent, verify). */
internal fun logIn(phone: String): AppDriver {
    // A fresh install: the rows an earlier test in this JVM left in the app's database are gone.
    Thread { database(RuntimeEnvironment.getApplication()).clearAllTables() }.apply { start(); join() }
    val d = AppDriver.launch()
    d.run("type number_layout $phone")
    d.run("tap login")
    d.run("wait 3000")
    d.run("type otpCode ${StandIns.backend.codeFor("971$phone")}")
    d.run("tap loginOTP")
    d.run("wait 5000")
    return d
}
