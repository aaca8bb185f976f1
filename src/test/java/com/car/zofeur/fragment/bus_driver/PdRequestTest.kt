package com.car.zofeur.fragment.bus_driver

import android.location.Location
import androidx.navigation.fragment.NavHostFragment
import app.dialog.LoaderDialogFragment
import com.car.zofeur.R
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.fragment.black.TaskModeTestBase.Companion.menu
import com.car.zofeur.fragment.black.TaskModeTestBase.Companion.signIn
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** By use: the pickup driver picks a chauffeur up (and can dial him) and drops him, removes one from the car, sees his earnings. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
// a phone tall enough for the earnings page's day row
@Config(qualifiers = "w411dp-h891dp")
class PdRequestTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private val pd by lazy { HomeTestSupport.login("500000002") }

    /** The chauffeur (seeded driver 1) asks for a pickup driver from where he waits, in his own app; the request's id. */
    private fun chauffeurAsks(): Int {
        val body = JsonObject().apply { add("pickup_latlng", JsonArray().apply { add(25.19); add(55.27) }) }
        return HomeTestSupport.call("POST", "driver/pd/find", body, HomeTestSupport.login().token)
            .getAsJsonObject("data").get("id").asInt
    }

    private fun status(id: Int) = HomeTestSupport.call("GET", "driver/pd/detail/$id", null, pd.token).getAsJsonObject("data")

    /** The pickup driver logged in where the chauffeur waits; his row's action tapped: the chauffeur is in the car. */
    private fun pickUp(id: Int): AppDriver {
        val d = signIn("500000002", 25.19, 55.27)
        val rows = d.run("wait 3000")
        // the distance the backend holds for the request (whole metres in its detail), in km
        val km = String.format(java.util.Locale.ENGLISH, "(%.1f km)", status(id).get("distance").asLong / 1000.0)
        assertTrue(rows, rows.contains("#textView51 \"Sam Driver\"") && rows.contains("#textView54 \"$km\""))
        assertTrue(rows, rows.contains("#textView53 \"Pickup\""))
        d.run("tap textView53")
        d.run("wait 5000")
        assertEquals("pd-picked", status(id).get("status_name").asString)
        return d
    }

    @Test
    fun requestPickedUpAndDropped() {
        val id = chauffeurAsks()
        val d = pickUp(id)
        assertTrue(d.run("show").contains("#textView53 \"Drop\""))
        // the chauffeur's name dials him (seeded driver 1)
        assertTrue(d.run("tap textView51").contains("intent out: action=android.intent.action.DIAL data=tel:971500000001"))
        d.run("tap textView53")
        d.run("wait 5000")
        assertEquals("pd-dropped", status(id).get("status_name").asString)
    }

    @Test
    fun passengerRemovedWithReason() {
        val id = chauffeurAsks()
        val d = pickUp(id)
        assertTrue(menu(d, "Passengers").contains("Sam"))
        d.run("tap textView94")
        d.run("tap dropChauffeur2")
        d.run("tap Left the car")
        d.run("tap submitReason")
        d.run("wait 5000")
        assertEquals("pd-dropped", status(id).get("status_name").asString)
        assertEquals("Left the car", status(id).get("remove_reason").asString)
    }

    @Test
    fun earningsShowTheBackendsFigures() {
        val id = chauffeurAsks()
        val d = pickUp(id)
        d.run("tap textView53")
        d.run("wait 5000")
        val month = java.util.Calendar.getInstance().let { "year=${it[1]}&month=${it[2] + 1}" }
        val served = HomeTestSupport.call("GET", "driver/pd/earnings?$month", null, pd.token).getAsJsonObject("data")
        val page = menu(d, "My Earnings")
        assertTrue(page, page.contains(served.get("total_rides").asString) && page.contains(served.get("total_earnings").asString))
        // The day's row opens that day's rides; a ride opens its detail.
        d.run("tap dateTitle")
        d.run("wait 3000")
        d.run("tap typeTitle#2") // the first is the titles row
        val detail = d.run("wait 3000").substringAfterLast("=== screen")
        assertTrue(detail, detail.contains("#totalValue \"AED ${status(id).get("pd_earning").asString}\""))
    }

    /** An action whose request body could not be built (no metadata yet) leaves no loader over the list. */
    @Test
    fun actionWithoutBodyClosesTheLoader() {
        val app = RuntimeEnvironment.getApplication()
        HomeTestSupport.store(app, pd)
        val host = HomeTestSupport.launch(app).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        HomeTestSupport.settle(5000) { host.childFragmentManager.primaryNavigationFragment is BusDriverFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as BusDriverFragment
        page.viewModel.performFinal(page, Pair(Location("gps"), null), ChurfferItem())
        HomeTestSupport.settle(500)
        assertTrue(page.childFragmentManager.fragments.toString(), page.childFragmentManager.fragments.none { it is LoaderDialogFragment })
    }
}
