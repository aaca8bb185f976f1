package app.dialog

import android.provider.Settings
import com.car.zofeur.database.database
import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/** The location and camera requests, answered as on the system's dialog, and the app's own prompts after them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
class PermissionPromptsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /** Logs Sam in and taps the switch to go online (first offline, where an earlier test left him online); the screen after it. */
    private fun online(): Pair<AppDriver, String> {
        RuntimeEnvironment.getApplication().database().logDAO().deleteUser()
        val d = AppDriver.launch()
        d.logIn("500000001")
        if (d.run("location 25.19 55.27").contains("\"Go offline\"")) d.run("tap Go offline").also { d.run("wait 3000") }
        d.run("tap Go online")
        return d to d.run("wait 5000")
    }

    /** The app checks the location again when the driver goes online again. */
    private fun onlineAgain(d: AppDriver): String {
        shows(d, "\"Go offline\"")
        d.run("tap Go offline")
        shows(d, "\"Go online\"")
        d.run("tap Go online")
        return d.run("wait 5000")
    }

    /** Waits, up to ten seconds, until the screen shows text: the switch turns once the backend answered. */
    private fun shows(d: AppDriver, text: String) {
        for (i in 1..10) if (d.run("wait 1000").contains(text)) return
    }

    /** Refused, the location is explained in the app's message dialog the next time the app checks. */
    @Test
    fun refusedLocationExplained() {
        val (d, screen) = online()
        assertTrue(screen, screen.contains("permission request: android.permission.ACCESS_FINE_LOCATION"))
        d.run("deny")
        val again = onlineAgain(d)
        assertTrue(again, again.contains("#item_message \"Location permission is needed\""))
    }

    /** Allowed, the location is followed by the app's background-location prompt, whose button opens the app's settings. */
    @Test
    fun backgroundLocationPromptOpensAppSettings() {
        val (d, screen) = online()
        assertTrue(screen, screen.contains("permission request: android.permission.ACCESS_FINE_LOCATION"))
        d.run("allow")
        val again = onlineAgain(d)
        assertTrue(again, again.contains("#item_action \"Grant permission\""))
        val settings = d.run("tap Grant permission")
        assertTrue(settings, settings.contains("intent out: action=" + Settings.ACTION_APPLICATION_DETAILS_SETTINGS +
            " data=package:" + RuntimeEnvironment.getApplication().packageName))
    }

    /** Refused, the camera is not asked for again: the next photo gives the app's warning. */
    @Test
    fun refusedCameraWarned() {
        RuntimeEnvironment.getApplication().database().logDAO().deleteUser()
        val d = AppDriver.launch()
        d.logIn("500000017")
        d.run("allow")
        d.run("location 25.19 55.27")
        d.run("tap Go online")
        d.run("wait 4000")
        d.run("allow")
        d.run("tap doAction")
        d.run("wait 3000")
        val ask = d.run("tap Take photo")
        assertTrue(ask, ask.contains("permission request: android.permission.CAMERA"))
        d.run("deny")
        val again = d.run("tap Take photo")
        assertTrue(again, again.contains("toast: \"Permission warning\""))
    }
}
