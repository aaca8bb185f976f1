package com.car.zofeur.fragment.booking

import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp") // the start command's screen
class HandoverSignatureTest : RideByUse() {
    /** The pickup car delivery 108 (after six requests declined, its photos and agreement done) asks at the start of the ride for the handover; the popup opens the signature sheet, a signature drawn and submitted closes it, and it goes up once the ride has ended. */
    @Test
    fun j27_j26_handoverSignatureSent() {
        val d = AppDriver.launch()
        offered(d)
        repeat(6) { d.run("tap declineBooking"); d.run("tap I am busy"); d.run("tap submitReason"); d.run("wait 2000") }
        d.run("swipe acceptButton")
        d.run("wait 6000")
        d.run("tap NO")
        assertEquals(108, active()[0].asJsonObject["id"].asInt)
        repeat(2) { d.run("swipe swapButton"); d.run("wait 4000") }
        val popup = d.run("swipe swapButton")
        assertTrue(popup, popup.contains("\"Hand the car over to the customer now?\"") && popup.contains("#cancel \"Hand over\"") && popup.contains("#ok \"Not now\""))
        val sheet = d.run("tap cancel")
        assertTrue(sheet, sheet.contains("#cancelSign \"Submit\" (disabled)") && !sheet.contains("#ok \"Not now\""))
        val signed = d.run("swipe signaturePad")
        assertTrue(signed, signed.contains("#cancelSign \"Submit\"\n"))
        val closed = d.run("tap cancelSign")
        assertTrue(closed, closed.contains("#swapButton") && !closed.contains("#signaturePad") && !closed.contains("#ok \"Not now\""))
        d.run("wait 4000")
        d.run("swipe swapButton")
        d.run("wait 4000")
        assertEquals("driver-start-ride", StandIns.backend.ride(108)["notification_status"].asString)
        d.run("location 25.0805 55.1403")
        d.run("swipe swapButton")
        d.run("tap button_caps")
        d.run("wait 6000")
        assertTrue(StandIns.backend.requests.any { it.startsWith("POST driver/rides/update-signature/") })
        assertTrue(StandIns.backend.ride(108).has("customer_signature"))
    }
}
