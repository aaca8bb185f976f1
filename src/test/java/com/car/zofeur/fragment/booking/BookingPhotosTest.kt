package com.car.zofeur.fragment.booking

import android.Manifest
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.booking.ui.DamageTypeFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.R
import com.car.zofeur.booking_util.CarImageMainMap
import com.car.zofeur.booking_util.DamageImageList
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data.LoginUser
import com.car.zofeur.fragment.camera.CameraFragment
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.view.CarSketchImage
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
import java.io.File

/** The chauffeur's active ride for the photo tests, each class in its own JVM (the app's Room stays). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class ActiveRideTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    protected val app get() = RuntimeEnvironment.getApplication() as LogApplication
    protected lateinit var user: LoginUser
    protected lateinit var host: NavHostFragment
    protected var ride = 0
    protected val page: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    /** The chauffeur's ride (a manual booking at the backend), the app started on its active booking. */
    protected fun start() {
        user = HomeTestSupport.login()
        ride = HomeTestSupport.call("POST", "driver/rides/manual", JsonObject().apply {
            addProperty("customer_id", 11); addProperty("ride_start_lat", 25.19); addProperty("ride_start_long", 55.27)
        }, user.token).getAsJsonObject("data")["ride_id"].asInt
        HomeTestSupport.store(app, user)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        val activity = HomeTestSupport.launch(app)
        host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        app.appData.activeRide()
        HomeTestSupport.settle(10000) { page is ActiveBookingFragment }
    }

    protected fun uploaded() = HomeTestSupport.call("GET", "driver/rides/detail/$ride", null, user.token)
        .getAsJsonObject("data").getAsJsonArray("car_images")?.size() ?: 0
}

/** J23: a damage marked on the car sketch (type picked, photo taken) is kept; the sketch goes up and the interior sketch follows. */
class CarSketchTest : ActiveRideTest() {
    @Test
    fun j23_carSketchMarkedAndUploaded() {
        start()
        host.navController.navigate(2131361940)
        HomeTestSupport.settle(5000) { ((page as? BookingCarImageSketchFragment)?.binding?.includedLayout?.childCount ?: 0) > 0 }
        val sketch = page as BookingCarImageSketchFragment
        val part = sketch.binding.includedLayout.descendants.filterIsInstance<CarSketchImage>().first { it.tag is String }
        part.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        part.performClick()
        val types = { sketch.childFragmentManager.fragments.filterIsInstance<DamageTypeFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.damageTypeRecycler) }
        HomeTestSupport.settle(5000) { (types()?.childCount ?: 0) > 0 }
        (types()!!.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        HomeTestSupport.settle(5000) { (page as? CameraFragment)?.photoCapture != null }
        (page as CameraFragment).binding.cameraCaptureButton.performClick()
        HomeTestSupport.settle(5000) { page === sketch && sketch.imageSketchUploadModel.getDamageTypeListSize() > 0 }
        assertEquals(1, sketch.imageSketchUploadModel.getDamageTypeListSize())
        assertEquals(1, sketch.binding.includedLayout.descendants.filterIsInstance<CarSketchImage>().first { it.id == part.id }.partsCountList.value.size) // drawn back
        assertEquals(1, sketch.binding.includedLayout.descendants.filterIsInstance<CarSketchImage>().count { it.partsCountList.value.isNotEmpty() }) // on no other part
        sketch.binding.cont.performClick()

        HomeTestSupport.settle(10000) { page !== sketch }
        assertEquals(1, uploaded())
        assertTrue((page as BookingCarImageSketchFragment).imageSketchUploadModel.carSketchPart.value!!.startsWith(ConstantKeys.CarInteriorSketch))
    }
}
