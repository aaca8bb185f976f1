package com.car.zofeur.fragment.booking

import com.car.zofeur.LogApplication
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.loginUser
import com.car.zofeur.database.database
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** Ride requests and the active ride, by use from the launcher as the seeded chauffeur (each class its own JVM and backend). */
abstract class RideByUse {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    val app get() = RuntimeEnvironment.getApplication() as LogApplication
    lateinit var user: LoginUser

    fun active(): JsonArray = HomeTestSupport.call("GET", "driver/rides/active", null, user.token).getAsJsonArray("data")

    /** The seeded chauffeur logs in, goes online and, once the GPS has a fix, is offered the requests. */
    fun offered(d: AppDriver): String {
        d.run("type number_layout 500000001")
        d.run("tap login")
        d.run("wait 3000")
        d.run("type otpCode ${StandIns.backend.codeFor("971500000001")}")
        d.run("tap loginOTP")
        d.run("wait 5000")
        d.run("tap Go online")
        d.run("allow")
        d.run("location 25.19 55.27")
        user = app.loginUser()!!
        return d.run("wait 3000")
    }

    /** The first request accepted without a pickup driver and swiped through its steps to the confirmed end; its id. */
    fun ended(d: AppDriver): Int {
        d.run("swipe acceptButton")
        d.run("wait 6000")
        d.run("tap NO")
        val ride = active()[0].asJsonObject["id"].asInt
        repeat(3) { d.run("swipe swapButton"); d.run("wait 4000") }
        d.run("location 25.0805 55.1403")
        d.run("swipe swapButton")
        d.run("tap button_caps")
        d.run("wait 6000")
        return ride
    }
}

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RideRequestsTest : RideByUse() {
    /** One request declined with a listed reason, one with "Other" and its text; the third accepted opens the active booking, which cancelled with a reason leaves the screen. */
    @Test
    fun j19_requestsDeclinedAcceptedAndCancelled() {
        val d = AppDriver.launch()
        val sheet = offered(d)
        assertTrue(sheet, sheet.contains("#requestHead \"Personal | Chauffeur\""))
        d.run("tap declineBooking")
        d.run("tap I am busy")
        d.run("tap submitReason")
        d.run("wait 2000")
        assertEquals("I am busy", StandIns.backend.ride(101)["decline_reason"].asString)
        d.run("tap declineBooking")
        d.run("tap Other")
        d.run("type otherReasonText Too far tonight")
        d.run("tap submitReason")
        d.run("wait 2000")
        assertEquals("Too far tonight", StandIns.backend.ride(102)["decline_reason"].asString)
        d.run("swipe acceptButton")
        val page = d.run("wait 6000")
        assertTrue(page, page.contains("#swapButton"))
        val accepted = active()[0].asJsonObject["id"].asInt
        assertTrue("$accepted", accepted !in listOf(101, 102))

        d.run("tap okButton")
        d.run("tap I am busy")
        d.run("tap submitReason")
        val home = d.run("wait 4000")
        assertEquals(3, StandIns.backend.ride(accepted)["status"].asInt)
        assertTrue(home, !home.contains("#swapButton"))
        assertEquals(null, app.appData.bookingUtils.activeBooking.value)
    }
}

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp") // the start command's screen, so the address row shows under the customer's
class RideStepsTest : RideByUse() {
    /** The accepted ride stepped on by swipes to its end, which opens the invoice; the pickup-driver table holds the columns its status updates name. */
    @Test
    fun j20_rideSteppedToItsEnd() {
        val d = AppDriver.launch()
        offered(d)
        d.run("swipe acceptButton")
        d.run("wait 6000")
        val accepted = d.run("tap NO")
        assertTrue(accepted, Regex("#textView13 \"Downtown Boulevard, Dubai\"\n\\s*\\S+ #textView12 \"Pickup\"").containsMatchIn(accepted)) // the pickup address row is labelled Pickup
        val ride = active()[0].asJsonObject["id"].asInt
        val step = { StandIns.backend.ride(ride)["notification_status"].asString }
        assertEquals("driver-accepted", step())
        for ((next, label) in listOf("driver-on-the-way" to "Arrived", "driver-arrived" to "Start Ride", "driver-start-ride" to "End Ride")) {
            d.run("swipe swapButton")
            val screen = d.run("wait 4000")
            assertEquals(screen, next, step())
            assertTrue(screen, screen.contains("#OnRide \"$label\""))
        }
        val started = d.run("show")
        assertTrue(started, Regex("#textView13 \"Marina Walk, Dubai Marina, Dubai\"\n\\s*\\S+ #textView12 \"Drop\"").containsMatchIn(started)) // once started, the drop address row is labelled Drop
        d.run("location 25.0805 55.1403")
        d.run("swipe swapButton")
        d.run("tap button_caps")
        val invoice = d.run("wait 6000")
        assertEquals(2, StandIns.backend.ride(ride)["status"].asInt)
        assertTrue(invoice, !invoice.contains("#swapButton"))
        app.database().openHelper.readableDatabase.query("SELECT bookingId, pdStatus, chaufferRideStatus FROM AssignedPdUser").close()
    }
}

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp") // the phone-sized screen, so the cash row shows under the invoice
class RideInvoiceTest : RideByUse() {
    /** The ended ride's invoice: the cash collected, then the ride rated with a note, and the booking gone. */
    @Test
    fun j29_invoiceCashCollectedAndRated() {
        val d = AppDriver.launch()
        offered(d)
        val ride = ended(d)
        val invoice = d.run("wait 2000")
        assertTrue(invoice, invoice.contains("#rideAmount [20.00]") && invoice.contains("#textView26 \"Collect cash\"")) // a cash ride (payment source 2)
        d.run("tap textView26")
        d.run("wait 3000")
        assertEquals(1, StandIns.backend.ride(ride)["payment_status"].asInt)
        d.run("tap ratingBar")
        d.run("type rideReason Smooth ride")
        d.run("tap textView26")
        d.run("wait 4000")
        assertEquals(3.0, StandIns.backend.ride(ride)["rating"].asDouble, 0.0)
        assertEquals(null, app.appData.bookingUtils.activeBooking.value)
    }
}
