package com.car.zofeur.fragment.manual_booking

import com.car.zofeur.database.database
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.fragment.ride.drawer
import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import stubs.maps.MapsStandIn

/**
 * The chauffeur, online where he stands, opens the manual booking from the drawer: the form lists his
 * place; its row opens the address search, where two drop-offs are searched (one search finds nothing) and
 * picked; the customer is found by phone (a lookup with no network says why) and the booking is made at the
 * backend from his place to the last stop.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ManualBookingTest {
    @Test
    fun manualBookingFromTheDrawer() {
        val d = AppDriver.launch()
        d.logIn()
        d.run("location 25.19 55.27")
        // Online: the location asked for, the five waiting requests declined, the prompts answered.
        for (line in listOf("tap Go online", "wait 4000", "allow") + List(5) { listOf("tap declineBooking", "tap I am busy", "tap submitReason", "wait 2000") }.flatten()
            + listOf("tap Grant permission", "allow", "allow", "wait 2000", "tap okDialiog"))
            d.run(line)
        var screen = d.drawer("Manual Booking")
        screen = d.run("wait 5000")
        assertTrue(screen, "\"Business Bay, Dubai\"" in screen)

        d.run("tap Business Bay, Dubai")
        d.run("wait 3000")
        d.run("type searchText#2 Marina")
        d.run("wait 3000")
        d.run("tap searchText#3") // the prediction row
        d.run("tap searchAction")
        d.run("type searchText#3 zzzz") // nothing found: the list stays as it was
        d.run("wait 3000")
        d.run("type searchText#3 Business")
        d.run("wait 3000")
        d.run("tap searchText#4")
        d.run("tap selectAddress")
        screen = d.run("wait 5000")
        // The driver's place, then the stops as picked, and so after he moves some 15 m.
        d.run("location 25.1901 55.2701")
        screen = d.run("wait 5000")
        assertTrue(screen, Regex("\"Business Bay, Dubai\"\\s+.*\"Marina Walk, Dubai Marina, Dubai\"\\s+.*\"Business Bay, Dubai\"").containsMatchIn(screen))
        // One route on the map: the one drawn for the stops before was taken off.
        assertEquals(1, MapsStandIn.maps.last().shapes("polyline").size)

        // Per minute (the option's own id, which setBooking reads); the customer found by phone; booked.
        screen = d.run("tap buttonMinute")
        assertTrue(screen, "Confirm Pay Per Minute" in screen)
        d.run("tap manual_booking_service_v1")
        d.run("wait 3000")
        d.run("type customer_number_v1 500000011")
        // Looked up with the phone's network off: the sheet stays open and says why; then found.
        d.run("network off")
        d.run("tap textView69")
        screen = d.run("wait 4000")
        d.run("network on")
        assertTrue(screen, "#customer_number_v1 [500000011]" in screen && "unexpected end of stream" in screen)
        d.run("tap textView69")
        d.run("wait 4000")
        d.run("tap manual_booking_service_v1")
        d.run("wait 8000")
        val token = RuntimeEnvironment.getApplication().database().logDAO().getUser()!!.token
        val ride = HomeTestSupport.call("GET", "driver/rides/active", null, token).getAsJsonArray("data")
            .map { it.asJsonObject }.single { it.getAsJsonObject("customer").get("id").asInt == 11 }
        // From the driver's place (his fix) to the last stop (Business Bay geocoded).
        assertEquals("Business Bay, Dubai", ride.get("ride_start_address").asString)
        assertEquals(25.19, ride.get("ride_start_lat").asDouble, 1e-6)
        assertEquals("Business Bay, Dubai", ride.get("ride_end_address").asString)
        assertEquals(25.185, ride.get("ride_end_lat").asDouble, 1e-6)
    }
}
