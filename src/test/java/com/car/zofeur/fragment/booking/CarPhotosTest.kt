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
class CarPhotosTest : RideByUse() {
    /** The pickup car delivery (107, after five requests declined) stepped to the car photos page; each side photographed through the image sheet and the camera moves on to the next side; Upload sends them to car-images. The next step is the checklist; Submit Form stays off until every row is answered, then sends the points and the agreement page follows; with its page, the handover and the signature the ride starts, its after photos go up at its end, and the invoice is paid and rated. */
    @Test
    fun j21_j24_carPhotosAndChecklistThenRideEnded() {
        val d = AppDriver.launch()
        offered(d)
        repeat(5) { d.run("tap declineBooking"); d.run("tap I am busy"); d.run("tap submitReason"); d.run("wait 2000") }
        d.run("swipe acceptButton")
        d.run("wait 6000")
        d.run("tap NO")
        assertEquals(107, active()[0].asJsonObject["id"].asInt)
        repeat(2) { d.run("swipe swapButton"); d.run("wait 4000") }
        val page = d.run("swipe swapButton")
        assertTrue(page, page.contains("#imageValue \"Car Front Side\"") && page.contains("\"Upload\""))
        // the permission requests left open from going online answered first (the system's dialog sits over the app)
        for (i in 1..8) if (d.run("allow").contains("no permission request")) break
        d.run("tap imageValue")
        d.run("tap Take photo")
        d.run("allow")
        d.run("camera")
        val next = d.run("wait 1500")
        assertTrue(next, next.contains("#imageValue \"Car Left Side\""))
        repeat(7) { d.run("tap imageValue"); d.run("tap Take photo"); d.run("camera"); d.run("wait 1500") }
        assertTrue(StandIns.backend.requests.none { it.startsWith("POST driver/car-images/") }) // held until Upload
        d.run("tap Upload")
        val sent = { StandIns.backend.requests.count { it.startsWith("POST driver/car-images/") } }
        for (i in 1..10) if (sent() < 8) d.run("wait 3000")
        assertEquals(8, sent()) // one request a side, each started once the one before has ended
        d.run("wait 3000") // the last answer in, the step asks for photos no more
        val left = d.run("tap home") + d.run("wait 2000") + d.run("swipe swapButton")
        val form = d.run("wait 4000")
        assertTrue(left + form, form.contains("#optionName \"First Aid Kit\"") && form.contains("#modelText \"No\""))
        d.run("tap uploadButton")
        assertTrue(StandIns.backend.requests.none { it.contains("update-agreement-points") }) // nothing answered yet
        d.run("tap Grant permission") // the background location asked for meanwhile
        d.run("allow")
        d.run("wait 1000")
        d.run("type form_text_input_v1 12345")
        for (i in 1..5) d.run("tap Yes#$i")
        val down = d.run("swipe rvInspectionPoints up").substringAfterLast("=== screen").substringBefore("--- dialog")
        d.run("tap No#" + Regex("#modelText \"No\"").findAll(down).count()) // the last row, Cleanliness
        d.run("swipe rvInspectionPoints up")
        val submitted = d.run("tap uploadButton") + d.run("wait 3000")
        assertTrue(submitted, StandIns.backend.requests.any { it.contains("update-agreement-points") })
        val points = StandIns.backend.ride(107)["agreement"].asJsonObject
        assertEquals("12345", points["odometer"].asString)
        assertEquals(1, points["first_aid_kit"].asInt)
        val agreement = d.run("wait 2000")
        assertTrue(agreement, agreement.contains("#uploadImages \"Upload images\"") && !agreement.contains("#optionName"))
        d.run("tap agreement_rental_default_v1")
        d.run("wait 2000")
        d.run("tap cameraCaptureButton")
        d.run("wait 2000")
        d.run("tap agreement_rental_default_v2") // the page's back, after its front went up
        d.run("wait 2000")
        d.run("tap cameraCaptureButton")
        d.run("wait 2000")
        assertEquals(3, StandIns.backend.ride(107)["agreement_pages"].asJsonArray.size()) // the front, then the page again with both sides
        d.run("tap uploadImages")
        d.run("wait 5000")
        d.run("swipe swapButton") // the handover, then the signature sheet
        d.run("tap cancel")
        d.run("swipe signaturePad")
        val start = d.run("tap cancelSign") + d.run("wait 4000")
        assertTrue(start, start.contains("#OnRide \"Start Ride\""))
        d.run("swipe swapButton")
        val end = d.run("wait 4000")
        assertTrue(end, end.contains("#OnRide \"End Ride\""))
        d.run("location 25.0805 55.1403")
        d.run("swipe swapButton") // the after photos: the side left chosen, then the eight sides
        repeat(9) { d.run("tap imageValue"); d.run("tap Take photo"); d.run("camera"); d.run("wait 1500") }
        d.run("tap Upload")
        for (i in 1..10) if (sent() < 17) d.run("wait 3000")
        d.run("tap home")
        d.run("wait 2000")
        d.run("swipe swapButton")
        d.run("tap button_caps")
        val invoice = d.run("wait 6000")
        assertTrue(invoice, StandIns.backend.requests.any { it.startsWith("POST driver/rides/complete") } && invoice.contains("#rideAmount [20.00]"))
        d.run("tap textView26")
        d.run("wait 3000")
        d.run("tap ratingBar")
        d.run("type rideReason Smooth ride")
        d.run("tap textView26")
        d.run("wait 4000")
        assertEquals(3.0, StandIns.backend.ride(107)["rating"].asDouble, 0.0)
    }
}
