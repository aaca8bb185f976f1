package com.car.zofeur.fragment.car_parked

import android.widget.TextView
import com.car.zofeur.R
import com.car.zofeur.fragment.booking.ActiveRideSession
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** J28: where the car was parked, with its photo and who holds the key, reported for the active ride. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CarParkedTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private val s = ActiveRideSession()

    @After
    fun free() = s.free()

    @Test
    fun j28_parkingReportedWithPhotoAndKeyHolder(): Unit = with(s) {
        start()
        go(2131362004) { page() is ImageFragment }
        val photo = page()!!.requireView()
        photo.findViewById<android.view.View>(R.id.linerLayoutButton).performClick() // no photo yet: the camera
        HomeTestSupport.settle(1000)
        cameraReturns()
        page()!!.requireView().findViewById<android.view.View>(R.id.linerLayoutButton).performClick() // photo taken: on to the key
        HomeTestSupport.settle(2000) { page() is KeysFragment }
        val keys = page()!!.requireView()
        keys.findViewById<android.view.View>(R.id.autoComplete).performClick()
        HomeTestSupport.settle(500)
        keys.find { it is TextView && it.text == "Reception" }!!.performClick()
        keys.findViewById<android.view.View>(R.id.confirmKeyButton).performClick()
        HomeTestSupport.settle(10000) { ride().has("car_parked_key_handler") && host.navController.currentDestination?.parent?.id != 2131362004 }

        assertEquals("Reception", ride()["car_parked_key_handler"].asString)
        assertTrue(ride().has("car_parked_picture"))
        assertNotEquals(2131362004, host.navController.currentDestination?.parent?.id)
    }
}
