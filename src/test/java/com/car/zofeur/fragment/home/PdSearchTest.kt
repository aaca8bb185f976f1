package com.car.zofeur.fragment.home

import com.car.zofeur.LogApplication
import com.car.zofeur.data.loginUser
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
import org.robolectric.annotation.LooperMode

/** By taps: on an accepted ride the app asks whether a pickup driver is needed; YES books one at driver/pd/find and the ride page shows him with his ETA. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class PdSearchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun pickupDriverIsAskedFromTheActiveBooking() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val d = onlineOnARide()
        assertTrue(d.run("show").contains("#textView44 \"YES\""))
        val requests = StandIns.backend.requests.size
        d.run("tap textView44")
        val page = d.run("wait 6000")
        assertTrue(StandIns.backend.requests.drop(requests).toString(), StandIns.backend.requests.drop(requests).any { it.contains("driver/pd/find") })
        assertTrue(page, page.contains("Pat Pickup") && page.contains("#etaOutGroup"))
        assertEquals(false, HomeTestSupport.call("GET", "driver/get-assigned-pd-details", null, app.loginUser()!!.token).get("data").isJsonNull)
        // once sent, new fixes don't send the PD notification again while the ride is accepted: its sent status is kept on the booking
        d.run("wait 3000")
        val notices = { StandIns.backend.requests.filter { it == "POST driver/rides/send-pd-notification" } }
        val sent = notices().size
        assertTrue(notices().toString(), sent >= 1)
        for (i in 1..3) { d.run("location 25.19$i 55.27$i"); d.run("wait 4000") }
        assertEquals(notices().toString(), sent, notices().size)
        // the drawer offers to cancel the assigned pickup driver
        d.run("tap home")
        val drawer = d.run("wait 1500")
        assertTrue(drawer, drawer.contains("#menuName \"Cancel PD\""))
        // the ride cancelled on the app opened again, the pickup driver stays assigned; opened again from the launcher (no notification) it shows home, not his chat
        val d2 = AppDriver.launch()
        for (step in listOf("wait 3000", "tap okButton", "tap I am busy", "tap submitReason")) d2.run(step)
        for (i in 1..10) if ("#swapButton" !in d2.run("wait 1000").substringAfterLast("=== screen")) break
        val again = AppDriver.launch().run("wait 3000").substringAfterLast("=== screen")
        assertTrue(again, "#map" in again && "#swapButton" !in again && "#messageInput" !in again)
    }
}

/** Logs the chauffeur in by taps, goes online, grants what the app asks and accepts the first ride request. */
internal fun onlineOnARide(): AppDriver {
    val d = logIn("500000001")
    d.run("location 25.19 55.27")
    d.run("tap Go online")
    // location, location all the time (app settings), notifications, foreground location, exact alarms, activity, battery
    for (step in listOf("allow", "tap item_action", "allow", "allow", "allow", "allow", "allow", "allow")) { d.run(step); d.run("wait 2000") }
    d.run("swipe acceptButton#1")
    d.run("wait 5000")
    return d
}
