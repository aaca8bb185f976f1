package com.car.zofeur.fragment.booking

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.booking.ui.RequestListFragment
import app.booking.ui.RequestListFragment2
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.LogApplication
import com.car.zofeur.R
import com.car.zofeur.data.LoginUser
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import stubs.maps.MapsStandIn

/** J15: an active booking with no pickup driver asks for one. J19: of the offered ride requests one is declined with a reason, the other accepted from the request sheet. J20: the active booking steps on. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class BookingRequestTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private val app get() = RuntimeEnvironment.getApplication() as LogApplication
    private lateinit var user: LoginUser

    /** The seeded chauffeur, online at the backend (so it offers him the pending rides), and the app started. */
    private fun start(): NavHostFragment {
        user = HomeTestSupport.login()
        online(1)
        HomeTestSupport.store(app, user)
        val here = HomeTestSupport.locate(app, 25.19, 55.27)
        val activity = HomeTestSupport.launch(app)
        app.appData.syncData.currentLoc.value = here
        return activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
    }

    /** The backend's online flag (a PATCH, which HttpURLConnection cannot send). */
    private fun online(status: Int) = OkHttpClient().newCall(Request.Builder()
        .url("http://127.0.0.1:${StandIns.backend.port()}/api/v1/driver/updatestatus").header("Authorization", "Bearer ${user.token}")
        .patch("{\"online_status\":$status}".toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun active(): JsonArray = HomeTestSupport.call("GET", "driver/rides/active", null, user.token).getAsJsonArray("data")

    /** Frees the chauffeur for the other tests: his ride cancelled, offline. */
    @After
    fun free() {
        active().forEach { HomeTestSupport.call("POST", "driver/rides/cancel", JsonObject().apply { add("ride_id", it.asJsonObject["id"]) }, user.token) }
        online(0)
    }

    @Test
    fun j15_needBusDialogAsksPickupDriver() {
        val host = start()
        HomeTestSupport.call("POST", "driver/rides/manual", JsonObject().apply { addProperty("customer_id", 11) }, user.token)
        app.appData.activeRide()
        val dialog = { host.requireActivity().supportFragmentManager.findFragmentByTag("NeedDriver") as NeedBusDialog? }
        HomeTestSupport.settle(10000) { dialog()?.view != null }
        assertEquals("request-pick-drop", dialog()!!.pdValue)
        dialog()!!.requireView().findViewById<View>(R.id.textView44).performClick()
        val pd = { HomeTestSupport.call("GET", "driver/get-assigned-pd-details", null, user.token).get("data") ?: com.google.gson.JsonNull.INSTANCE }
        HomeTestSupport.settle(10000) { !pd().isJsonNull && dialog() == null }
        assertEquals("pickup_dropoff", pd().asJsonObject["request_type"].asString)
        assertEquals(null, dialog())
        HomeTestSupport.call("POST", "driver/pd/cancel-requests", JsonObject().apply { add("ids", JsonArray().apply { add(pd().asJsonObject["id"]) }) }, user.token)
    }

    @Test
    fun j19_offeredRequestDeclinedOtherAccepted() {
        val host = start()
        app.appData.pendingRequests()
        val sheet = { host.requireActivity().supportFragmentManager.findFragmentByTag("RequestList") as RequestListFragment2? }
        HomeTestSupport.settle(10000) { (sheet()?.requestViewModel?.bookingList?.size ?: 0) > 1 }
        val page = requireNotNull(sheet()) { "no request sheet" }
        val (declined, request) = page.requestViewModel.bookingList.toList()
        page.requestAdapter.onRequestClick(View(app), declined)
        val reasons = { page.childFragmentManager.fragments.filterIsInstance<RequestListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.requestList) }
        HomeTestSupport.settle(5000) { (reasons()?.childCount ?: 0) > 0 }
        reasons()!!.getChildAt(0).performClick()
        reasons()!!.rootView.findViewById<View>(R.id.submitReason).performClick()
        HomeTestSupport.settle(10000) { page.requestViewModel.bookingList.none { it.id == declined.id } }
        assertEquals(request.id, page.requestViewModel.bookingList.first().id)

        page.requestAdapter.onRequestClick(View(app).apply { id = R.id.acceptButton }, request)
        HomeTestSupport.settle(15000) { page.dismissed && host.navController.currentDestination?.id == 2131361941 }
        assertTrue(page.dismissed)
        assertEquals(2131361941, host.navController.currentDestination?.id)
        assertEquals(request.id, active()[0].asJsonObject["id"].asInt)
    }

    @Test
    fun j20_activeBookingStepsOn() {
        val host = start()
        HomeTestSupport.call("POST", "driver/rides/manual", JsonObject().apply { addProperty("customer_id", 11) }, user.token)
        app.appData.activeRide()
        HomeTestSupport.settle(10000) { host.childFragmentManager.primaryNavigationFragment is ActiveBookingFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as ActiveBookingFragment
        // The map, once ready, marks the ride's start.
        val startMarked = { page.mapOperation.getActiveBookingLive().value?.let { LatLng(it.rideStartLat, it.rideStartLong) } in MapsStandIn.maps.last().shapes("marker").map { it.get("Position", null) } }
        HomeTestSupport.settle(3000, startMarked)
        assertTrue(startMarked())
        val step = { active()[0].asJsonObject["notification_status"].asString }
        assertEquals("driver-accepted", step())

        page.requestViewModel.updateRideStatus(page)
        HomeTestSupport.settle(15000) { step() == "driver-on-the-way" }
        assertEquals("driver-on-the-way", step())
    }
}
