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
class RentalAgreementTest : RideByUse() {
    /** The car delivery (106, after two requests declined) accepted and stepped to the arrival; starting the ride asks for its agreement first, a page photographed goes up once, then the sketch page follows; its interior sketch confirmed (NO more damages) sends the images and the active booking shows again. */
    @Test
    fun j25_rentalAgreementPageUploaded() {
        val d = AppDriver.launch()
        offered(d)
        repeat(2) { d.run("tap declineBooking"); d.run("tap I am busy"); d.run("tap submitReason"); d.run("wait 2000") }
        d.run("swipe acceptButton")
        d.run("wait 6000")
        d.run("tap NO")
        assertEquals(106, active()[0].asJsonObject["id"].asInt)
        repeat(2) { d.run("swipe swapButton"); d.run("wait 4000") }
        val agreement = d.run("swipe swapButton")
        assertTrue(agreement, agreement.contains("#uploadImages \"Upload images\" (disabled)") && agreement.contains("#sideName \"Front\"") && agreement.contains("#sideName1 \"Back\""))
        assertEquals("driver-arrived", StandIns.backend.ride(106)["notification_status"].asString)
        d.run("tap agreement_rental_default_v1")
        d.run("wait 2000")
        val shot = d.run("tap cameraCaptureButton")
        assertTrue(shot, shot.contains("#uploadImages \"Upload images\"\n"))
        val back = d.run("tap uploadImages")
        d.run("wait 5000")
        assertTrue(back, back.contains("#swapButton"))
        assertEquals(1, StandIns.backend.ride(106)["agreement_pages"].asJsonArray.size())
        d.run("swipe swapButton")
        d.run("wait 4000")
        d.run("tap car_sketch_exterior_left_v1")
        d.run("wait 2000")
        val camera = d.run("tap Scratch")
        assertTrue(camera, camera.contains("\"Car damage\""))
        d.run("tap cameraCaptureButton")
        d.run("wait 3000")
        val interior = d.run("tap cont")
        d.run("wait 4000")
        assertTrue(interior, interior.contains("#car_interior_layout_v1"))
        assertTrue(StandIns.backend.requests.any { it.startsWith("POST driver/car-images-full/") })
        val confirm = d.run("tap cont") // the interior sketch sent, it asks whether every damage was marked
        assertTrue(confirm, confirm.contains("#noAccept \"NO\""))
        d.run("wait 4000")
        d.run("tap NO")
        val done = d.run("wait 4000")
        assertTrue(done, done.contains("#swapButton") && done.contains("\"Start Ride\"") && StandIns.backend.requests.any { it.startsWith("POST driver/car-images-new/") }) // the active booking, no sketch page left
    }
}
