package com.car.zofeur.fragment.ride

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.LogApplication
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the main looper with its clock moving on (so layout frames and posted delays run too) while
 * the stand-ins answer, until [done] or [ms] of real time pass.
 */
/** Logs the seeded driver with [phone] in by use: number, code the backend stand-in sent, the home page. */
fun AppDriver.logIn(phone: String = "500000001"): String {
    run("type number_layout $phone")
    run("tap login")
    run("wait 3000")
    run("type otpCode " + StandIns.backend.codeFor("971$phone"))
    run("tap loginOTP")
    return run("wait 5000")
}

/** Opens the drawer with the home page's toolbar button and taps its entry [entry]; the page after it settled. */
fun AppDriver.drawer(entry: String): String {
    run("tap home")
    run("wait 1500") // the drawer slides open
    run("tap $entry")
    return run("wait 3000")
}

fun settleFrames(ms: Long, done: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}

/** Rides the chauffeur finished show in the ride list (paged), the tips list, the month's earnings and that day's rides. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RideListTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /** A JSON request with a verb HttpURLConnection lacks (PATCH). */
    private fun send(method: String, path: String, token: String, body: JsonObject): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:" + StandIns.backend.port() + "/api/v1/" + path)
            .header("Accept", "application/json").header("Authorization", "Bearer $token")
            .method(method, body.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            assertEquals(path, 200, it.code)
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    private fun ride(id: Int, vararg more: Pair<String, Any>) = JsonObject().apply {
        addProperty("ride_id", id)
        more.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }

    @Test
    fun finishedRideShowsInRidesTipsAndEarnings() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val user = HomeTestSupport.login()
        val token = user.token!!
        // Eleven rides of the chauffeur's own (manual, no tip), each driven to its end and rated: two pages.
        val manual = JsonObject().apply { addProperty("customer_id", 11); addProperty("ride_start_address", "A") }
        val ids = (1..11).map {
            val id = send("POST", "driver/rides/manual", token, manual).getAsJsonObject("data").get("ride_id").asInt
            for (step in listOf("driver-on-the-way", "driver-arrived", "driver-start-ride"))
                send("PATCH", "driver/rides/update-notification-status", token, ride(id, "status_code" to step))
            send("POST", "driver/rides/complete", token, ride(id, "distance" to 10))
            send("PATCH", "driver/rides/rating-only", token, ride(id, "rating" to 5))
            id
        }
        val id = ids.first()
        HomeTestSupport.store(app, user)
        val activity = HomeTestSupport.launch(app)
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment }

        host.navController.navigate(2131362721)
        // The adapter shows a page once its background diff is posted back: wait for that too.
        settleFrames(5000) { (shown() as? RideListFragment)?.run { rideList.size > 10 && ridelist.adapter!!.itemCount == rideList.size } == true }
        val rides = shown() as RideListFragment
        // Ten rides a page: scrolled to its end, the list loads the next.
        val end = rides.rideList.size - 1
        rides.ridelist.scrollToPosition(end)
        settleFrames(5000) { rides.rideList.map { it.id }.containsAll(ids) && rides.ridelist.adapter!!.itemCount == rides.rideList.size }
        assertTrue(rides.rideList.map { it.id }.toString(), rides.rideList.map { it.id }.containsAll(ids))
        assertEquals(rides.rideList.size, rides.ridelist.adapter!!.itemCount)
        // The list stays where it was scrolled to: the next page does not send it back to the top.
        val last = (rides.ridelist.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        assertTrue("last visible row $last, scrolled to $end", last >= end)

        host.navController.navigate(2131362725)
        settleFrames(5000) { (shown() as? RideTipsFragment)?.rideList?.isNotEmpty() == true }
        // Only tipped rides are listed: the untipped one is not.
        assertFalse(id in (shown() as RideTipsFragment).rideList.map { it.id })

        host.navController.navigate(2131362728)
        settleFrames(5000) { (shown() as? RideEarnFragment)?.tipList?.isNotEmpty() == true }
        val earn = shown() as RideEarnFragment
        assertEquals(14, earn.tipList.sumOf { it.totalRides }) // with the three seeded finished rides
        // The month picker, tapped open, lists each month by its name alone.
        earn.requireView().findViewById<View>(R.id.monthSpinner).performClick()
        val months = shadowOf(app).latestPopupWindow
        settleFrames(2000) { (months.contentView as ListView).childCount > 0 }
        val january = (months.contentView as ListView).getChildAt(0) as ViewGroup
        assertEquals("January", (0 until january.childCount).mapNotNull { (january.getChildAt(it) as? TextView)?.text }.joinToString(""))
        months.dismiss()

        // A day of the month opens its rides.
        val days = earn.requireView().findViewById<RecyclerView>(R.id.rideTips)
        settleFrames(5000) { days.findViewHolderForAdapterPosition(0) != null }
        days.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settleFrames(5000) { (shown() as? RideEarnDtailFragment)?.earnList?.isNotEmpty() == true }
        assertTrue(id in (shown() as RideEarnDtailFragment).earnList.map { it.id })
        // The day's rides show as rows, not only in the fragment's list.
        val dayRides = shown()!!.requireView().findViewById<RecyclerView>(R.id.price_details)
        settleFrames(5000) { dayRides.childCount > 0 }
        assertEquals((shown() as RideEarnDtailFragment).earnList.size, dayRides.adapter!!.itemCount)
        assertTrue(dayRides.childCount > 0)
    }
}
