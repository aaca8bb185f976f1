package com.car.zofeur.fragment.login

import com.car.zofeur.database.database
import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/**
 * A chauffeur whose documents are in but who is not approved logs in and waits in the approval
 * dialog; when the back office approves her documents and tells the app, the dialog closes by itself.
 */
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
        RuntimeEnvironment.getApplication().database().logDAO().deleteUser()
        val d = AppDriver.launch()
        var screen = d.logIn("500000018") // documents in, not yet approved
        assertTrue(screen, screen.contains("--- dialog") && screen.contains("#approvalHead \"") && screen.contains("#pendingText \""))

        // The back office approves her documents; its push tells the app, which reads the profile again.
        d.run("push code=driver-enabled title=Approved body=Your account is approved")
        screen = d.run("wait 3000")
        assertFalse(screen, screen.contains("#approvalHead"))
    }
}
