/*
 * Two Robolectric tests check that a place chosen from the address search is geocoded, shown,
 * moved to on the map and saved. The first drives the real screens with a script of AppDriver
 * commands from the shared logIn helper, then checks the result three ways: the backend request
 * log, the locally stored user and the profile read back from the backend. The second skips the
 * screens: it builds the search view model itself and runs a LocationSetLauncher on a row that has
 * only a title.
 */
package com.car.zofeur.fragment.home

import android.os.Looper
import app.di.AppComponent
import app.home.LocationSetLauncher
import app.vallarix.LocationItem
import com.car.zofeur.LogApplication
import com.car.zofeur.data.loginUser
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.GoogleGeocodingUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.maps.MapsStandIn

/**
 * By taps: from the account page the driver opens the home address, searches a place and picks
 * its row; the device geocoder names it, the map moves there and save reaches driver/addresses.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeAddressTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun pickedPlaceIsSavedAsHomeAddress() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        // logIn empties the app database first, so the stored user checked below can only come
        // from this login.
        val d = logIn("500000001")
        d.run("tap home")
        d.run("wait 1500")
        d.run("tap My Account")
        d.run("wait 3000")
        d.run("tap userAddress")
        d.run("wait 3000")
        d.run("tap searchCard")
        d.run("wait 2000")
        d.run("type search_src_text Downtown")
        d.run("wait 3000")
        d.run("tap Downtown Boulevard")
        val page = d.run("wait 4000")
        assertTrue(page, page.contains("Downtown Boulevard, Dubai"))
        assertEquals(25.1972, MapsStandIn.maps.last().camera.target.latitude, 1e-6)
        // The request count taken before the save lets the check below see only requests sent
        // after it.
        val requests = StandIns.backend.requests.size
        d.run("tap fragment_profile_map_v1")
        d.run("wait 4000")
        // any() lets other requests come in any order; the failure message lists every request
        // sent since the count.
        assertTrue(StandIns.backend.requests.drop(requests).toString(), StandIns.backend.requests.drop(requests).any { it.contains("driver/addresses") })
        assertEquals("Downtown Boulevard, Dubai", app.loginUser(true)?.homeAdress)
        // The profile is read back from the backend with the stored token, so the address must
        // have been kept there as well as on the phone.
        val profile = HomeTestSupport.call("GET", "driver/getprofile", null, app.loginUser()!!.token).getAsJsonObject("data")
        assertEquals("Downtown Boulevard, Dubai", profile.getAsJsonObject("driver_address").get("address").asString)
    }

    @Test
    fun rowWithOnlyATitleIsPlacedByIt() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        logIn("500000001")
        // a search row without a subtitle: its title (the place id) is geocoded and names it
        val model = UserDefaultLocationSearchViewModel(app.appData)
        // The geocoder comes from the app's generated component; the cast throws if that provider
        // supplies a different type.
        model.geocodingUtils = (app.generatedComponent() as AppComponent).googleGeocodingUtilsProvider.get() as GoogleGeocodingUtils
        runBlocking { LocationSetLauncher(LocationItem(1, title = "p1"), model).launch() }
        // Idling the main looper runs the posted work, so locationUpate has a value and the !!
        // below does not throw.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(25.1972, model.locationUpate.value!!.latitude!!, 1e-6)
    }
}
