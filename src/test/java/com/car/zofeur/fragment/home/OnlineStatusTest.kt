package com.car.zofeur.fragment.home

import com.car.zofeur.data.loginUser
import com.car.zofeur.database.database
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlarmManager

/** The home card's status item and the shift-start prompt send driver/updatestatus, and the card shows the new status. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OnlineStatusTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun switchStatusFromTheHomeCard() {
        val d = logIn("500000001")
        d.run("allow")
        // The token comes from the Room row that the login wrote.
        val token = database(RuntimeEnvironment.getApplication()).logDAO().getUser()!!.token
        // A lambda, so each call fetches the profile again.
        val status = { HomeTestSupport.call("GET", "driver/getprofile", null, token).getAsJsonObject("data").get("online_status").asInt }
        val was = status()
        // Keeps the text after the last textView2 entry of the screen dump, up to the end of that
        // line.
        val before = d.run("show").substringAfterLast("MaterialTextView #textView2").substringBefore('\n')
        d.run("tap textView2#2")
        val after = d.run("wait 4000").substringAfterLast("MaterialTextView #textView2").substringBefore('\n')
        // With a status of 0 or 1, 1 - was is the opposite value: 0 becomes 1 and 1 becomes 0.
        assertEquals(1 - was, status())
        assertNotEquals(before, after)
    }

    /** Driver 8's shift starts minutes after his log-in; its alarm brings the start prompt, whose Go online sends him online. */
    @Test
    fun shiftStartPromptGoesOnline() {
        // Set before the app launches, so the shift alarm can be scheduled exactly.
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // a phone that lets the app set exact alarms
        val d = logIn("500000008")
        var screen = ""
        var heard = ""
        // Polls at most 30 waits of 5000 ms each and stops once the prompt shows; heard collects
        // every output, because the alarm line can appear in an earlier step than the dialog.
        for (i in 1..30) { screen = d.run("wait 5000"); heard += screen; if (screen.contains("#dialog_confirm_offline_v1")) break }
        assertTrue(screen, heard.contains("alarm goes off") && screen.contains("#dialog_confirm_offline_v1 \"Your shift starts ") &&
            screen.contains("#dialog_confirm_offline_v2 \"Later\"") && screen.contains("#dialog_confirm_offline_v3 \"Go online\""))
        val sent = d.run("tap dialog_confirm_offline_v3")
        screen = d.run("wait 4000")
        // The PATCH line can appear in the tap's output or in the wait's output, so both are
        // searched together.
        assertTrue(sent + screen, (sent + screen).contains("PATCH driver/updatestatus") && screen.contains("#textView2 \"Go offline\"") && !screen.contains("#dialog_confirm_offline_v1"))
        assertEquals(1, RuntimeEnvironment.getApplication().loginUser(true)?.onlineStatus)
    }
}
