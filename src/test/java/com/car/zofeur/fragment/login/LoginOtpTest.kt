package com.car.zofeur.fragment.login

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.database.database
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper

/**
 * J2: from the start, log in with a phone number and the code the backend stand-in issued. A too
 * short phone and a wrong code are refused on the way.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginOtpTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private lateinit var host: NavHostFragment

    private fun page(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    /** Lets the main looper and the requests on other threads run until cond holds. */
    private fun settle(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!cond() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun logInWithPhoneAndCode() {
        val app = RuntimeEnvironment.getApplication()
        app.database().logDAO().deleteUser() // the database instance outlives earlier tests in this run
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className)
            .asSubclass(FragmentActivity::class.java), launch).setup().get()
        ShadowLooper.idleMainLooper()
        host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        val login = page() as LoginFragment

        // A phone under six digits is refused before any request.
        login.userNumber.editText!!.setText("12345")
        login.requireView().findViewById<View>(0x7f0a02a1).performClick()
        assertEquals("Enter valid phone number", login.userNumber.error.toString())
        assertEquals(2131362464, host.navController.currentDestination?.id)

        settle { login.countryAdapter.count > 0 }
        if (login.countryAdapter.selectedCountry == null) login.countrySpinner().setSelection(0)
        settle { login.countryAdapter.selectedCountry != null }
        login.userNumber.editText!!.setText("500000001")
        login.requireView().findViewById<View>(0x7f0a02a1).performClick()
        settle { host.navController.currentDestination?.id == 2131363066 }
        assertEquals(2131363066, host.navController.currentDestination?.id)
        val verify = page() as VerifyOTPFragment
        val phone = (login.countryAdapter.selectedCountry!!.phoneCode + "500000001").replace(Regex("\\D"), "")
        val code = StandIns.backend.codeFor(phone)
        assertNotNull(code)

        // A wrong code leaves the user out and the page in place.
        val otpButton = verify.requireView().findViewById<TextView>(app.resources.getIdentifier("loginOTP", "id", app.packageName))
        verify.requireView().findViewById<TextView>(app.resources.getIdentifier("otpCode", "id", app.packageName))
            .setText(if (code == "0000") "1111" else "0000")
        settle { otpButton.isEnabled }
        otpButton.performClick()
        Thread.sleep(500)
        settle { false }
        assertEquals(2131363066, host.navController.currentDestination?.id)
        assertNull(app.database().logDAO().getUser())

        verify.requireView().findViewById<TextView>(app.resources.getIdentifier("otpCode", "id", app.packageName)).setText(code)
        settle { otpButton.isEnabled }
        otpButton.performClick()
        settle { app.database().logDAO().getUser() != null && host.navController.currentDestination?.id != 2131363066 }
        assertNotNull(app.database().logDAO().getUser())
        assertNotEquals(2131363066, host.navController.currentDestination?.id)
    }

    private fun LoginFragment.countrySpinner() = countryAdapter.countrySpinner
}
