package com.car.zofeur.fragment.car_parked

import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.R
import com.car.zofeur.fragment.booking.RideByUse
import com.car.zofeur.fragment.home.HomeTestSupport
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
@Config(qualifiers = "w411dp-h891dp") // the start command's screen, so the fourth request shows
class CarParkedTest : RideByUse() {
    /** Ride 105 (carParkingDetails 1, after four requests declined) stepped to its end opens the car-parked pages; its photo and key holder (another, by its place) reach the backend, then the ride ends and its invoice shows. */
    @Test
    fun j28_parkingReportedThenRideEnds() {
        val d = AppDriver.launch()
        offered(d)
        repeat(4) { d.run("tap declineBooking"); d.run("tap I am busy"); d.run("tap submitReason"); d.run("wait 2000") }
        d.run("swipe acceptButton")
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
        d.run("allow")
        d.run("tap cameraCaptureButton")
        d.run("wait 2000")
        d.run("tap linerLayoutButton")
        d.run("wait 2000")
        d.run("tap autoComplete") // the first touch only focuses the field
        d.run("tap autoComplete")
        d.run("tap Others")
        d.run("tap confirmKeyButton")
        d.run("type textNamePlace Valet desk, level B2")
        d.run("tap confirmButton")
        val invoice = d.run("wait 8000")
        assertEquals(invoice, "Valet desk, level B2", StandIns.backend.ride(105)["car_parked_key_handler"].asString)
        assertTrue(StandIns.backend.ride(105).has("car_parked_picture"))
        assertEquals(invoice, 2, StandIns.backend.ride(105)["status"].asInt)
        assertTrue(invoice, invoice.contains("#rideAmount [20.00]"))
    }

    /** The keys page opened while the metadata (its key holders) has not come, the phone offline since the start: the page shows. */
    @Test
    fun keysPageBeforeMetadata() {
        HomeTestSupport.store(app, HomeTestSupport.login())
        StandIns.backend.offline = true
        try {
            val host = HomeTestSupport.launch(app).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            host.navController.navigate(R.id.car_parked_graph)
            HomeTestSupport.settle(1000)
            host.navController.navigate(R.id.keysFragment)
            HomeTestSupport.settle(1000)
            assertTrue(host.childFragmentManager.primaryNavigationFragment is KeysFragment)
        } finally {
            StandIns.backend.offline = false
        }
    }
}
