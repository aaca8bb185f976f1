/*
 * Drives an active booking from the backend side and checks the app's invoice page.
 * ActiveRideSession logs the seeded chauffeur in, stores him in the app, then creates or accepts a
 * ride at the backend and launches the app, waiting until the app's active booking is that ride;
 * end() then steps the ride through and completes it. BookingFormsTest keeps one session per test
 * instance and frees it after each test, so the ride is cancelled and dropped from the app's
 * database before the next test. In j29 the invoice's view model is driven directly: cash
 * collected, a rating refused without stars, then one of five accepted.
 */
package com.car.zofeur.fragment.booking

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.R
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.getPreference
import com.car.zofeur.fragment.booking.model.InvoiceViewModel
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import java.io.File

/** A logged-in chauffeur with an active ride of his own in the started app (also used by the car-parked test). */
class ActiveRideSession {
    val app get() = RuntimeEnvironment.getApplication() as LogApplication
    /**
     * Set by start(); patch, ride and the cancel in free send its token, so they need start() to
     * have run first.
     */
    lateinit var user: LoginUser
    lateinit var host: NavHostFragment
    var rideId = 0

    /** The seeded chauffeur with a ride of his own ([seeded] accepted, else a manual booking), the app started on it. */
    fun start(seeded: Int? = null): Int {
        user = HomeTestSupport.login()
        HomeTestSupport.store(app, user)
        val here = HomeTestSupport.locate(app, 25.19, 55.27)
        // With a seeded id the backend's online flag is set to 1 around the accept and back to 0
        // after, and the id itself is returned; without one, the id comes from the manual
        // booking's data.ride_id.
        rideId = if (seeded != null) {
            patch("driver/updatestatus", "{\"online_status\":1}")
            HomeTestSupport.call("POST", "driver/rides/accept", JsonObject().apply { addProperty("ride_id", seeded) }, user.token)
            patch("driver/updatestatus", "{\"online_status\":0}")
            seeded
        } else HomeTestSupport.call("POST", "driver/rides/manual", JsonObject().apply {
            addProperty("customer_id", 11); addProperty("ride_start_lat", 25.2); addProperty("ride_start_long", 55.27)
            addProperty("ride_start_address", "Pickup"); addProperty("ride_end_lat", 25.1); addProperty("ride_end_long", 55.2)
            addProperty("ride_end_address", "Drop")
        }, user.token)["data"].asJsonObject["ride_id"].asInt
        val activity = HomeTestSupport.launch(app)
        host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        // The app is asked to reload its active ride, then polled for up to 10000 ms until its
        // booking's id equals the new ride's.
        app.appData.activeRide()
        HomeTestSupport.settle(10000) { app.appData.bookingUtils.activeBooking.value?.id == rideId }
        return rideId
    }

    /** Frees the chauffeur for the next test: his ride cancelled at the backend and gone from the app. */
    fun free() {
        // rideId stays 0 when start() never got as far as a ride, so there is nothing to cancel.
        if (rideId == 0) return
        HomeTestSupport.call("POST", "driver/rides/cancel", JsonObject().apply { addProperty("ride_id", rideId) }, user.token)
        // The local row is removed as well, so the next test's app does not pick up the cancelled
        // booking.
        app.appData.bookingUtils.bookingDao.removeBooking(rideId)
    }

    fun patch(path: String, json: String) = OkHttpClient().newCall(Request.Builder()
        .url("http://127.0.0.1:${StandIns.backend.port()}/api/v1/$path").header("Authorization", "Bearer ${user.token}")
        .patch(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** The ride taken through its steps and completed at the backend, the app told. */
    fun end() {
        // The three statuses are sent in this order before the complete call, with a distance of
        // 4.0.
        listOf("driver-on-the-way", "driver-arrived", "driver-start-ride").forEach {
            patch("driver/rides/update-notification-status", "{\"ride_id\":$rideId,\"status_code\":\"$it\"}")
        }
        HomeTestSupport.call("POST", "driver/rides/complete", JsonObject().apply { addProperty("ride_id", rideId); addProperty("distance", 4.0) }, user.token)
        app.appData.activeRide()
        // Returns once the app's booking reads driver-end-ride, after the reload above.
        HomeTestSupport.settle(5000) { app.appData.bookingUtils.activeBooking.value?.rideStatus == "driver-end-ride" }
    }

    fun ride(): JsonObject = HomeTestSupport.call("GET", "driver/rides/detail/$rideId", null, user.token)["data"].asJsonObject

    /**
     * The nav host's primary navigation fragment, which is the page currently shown.
     */
    fun page(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    /**
     * The first child fragment of type T, or null when none is attached.
     */
    inline fun <reified T : Fragment> shown(): T? = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Navigates, then polls done for up to 5000 ms.
     */
    fun go(destination: Int, done: () -> Boolean) {
        host.navController.navigate(destination)
        HomeTestSupport.settle(5000, done)
    }

    /** What the camera hands back (capture/CaptureCallback): the image path to the page that opened it, then closes. */
    fun cameraReturns(): String {
        // The faked result is only handed back while the nav controller sits on this destination.
        assertEquals(2131361975, host.navController.currentDestination?.id)
        // A 64-byte file in the cache directory, named by nanoTime so repeated shots do not share
        // a path.
        val image = File(app.cacheDir, "shot-${System.nanoTime()}.jpg").apply { writeBytes(ByteArray(64)) }
        // The path goes into the previous back-stack entry's saved state under ImageUrl, where the
        // opening page reads it after the pop.
        host.navController.previousBackStackEntry!!.savedStateHandle[ConstantKeys.ImageUrl] = image.path
        host.navController.popBackStack()
        HomeTestSupport.settle(1000)
        return image.path
    }

    /**
     * Depth-first: the view itself is tested first, then each child in index order; null if
     * nothing matches.
     */
    fun View.find(cond: (View) -> Boolean): View? = if (cond(this)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(cond) } }
}

/** The forms, signature, handover and invoice of an active booking. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BookingFormsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private val s = ActiveRideSession()

    @After
    fun free() = s.free()

    @Test
    fun j29_invoicePaidAndRated(): Unit = with(s) {
        start()
        end()
        go(2131362407) { page() is InvoiceFragment }
        val invoice = page() as InvoiceFragment
        val model = ViewModelProvider(invoice)[InvoiceViewModel::class.java]
        HomeTestSupport.settle(5000) { model.rideDetail.value != null }
        // The view model's ride detail is loaded asynchronously, hence the wait before reading its
        // total.
        assertEquals(30f, model.rideDetail.value!!.total)

        model.collectCash(invoice)
        HomeTestSupport.settle(5000) { ride()["payment_status"].asInt == 1 }
        assertEquals(1, ride()["payment_status"].asInt)

        model.rideRatting(invoice) // no stars given: refused, the booking stays
        HomeTestSupport.settle(2000)
        assertEquals(rideId, app.appData.bookingUtils.activeBooking.value?.id)
        // With five stars set the second call goes through: the backend stores 5.0 and the app
        // drops its active booking.
        model.ratting.value = 5f
        model.rideRatting(invoice)
        HomeTestSupport.settle(5000) { app.appData.bookingUtils.activeBooking.value == null }
        assertEquals(5.0, ride()["rating"].asDouble, 0.0)
        assertNull(app.appData.bookingUtils.activeBooking.value)
    }
}
