package com.car.zofeur.fragment.login

import app.handlers.LoginFragment2
import com.car.zofeur.LogApplication
import com.car.zofeur.database.database
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** J5: a chauffeur whose documents are in but who is not approved waits in the approval dialog; approval closes it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ApprovalWaitTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun dialogStaysUntilApproved() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val user = HomeTestSupport.login().apply { docStatus = 1; approved = 0 }
        HomeTestSupport.store(app, user)
        val activity = HomeTestSupport.launch(app)
        val dialog = { activity.supportFragmentManager.findFragmentByTag("statusDialog") }
        HomeTestSupport.settle(2000) { dialog() != null }
        assertTrue(dialog() is LoginFragment2)
        assertTrue((dialog() as LoginFragment2).dialog!!.isShowing)

        app.database().logDAO().updateUser(user.apply { approved = 1 })
        HomeTestSupport.settle(3000) { dialog() == null }
        assertNull(dialog())
    }
}
