package com.car.zofeur.fragment.car_parked

import com.car.zofeur.fragment.booking.RideByUse
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/** J28: the ride that asks where the car was parked, ended by swipes, opens the car-parked pages before its end. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // the start command's phone screen and drawing, four requests in sight
class CarParkedTest : RideByUse() {
    /** The camera's photo and the key holder reach add-car-parking-details, then the ride ends. */
    @Test
    fun j28_parkingReportedWithPhotoAndKeyHolder() {
        val d = AppDriver.launch()
        offered(d)
        d.run("tap declineBooking")
        d.run("tap I am busy")
        d.run("tap submitReason")
        d.run("wait 2000")
        d.run("swipe acceptButton#4")
        d.run("wait 6000")
        d.run("tap NO")
        assertEquals(105, active()[0].asJsonObject["id"].asInt)
        repeat(3) { d.run("swipe swapButton"); d.run("wait 4000") }
        d.run("location 25.0805 55.1403")
        d.run("swipe swapButton")
        d.run("tap button_caps")
        val photo = d.run("wait 6000")
        assertTrue(photo, photo.contains("#linerLayoutButton"))
        d.run("tap linerLayoutButton")
        d.run("wait 1000")
        d.run("camera")
        d.run("wait 2000")
        d.run("tap linerLayoutButton")
        d.run("wait 2000")
        d.run("tap autoComplete")
        d.run("tap Reception")
        d.run("tap confirmKeyButton")
        val end = d.run("wait 8000")
        val ride = StandIns.backend.ride(105)
        assertEquals(end, "Reception", ride["car_parked_key_handler"].asString)
        assertTrue(ride.has("car_parked_picture"))
        assertEquals(end, 2, ride["status"].asInt)
    }
}
