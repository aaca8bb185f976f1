package com.car.zofeur.fragment.booking

import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp") // the start command's screen
class DamagePhotosByUseTest : RideByUse() {
    /** The car delivery (106) taken through its agreement and sketch to the ride's end; YES to new damages opens the damage page, a side photographed and NO to more damages sends it. */
    @Test
    fun j22_damagePhotosUploaded() {
        val d = AppDriver.launch()
        offered(d)
        // Two requests are declined so that the car delivery (106) is the one accepted.
        repeat(2) { d.run("tap declineBooking"); d.run("tap I am busy"); d.run("tap submitReason"); d.run("wait 2000") }
        d.run("swipe acceptButton")
        d.run("wait 6000")
        // NO accepts without a pickup driver.
        d.run("tap NO")
        repeat(2) { d.run("swipe swapButton"); d.run("wait 4000") }
        // This third swipe starts the ride, which asks for the agreement first.
        d.run("swipe swapButton")
        d.run("tap agreement_rental_default_v1")
        d.run("wait 2000")
        d.run("tap cameraCaptureButton")
        d.run("tap uploadImages")
        d.run("wait 5000")
        d.run("swipe swapButton")
        d.run("wait 4000")
        d.run("tap car_sketch_exterior_left_v1")
        d.run("wait 2000")
        d.run("tap Scratch")
        d.run("tap cameraCaptureButton")
        d.run("wait 3000")
        // The first cont sends the exterior sketch and opens the interior one; the second asks
        // whether every damage was marked.
        repeat(2) { d.run("tap cont"); d.run("wait 4000") }
        // NO sends the sketch images and brings back the active booking.
        d.run("tap NO")
        d.run("wait 4000")
        repeat(3) { d.run("swipe swapButton"); d.run("wait 4000") }
        val page = d.run("tap YES")
        assertTrue(page, page.contains("#uploadButton \"Upload\"") && page.contains("\"Front Side\""))
        d.run("wait 3000")
        d.run("tap imageText#1")
        d.run("allow")
        d.run("wait 2000")
        val shot = d.run("tap cameraCaptureButton")
        assertTrue(shot, shot.contains("#docImage"))
        d.run("wait 3000")
        d.run("tap uploadButton")
        d.run("wait 2000")
        // The count is taken before NO, so a higher count afterwards means the NO on the damage
        // page sent at least one car-images post.
        val before = StandIns.backend.requests.count { it.startsWith("POST driver/car-images/") }
        d.run("tap NO")
        d.run("wait 6000")
        assertTrue(StandIns.backend.requests.count { it.startsWith("POST driver/car-images/") } > before)
    }
}
