package com.car.zofeur.fragment.login

import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.R
import com.car.zofeur.data.SearchInput
import com.car.zofeur.database.database
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** J3: from the login page a new chauffeur fills the sign-up form and the extra profile page; the account is registered and the code page opens. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SignupTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun signUpReachesCodePage() {
        val app = RuntimeEnvironment.getApplication()
        app.database().logDAO().deleteUser() // the database instance outlives earlier tests in this run
        val activity = HomeTestSupport.launch(app)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val page = { host.childFragmentManager.primaryNavigationFragment!! }
        page().requireView().findViewById<TextView>(R.id.createAccount).performClick()
        HomeTestSupport.settle(2000)
        val signup = page() as SignupFragment
        val v = signup.requireView()
        val form = androidx.databinding.DataBindingUtil.getBinding<com.car.zofeur.databinding.SignupFormBinding>(v)!!
        form.firstName.editText!!.setText("Al")
        form.lastName.editText!!.setText("Driver")
        form.userNumber.editText!!.setText("500000777")
        HomeTestSupport.settle(5000) { (form.countrySpinner.adapter?.count ?: 0) > 0 }
        form.countrySpinner.onItemSelectedListener!!.onItemSelected(form.countrySpinner, null, 0, 0)
        v.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        HomeTestSupport.settle(300)
        v.findViewById<TextView>(R.id.loginOTP).performClick()
        // A first name under three letters is refused on the page.
        assertEquals("Enter valid name", form.firstName.error.toString())
        form.firstName.editText!!.setText("Alan")
        v.findViewById<TextView>(R.id.loginOTP).performClick()
        HomeTestSupport.settle(2000) { host.navController.currentDestination?.id == 2131362686 }

        val extra = page() as ProfileExtraFragment
        extra.citySelected.value = SearchInput("City", "1")
        extra.liscSelected.value = SearchInput("Automatic", "1")
        extra.loginViewModel.selectedLanguage.value = listOf("1")
        extra.requireView().findViewById<CheckBox>(R.id.checkBox).isChecked = true
        HomeTestSupport.settle(300)
        extra.requireView().findViewById<TextView>(R.id.loginOTP).performClick()
        HomeTestSupport.settle(5000) { host.navController.currentDestination?.id == 2131363066 }
        assertEquals(2131363066, host.navController.currentDestination?.id)
        // Only a registered account opens the code page; it carries the submitted phone.
        assertTrue(page().requireArguments().getString(com.car.zofeur.util.ConstantKeys.OtpPJson)!!.contains("500000777"))
    }
}
