/*
 * Drives the app choice page under Robolectric with a paused main looper: the driver button opens
 * the switch dialog, and its customer-app button must send a market link for the customer package
 * and finish the activity. Each page is reached through its data binding, and the looper is
 * settled after every navigation or click.
 */
package com.car.zofeur.fragment.login

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.dialog.AppSwitchFragment
import com.car.zofeur.R
import com.car.zofeur.database.database
import com.car.zofeur.databinding.CustomerDriverInfoBinding
import com.car.zofeur.databinding.LoginAppSelectionBinding
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** On the app choice page the driver asks for the customer app; the switch dialog hands off to it and closes this app. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppSwitchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun customerAppChoiceHandsOff() {
        val app = RuntimeEnvironment.getApplication()
        // The database outlives earlier tests in this run, so the stored user is cleared first and
        // the launch starts logged out.
        app.database().logDAO().deleteUser()
        val activity = HomeTestSupport.launch(app)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(2131363113)
        // With the looper paused, the navigation only completes once settle runs the main looper.
        HomeTestSupport.settle(1000)
        val page = host.childFragmentManager.primaryNavigationFragment as ZofeurAppFragment
        DataBindingUtil.getBinding<LoginAppSelectionBinding>(page.requireView())!!.driverApp.performClick()
        HomeTestSupport.settle(1000)
        // The dialog is looked up by its tag in the page's child fragment manager, so the page
        // itself must show it.
        val dialog = page.childFragmentManager.findFragmentByTag(ConstantKeys.ZofeurAppInfo) as AppSwitchFragment
        DataBindingUtil.getBinding<CustomerDriverInfoBinding>(dialog.requireView())!!.customerApp.performClick()
        // nextStartedActivity takes the next intent the app started, which must be this store
        // link.
        assertEquals("market://details?id=" + ConstantKeys.CustomerAppPackage, shadowOf(app).nextStartedActivity.data.toString())
        assertTrue(activity.isFinishing)
    }
}
