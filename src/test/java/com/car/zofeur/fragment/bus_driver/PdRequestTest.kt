package com.car.zofeur.fragment.bus_driver

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.navigation.fragment.NavHostFragment
import app.busdriver.CommissionFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** J38 and J40: a logged-in pickup driver sees a chauffeur's request, picks him up; earnings. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PdRequestTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /** A chauffeur (seeded driver 1) asks for a pickup driver; the new request's id. */
    private fun chauffeurAsks(): Int {
        val chauffeur = HomeTestSupport.login()
        val body = JsonObject().apply { add("pickup_latlng", JsonArray().apply { add(25.19); add(55.27) }) }
        return HomeTestSupport.call("POST", "driver/pd/find", body, chauffeur.token)
            .getAsJsonObject("data").get("id").asInt
    }

    private fun host(app: LogApplication, pd: com.car.zofeur.data.LoginUser): NavHostFragment {
        HomeTestSupport.store(app, pd)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.19; longitude = 55.27; time = System.currentTimeMillis() })
        val activity = HomeTestSupport.launch(app)
        return activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
    }

    @Test
    fun requestListedAndPickedUp() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val id = chauffeurAsks()
        val pd = HomeTestSupport.login("500000002")
        val host = host(app, pd)
        assertEquals(2131361963, host.navController.currentDestination?.id)
        val page = host.childFragmentManager.primaryNavigationFragment as BusDriverFragment

        val action = { page.view?.findViewById<android.view.View>(app.resources.getIdentifier("textView53", "id", app.packageName)) }
        HomeTestSupport.settle(10000) { page.viewModel.requestList.value.any { it.requestId == id } && action() != null }
        assertTrue(page.viewModel.requestList.value.first { it.requestId == id }.isPick)
        action()!!.performClick() // the row's pick-up button
        val status = { HomeTestSupport.call("GET", "driver/pd/detail/$id", null, pd.token)
            .getAsJsonObject("data").get("status_name").asString }
        HomeTestSupport.settle(10000) { status() == "pd-picked" }
        assertEquals("pd-picked", status())
        drop(id, pd.token, "pd-dropped") // frees the chauffeur for the other test
    }

    private fun drop(id: Int, token: String?, vararg steps: String) = steps.forEach {
        HomeTestSupport.call("POST", "driver/pd/complete-request",
            JsonObject().apply { addProperty("pd_req_id", id); addProperty("status", it) }, token)
    }

    @Test
    fun commissionShowsFinishedRides() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val id = chauffeurAsks()
        val pd = HomeTestSupport.login("500000002")
        drop(id, pd.token, "pd-picked", "pd-dropped")
        val host = host(app, pd)
        host.navController.navigate(ConstantKeys.pdCommissionFragment)
        HomeTestSupport.settle(500)
        val page = host.childFragmentManager.primaryNavigationFragment as CommissionFragment
        HomeTestSupport.settle(10000) { page.commissionModel.commissionOverView.value != null }
        val month = java.util.Calendar.getInstance().let { "year=${it[1]}&month=${it[2] + 1}" }
        val served = HomeTestSupport.call("GET", "driver/pd/earnings?$month", null, pd.token).getAsJsonObject("data")
        assertTrue(served.get("total_rides").asInt >= 1)
        assertEquals(served.get("total_rides").asString, page.commissionModel.commissionOverView.value!!.totalRides)
    }
}
