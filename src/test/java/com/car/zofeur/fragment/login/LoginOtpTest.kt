package com.car.zofeur.fragment.login

import com.car.zofeur.database.database
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/**
 * From the launcher, log in with a phone number and the code the backend stand-in issued. A too
 * short phone and a wrong code are refused on the way; the code button verifies while the countdown
 * runs and asks for a new code after it, saying so, and a new code starts the countdown again.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginOtpTest {
    companion object {
        /** Before Robolectric creates the Application, whose components read the settings. */
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun logInWithPhoneAndCode() {
        val app = RuntimeEnvironment.getApplication()
        app.database().logDAO().deleteUser() // the database instance outlives earlier tests in this run
        val d = AppDriver.launch()
        d.run("type number_layout 12345")
        assertTrue(d.run("tap login").contains("Enter valid phone number"))

        d.run("type number_layout 500000001")
        d.run("tap login")
        var screen = d.run("wait 3000")
        val first = StandIns.backend.codeFor("971500000001")
        assertNotNull(first)
        // During the countdown the button verifies and says so: a wrong code is refused with the app's message.
        assertTrue(screen, screen.contains("#loginOTP \"Verify\""))
        d.run("type otpCode " + if (first == "0000") "1111" else "0000")
        screen = d.run("tap loginOTP") + d.run("wait 2000")
        assertTrue(screen, screen.contains("toast: \"The code is not valid.\""))
        assertTrue(screen.contains("#otpCode"))
        assertNull(app.database().logDAO().getUser())

        // After the countdown it asks for a new code and says so; the new code starts the countdown again.
        screen = d.run("wait 60000")
        assertTrue(screen, screen.contains("#loginOTP \"Resend code\""))
        d.run("tap loginOTP")
        screen = d.run("wait 3000")
        val second = StandIns.backend.codeFor("971500000001")
        assertNotEquals(first, second)
        assertTrue(screen, screen.contains("#loginOTP \"Verify\"") && Regex("#otpTime \"0:5[5-7]\"").containsMatchIn(screen))

        d.run("type otpCode $second")
        d.run("tap loginOTP")
        screen = d.run("wait 5000")
        assertNotNull(app.database().logDAO().getUser())
        assertTrue(screen, !screen.contains("#otpCode"))
    }
}
