package com.car.zofeur.fragment.booking

import android.view.View
import com.car.zofeur.R
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** J25: a photographed rental agreement page goes up to the backend once. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RentalAgreementTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private val s = ActiveRideSession()

    @After
    fun free() = s.free()

    @Test
    fun j25_rentalAgreementPageUploaded(): Unit = with(s) {
        start(102)
        go(2131362712) { page() is RentalAgreementFragment }
        val agreement = page() as RentalAgreementFragment
        val model = agreement.viewModel
        HomeTestSupport.settle(3000) { model.viewList.value?.any { it.viewType == 2 } == true }
        val upload = { agreement.requireView().findViewById<View>(R.id.uploadImages) }
        assertFalse(upload().isEnabled) // no page photographed yet

        agreement.openDocumentPreview(model.viewList.value!!.first { it.viewType == 2 }, View(app).apply { tag = model.front })
        HomeTestSupport.settle(1000)
        val image = cameraReturns()
        HomeTestSupport.settle(3000) { upload().isEnabled }
        assertEquals(image, model.dataList.value!!.single()!!.frontDocumentUrl)
        upload().performClick()
        HomeTestSupport.settle(10000) { ride().has("agreement_pages") && host.navController.currentDestination?.id != 2131362712 }
        assertNotEquals(2131362712, host.navController.currentDestination?.id)
        assertEquals(true, app.appData.bookingUtils.activeBooking.value?.aggrementAccepted)
        assertEquals(1, ride()["agreement_pages"].asJsonArray.size())
    }
}
