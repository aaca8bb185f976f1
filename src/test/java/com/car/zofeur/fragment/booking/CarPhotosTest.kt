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
    /** J21: the pickup car delivery (107, after five requests declined) stepped to the car photos page; each side photographed through the image sheet and the camera moves on to the next side; Upload sends them to car-images. */
    @Test
    fun j21_carPhotosTakenAndUploaded() {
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
        d.run("wait 6000")
        assertTrue(StandIns.backend.requests.any { it.startsWith("POST driver/car-images/") })
    }
}
