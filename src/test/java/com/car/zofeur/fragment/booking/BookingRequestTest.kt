/*
 * Checks that an active booking without a pickup driver makes the app ask for one. start() logs
 * the seeded chauffeur in, marks him online at the backend, stores him in the app and launches it
 * with a fixed location; free() cancels every active ride and sets him offline after each test.
 * j15 creates a manual booking, waits for the NeedDriver dialog, taps its view textView44 and
 * expects a pickup_dropoff request at the backend and the dialog dismissed.
 */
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

/** An active booking with no pickup driver asks for one (the requests and the ride steps by use: RideRequestsTest, RideStepsTest). */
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
        // Online is set before the app launches, so the backend already offers him pending rides
        // when the app first asks.
        online(1)
        HomeTestSupport.store(app, user)
        val here = HomeTestSupport.locate(app, 25.19, 55.27)
        val activity = HomeTestSupport.launch(app)
        // Set only after launch, the fix obtained earlier becomes the app's current location.
        app.appData.syncData.currentLoc.value = here
        return activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
    }

    /** The backend's online flag (a PATCH, which HttpURLConnection cannot send). */
    private fun online(status: Int) = OkHttpClient().newCall(Request.Builder()
        .url("http://127.0.0.1:${StandIns.backend.port()}/api/v1/driver/updatestatus").header("Authorization", "Bearer ${user.token}")
        .patch("{\"online_status\":$status}".toRequestBody("application/json".toMediaType())).build()).execute().close()

    /**
     * The data array of the chauffeur's active rides at the backend.
     */
    private fun active(): JsonArray = HomeTestSupport.call("GET", "driver/rides/active", null, user.token).getAsJsonArray("data")

    /** Frees the chauffeur for the other tests: his ride cancelled, offline. */
    @After
    fun free() {
        // Every active ride is cancelled, whichever test made it.
        active().forEach { HomeTestSupport.call("POST", "driver/rides/cancel", JsonObject().apply { add("ride_id", it.asJsonObject["id"]) }, user.token) }
        online(0)
    }

    @Test
    fun j15_needBusDialogAsksPickupDriver() {
        val host = start()
        // Only a customer id is sent; the booking then has no pickup driver.
        HomeTestSupport.call("POST", "driver/rides/manual", JsonObject().apply { addProperty("customer_id", 11) }, user.token)
        app.appData.activeRide()
        // Looked up by tag on each call, so it returns null once the dialog is dismissed.
        val dialog = { host.requireActivity().supportFragmentManager.findFragmentByTag("NeedDriver") as NeedBusDialog? }
        HomeTestSupport.settle(10000) { dialog()?.view != null }
        assertEquals("request-pick-drop", dialog()!!.pdValue)
        dialog()!!.requireView().findViewById<View>(R.id.textView44).performClick()
        // A missing data field becomes JsonNull so isJsonNull can be tested without a null check.
        val pd = { HomeTestSupport.call("GET", "driver/get-assigned-pd-details", null, user.token).get("data") ?: com.google.gson.JsonNull.INSTANCE }
        // Both must hold: a request assigned at the backend and the dialog gone.
        HomeTestSupport.settle(10000) { !pd().isJsonNull && dialog() == null }
        assertEquals("pickup_dropoff", pd().asJsonObject["request_type"].asString)
        assertEquals(null, dialog())
        // The request is cancelled by id so later tests do not find it assigned.
        HomeTestSupport.call("POST", "driver/pd/cancel-requests", JsonObject().apply { add("ids", JsonArray().apply { add(pd().asJsonObject["id"]) }) }, user.token)
    }
}
