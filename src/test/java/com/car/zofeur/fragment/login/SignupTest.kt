package com.car.zofeur.fragment.login

import com.car.zofeur.database.database
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * From the login page a new chauffeur fills the sign-up form, then the extra page: city and
 * transmission from their dropdowns, the spoken languages from the language sheet; the terms link opens
 * the terms. The account is registered and the code page opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // popup lists are measured as the start command draws them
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
        val d = AppDriver.launch()
        d.run("tap createAccount")
        d.run("type textinputlayout1 Al")
        d.run("type textinputlayout3 Driver")
        d.run("type numberInput 500000777")
        // A first name under three letters is refused on the page.
        assertTrue(d.run("tap loginOTP").contains("Enter valid name"))
        d.run("type textinputlayout1 Alan")
        d.run("tap loginOTP")
        var screen = d.run("wait 1000")
        assertTrue(screen, screen.contains("#cityValue"))

        // The dropdowns list what the backend's metadata gave, narrowed by what is typed.
        screen = d.run("type cityValue Du")
        assertTrue(screen, screen.contains("\"Dubai\""))
        d.run("tap Dubai")
        d.run("type liscenceValue Au")
        screen = d.run("tap Automatic")
        assertTrue(screen, screen.contains("[Dubai]") && screen.contains("[Automatic]"))
        // The sheet lists the backend's languages; the checked one shows on the page.
        d.run("tap languageValue") // the first touch gives the field focus
        assertTrue(d.run("tap languageValue").contains("#languageItem \"English\""))
        d.run("tap Arabic")
        screen = d.run("tap Done")
        assertTrue(screen, screen.contains("#languageValue [Arabic]") && !screen.contains("--- dialog"))

        assertTrue(d.run("tap Terms & Condition").contains("#wv"))
        d.run("back")
        d.run("back")
        d.run("tap checkBox")
        d.run("tap loginOTP")
        screen = d.run("wait 3000")
        assertTrue(screen, screen.contains("#otpCode"))
        // Only a registered account gets a code; it was registered with what the pages gave.
        d.run("type otpCode " + StandIns.backend.codeFor("971500000777"))
        d.run("tap loginOTP")
        d.run("wait 5000")
        val me = HomeTestSupport.call("GET", "driver/getprofile", null, app.database().logDAO().getUser()!!.token).getAsJsonObject("data")
        assertEquals("Alan", me.get("first_name").asString)
        assertEquals("1", me.get("polygone_city_id").asString)
        assertEquals("1", me.get("vehicle_transmission_type").asString)
        assertEquals("[2]", me.get("perferred_language").toString())
    }
}
