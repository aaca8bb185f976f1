package app.dialog

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.car.zofeur.LogApplication
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.data.loginUser
import com.car.zofeur.database.database
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The update, settings, offline and task-conflict prompts over the started app. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DialogsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private val app get() = RuntimeEnvironment.getApplication() as LogApplication

    private fun launch(online: Int = 0): MainActivity {
        HomeTestSupport.store(app, HomeTestSupport.login().apply { onlineStatus = online })
        return HomeTestSupport.launch(app) as MainActivity
    }

    @After
    fun unpublish() {
        StandIns.backend.latestVersion = 0
        StandIns.backend.minimumVersion = 0
    }

    /** Below the backend's minimum version the start's metadata reply opens the update prompt; it sends to the store and stays open. */
    @Test
    fun updatePromptOpensStore() {
        StandIns.backend.minimumVersion = 577
        app.database().logDAO().deleteUser()
        val d = AppDriver.launch()
        var screen = d.run("wait 3000")
        assertTrue(screen, screen.contains("#update_button") && !screen.contains("#not_now"))
        screen = d.run("tap update_button")
        assertTrue(screen, screen.contains("intent out: action=android.intent.action.VIEW data=market://details?id=" + app.packageName))
        assertTrue(screen, screen.contains("#update_button"))
    }

    /** A newer version only offers the update; "not now" closes the prompt. */
    @Test
    fun optionalUpdateCanWait() {
        StandIns.backend.latestVersion = 577
        app.database().logDAO().deleteUser()
        val d = AppDriver.launch()
        val prompts = Regex("#not_now").findAll(d.run("wait 3000")).count()
        assertTrue(prompts > 0)
        d.run("tap not_now")
        assertEquals(prompts - 1, Regex("#not_now").findAll(d.run("wait 500")).count())
    }

    /** An online driver without network gets the internet prompt; its button opens the device settings. */
    @Test
    fun noNetworkPromptOpensSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val activity = launch(online = 1)
        val prompt = { activity.supportFragmentManager.findFragmentByTag("Message") as PermissionDialogFragment? }
        HomeTestSupport.settle(5000) { prompt()?.view != null }
        val view = prompt()!!.requireView()
        assertEquals(app.getString(R.string.internet_problem), view.findViewById<TextView>(R.id.item_message).text.toString())
        view.findViewById<TextView>(R.id.okDialiog).performClick()
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        HomeTestSupport.settle(500)
        assertNull(prompt())
    }

    /** Taps the home page's switch to go online (first offline, where an earlier test left the driver online); the screen after it. */
    private fun goOnline(d: AppDriver): String {
        if (d.run("location 25.19 55.27").contains("\"Go offline\"")) d.run("tap Go offline").also { d.run("wait 3000") }
        d.run("tap Go online")
        return d.run("wait 5000")
    }

    /** An online chauffeur idle for the backend's idle time (2 minutes) gets the go-offline prompt; "Go offline" sends him offline. */
    @Test
    fun offlinePromptGoesOffline() {
        app.database().logDAO().deleteUser()
        val d = AppDriver.launch()
        d.logIn("500000001")
        goOnline(d)
        assertEquals(1, app.loginUser(true)?.onlineStatus)
        var screen = d.run("wait 125000")
        assertTrue(screen, screen.contains("#dialog_offline_type_v1") && screen.contains("\"Go offline and end the shift\""))
        d.run("tap Go offline")
        screen = d.run("wait 4000")
        assertFalse(screen, screen.contains("#dialog_offline_type_v1"))
        assertEquals(0, app.loginUser(true)?.onlineStatus)
    }

    /** A task-mode driver whose next task starts within the reminder window gets the conflict dialog; "Ignore" closes it and marks the task. */
    @Test
    fun taskConflictShownUntilIgnored() {
        app.database().logDAO().deleteUser()
        val d = AppDriver.launch()
        var screen = d.logIn("500000007")
        val task = app.database().taskListDao().scheduledTask(204)!!
        assertTrue(screen, screen.contains("#task_delay_alert_binding_v1 \"${task.pickupDate} ${task.pickupTime}\""))
        d.run("tap Ignore")
        screen = d.run("wait 2000")
        assertFalse(screen, screen.contains("#task_delay_alert_binding_v1"))
        assertEquals(task.timeTag(), app.database().taskListDao().scheduledTask(204)!!.ignoreTaskTime)
    }
}
