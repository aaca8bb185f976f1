package com.car.zofeur.fragment.bus_driver

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.busdriver.CommissionFragment
import app.busdriver.PdCommissionFragment
import app.busdriver.RideDetailFragment
import app.busdriver.RideDetailsViewHolder
import app.busdriver.TelneVelViewHolder
import com.car.zofeur.data.TelneVelDetail
import com.car.zofeur.databinding.CommissionListBinding
import com.car.zofeur.databinding.CommissionListBinding2
import com.car.zofeur.databinding.TripSummaryBinding
import app.busdriver.DropChauffeurDialogFragment
import app.busdriver.RequestListFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.data.updatePreference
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
import stubs.maps.MapsStandIn
import com.google.android.gms.maps.model.LatLng

/** J38-J40: a logged-in pickup driver picks a chauffeur up, removes him from the car, sees his earnings. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PdRequestTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private val app = RuntimeEnvironment.getApplication() as LogApplication
    private val pd = HomeTestSupport.login("500000002")
    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** The device reports a fix where the chauffeur waits. */
    private fun fix() = shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.19; longitude = 55.27; time = System.currentTimeMillis() })

    /** A chauffeur (seeded driver 1) asks for a pickup driver; the new request's id. */
    private fun chauffeurAsks(): Int {
        val body = JsonObject().apply { add("pickup_latlng", JsonArray().apply { add(25.19); add(55.27) }) }
        return HomeTestSupport.call("POST", "driver/pd/find", body, HomeTestSupport.login().token)
            .getAsJsonObject("data").get("id").asInt
    }

    private fun status(id: Int) = HomeTestSupport.call("GET", "driver/pd/detail/$id", null, pd.token).getAsJsonObject("data")

    private fun host(): NavHostFragment {
        HomeTestSupport.store(app, pd)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        fix()
        return HomeTestSupport.launch(app).supportFragmentManager.findFragmentById(id("nav_host_fragment")) as NavHostFragment
    }

    /** The start page lists the chauffeur's request; its action button picks him up. */
    private fun pickUp(host: NavHostFragment, id: Int) {
        assertEquals(2131361963, host.navController.currentDestination?.id)
        val page = host.childFragmentManager.primaryNavigationFragment as BusDriverFragment
        val action = { page.view?.findViewById<View>(id("textView53")) }
        HomeTestSupport.settle(10000) { page.viewModel.requestList.value.any { it.requestId == id } && action() != null }
        assertTrue(page.viewModel.requestList.value.first { it.requestId == id }.isPick)
        action()!!.performClick()
        HomeTestSupport.settle(10000) { fix(); status(id).get("status_name").asString == "pd-picked" }
        assertEquals("pd-picked", status(id).get("status_name").asString)
    }

    @Test
    fun requestListedAndPickedUp() {
        val id = chauffeurAsks()
        val host = host()
        pickUp(host, id)
        // The map, once ready, is framed on the driver's fix and the chauffeur's point (the same here).
        assertEquals(LatLng(25.19, 55.27), MapsStandIn.maps.last().camera.target)
        HomeTestSupport.call("POST", "driver/pd/complete-request", JsonObject().apply { addProperty("pd_req_id", id) }, pd.token)
    }

    @Test
    fun passengerRemovedWithReason() {
        val id = chauffeurAsks()
        val host = host()
        pickUp(host, id)
        // the reasons as the metadata fetch stores them
        app.updatePreference(ConstantKeys.PdRemoveChauffeurReason, "[\"Dropped at the destination\",\"Left the car\",\"Other\"]")
        host.navController.navigate(2131362392)
        HomeTestSupport.settle(500)
        val page = host.childFragmentManager.primaryNavigationFragment as InCarFragment
        HomeTestSupport.settle(10000) { page.view?.findViewById<View>(id("textView94")) != null }
        page.requireView().findViewById<View>(id("textView94")).performClick() // the row's remove button
        HomeTestSupport.settle(500)
        val dialog = page.childFragmentManager.fragments.first { it is DropChauffeurDialogFragment } as DropChauffeurDialogFragment
        dialog.requireDialog().findViewById<View>(id("dropChauffeur2")).performClick()
        HomeTestSupport.settle(500)
        val sheet = page.childFragmentManager.fragments.first { it is RequestListFragment } as RequestListFragment
        sheet.requestList.getChildAt(1).performClick()
        sheet.button.performClick()
        HomeTestSupport.settle(10000) { status(id).get("status_name").asString == "pd-dropped" }
        assertEquals("Left the car", status(id).get("remove_reason").asString)
        HomeTestSupport.settle(1000) { page.lifecycleRegistry.value.let { it is List<*> && it.isEmpty() } }
        assertEquals(emptyList<Any>(), page.lifecycleRegistry.value)
    }

    @Test
    fun commissionShowsFinishedRides() {
        val id = chauffeurAsks()
        listOf("pd-picked", "pd-dropped").forEach {
            HomeTestSupport.call("POST", "driver/pd/complete-request",
                JsonObject().apply { addProperty("pd_req_id", id); addProperty("status", it) }, pd.token)
        }
        val host = host()
        host.navController.navigate(ConstantKeys.pdCommissionFragment)
        HomeTestSupport.settle(500)
        val page = host.childFragmentManager.primaryNavigationFragment as CommissionFragment
        val rides = { page.view?.findViewById<TextView>(id("totalRides"))?.text?.toString() }
        HomeTestSupport.settle(10000) { rides() != null }
        val month = java.util.Calendar.getInstance().let { "year=${it[1]}&month=${it[2] + 1}" }
        val served = HomeTestSupport.call("GET", "driver/pd/earnings?$month", null, pd.token).getAsJsonObject("data")
        assertTrue(served.get("total_rides").asInt >= 1)
        assertTrue(rides()!!.endsWith(served.get("total_rides").asString))

        // The day's row opens that day's rides; a ride opens its detail.
        fun tapRow(list: RecyclerView, holder: Class<*>) {
            HomeTestSupport.settle(10000) { list.children.any { holder.isInstance(list.getChildViewHolder(it)) } }
            list.children.first { holder.isInstance(list.getChildViewHolder(it)) }.performClick()
            HomeTestSupport.settle(500)
        }
        tapRow(DataBindingUtil.getBinding<CommissionListBinding>(page.requireView())!!.commissionList, RideDetailsViewHolder::class.java)
        val day = host.childFragmentManager.primaryNavigationFragment as PdCommissionFragment
        tapRow(DataBindingUtil.getBinding<CommissionListBinding2>(day.requireView())!!.commissionList, TelneVelViewHolder::class.java)
        val detail = host.childFragmentManager.primaryNavigationFragment as RideDetailFragment
        val shown = { (DataBindingUtil.getBinding<TripSummaryBinding>(detail.requireView())!!.item!!.value as TelneVelDetail?)?.id }
        HomeTestSupport.settle(10000) { shown() == id }
        assertEquals(id, shown())
    }
}
