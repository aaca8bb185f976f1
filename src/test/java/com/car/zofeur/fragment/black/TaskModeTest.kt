package com.car.zofeur.fragment.black

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.database.database
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** J41/J42: a task-mode (black) driver starts on the task dashboard and steps an active task on. */
@RunWith(RobolectricTestRunner::class)
// The dashboard runs first: the step test leaves task 201 active at the backend.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LooperMode(LooperMode.Mode.PAUSED)
class TaskModeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private var token: String? = null

    /** The seeded task-mode driver, online, started; the dashboard once driver/task/list and driver/member/list answered. */
    private fun dashboard(): NavHostFragment {
        val user = HomeTestSupport.login("500000003").apply { onlineStatus = 1 }
        token = user.token
        HomeTestSupport.store(app, user)
        val activity = HomeTestSupport.launch(app)
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        assertEquals(2131361932, host.navController.currentDestination?.id)
        val dao = app.database().taskListDao()
        HomeTestSupport.settle(10000) { dao.taskList().size == 2 && dao.memberList().size == 2 }
        return host
    }

    private fun rows(host: NavHostFragment): RecyclerView =
        host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById(app.resources.getIdentifier("taskList", "id", app.packageName))

    @Test
    fun dashboardListsTasksAndMembers() {
        val host = dashboard()
        assertEquals(setOf(21, 22), app.database().taskListDao().memberList().map { it.id }.toSet())
        HomeTestSupport.settle(3000) { rows(host).adapter?.itemCount == 2 }
        assertEquals(2, rows(host).adapter?.itemCount)
    }

    @Test
    fun stepsActiveTaskThroughStatuses() {
        val host = dashboard()
        HomeTestSupport.settle(3000) { rows(host).findViewHolderForAdapterPosition(0) != null }
        rows(host).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        HomeTestSupport.settle(2000) { host.navController.currentDestination?.id == 2131361869 }
        assertEquals(2131361869, host.navController.currentDestination?.id)
        val page = host.childFragmentManager.primaryNavigationFragment as ActiveTaskFragment
        val id = page.viewModel.activeTask.value!!.id
        assertEquals("driver-on-the-way", page.viewModel.statusText.value)

        // The swipe sends the next step; the backend keeps its order and the screen offers the one after.
        val swipe = app.resources.getIdentifier("swapButtonTop", "id", app.packageName)
        HomeTestSupport.settle(3000) { page.requireView().findViewById<View>(swipe) != null }
        page.requireView().findViewById<View>(swipe).performClick()
        HomeTestSupport.settle(10000) { page.viewModel.statusText.value == "driver-i-am-ready" }
        val active = HomeTestSupport.call("GET", "driver/task/active", null, token).getAsJsonObject("data")
        assertEquals(id, active.get("id").asInt)
        assertEquals("driver-on-the-way", active.get("notification_status").asString)
        assertEquals("driver-i-am-ready", page.viewModel.statusText.value)
    }
}
