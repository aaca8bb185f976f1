package app.dialog

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.loginUser
import com.car.zofeur.database.database
import com.car.zofeur.databinding.ConfirmDialogBinding2
import com.car.zofeur.databinding.ConfirmDialogBinding3
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/** J8, J9, J11: the update, settings, offline and task-conflict prompts over the started app. */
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

    /** J8: below the backend's minimum version the start's metadata reply opens the update prompt; it sends to the store and stays open. */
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

    /** J8: a newer version only offers the update; "not now" closes the prompt. */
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

    /** J9: an online driver without network gets the internet prompt; its button opens the device settings. */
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

    /** J11: the go-offline prompt of an idle shift; its button sends the driver offline and closes it. */
    @Test
    fun offlinePromptGoesOffline() {
        val activity = launch(online = 1)
        activity.activityData.pendingOffline.value = bundleOf(ConstantKeys.ShiftType to ConstantKeys.ShiftInActive)
        val sheet = { activity.supportFragmentManager.findFragmentByTag("SyncFragment") }
        HomeTestSupport.settle(3000) { sheet()?.view != null }
        DataBindingUtil.getBinding<ConfirmDialogBinding2>(sheet()!!.requireView())!!.doAction.performClick()
        HomeTestSupport.settle(10000) { sheet() == null }
        assertNull(sheet())
        assertEquals(0, app.loginUser(true)?.onlineStatus)
    }

    /** J11: a task conflict opens the dialog with the task's time; ignoring it closes it and marks the task. */
    @Test
    fun taskConflictShownUntilIgnored() {
        val activity = launch()
        val dao = app.database().taskListDao()
        dao.addTaskItem(TaskItem().apply { id = 77; title = "Airport"; pickupDate = "2026-12-17"; pickupTime = "10:00" })
        activity.activityData.conflictData.value = bundleOf(ConstantKeys.Task_ID to 77)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val dialog = { host.childFragmentManager.fragments.firstOrNull { it is TaskFragment } }
        HomeTestSupport.settle(3000) { dialog()?.view != null }
        val shown = (dialog() as TaskFragment).conflictState
        HomeTestSupport.settle(3000) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); shown.value != null }
        assertEquals(Pair("Airport", "2026-12-17 10:00"), shown.value)
        // The dialog's window holds the conflict view (not an empty frame).
        assertTrue(dialog()!!.requireView().isAttachedToWindow)
        val binding = DataBindingUtil.getBinding<ConfirmDialogBinding3>(dialog()!!.requireView())!!
        binding.cancel.performClick()
        HomeTestSupport.settle(2000) { dialog() == null }
        assertNull(dialog())
        assertEquals("10:002026-12-17", dao.scheduledTask(77).ignoreTaskTime)
    }
}
