package com.car.zofeur.fragment.home

import com.car.zofeur.database.database
import com.car.zofeur.fragment.ride.drawer
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import stubs.maps.MapsStandIn

/** J14: from My Account's home address, the search card finds a place, the map goes to it, and saving reaches driver/addresses. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeAddressTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun homeAddressIsSearchedPickedAndSaved() {
        val d = logIn("500000001")
        d.drawer("My Account")
        d.run("tap userAddress")
        d.run("wait 3000")
        d.run("tap searchCard")
        d.run("wait 2000")
        d.run("type search_src_text Marina")
        assertTrue(d.run("wait 3000").contains("\"Marina Walk, Dubai Marina, Dubai\""))
        d.run("tap Marina Walk")
        d.run("wait 4000")
        assertEquals(25.0805, MapsStandIn.maps.last().camera.target.latitude, 1e-3)
        assertTrue((d.run("tap fragment_profile_map_v1") + d.run("wait 4000")).contains("POST driver/addresses"))
        val token = database(RuntimeEnvironment.getApplication()).logDAO().getUser()!!.token
        val profile = HomeTestSupport.call("GET", "driver/getprofile", null, token).getAsJsonObject("data")
        assertTrue(profile.getAsJsonObject("driver_address").get("address").asString.contains("Marina"))
    }
}
