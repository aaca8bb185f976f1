package com.car.zofeur.fragment.black

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.database.database
import com.car.zofeur.fragment.home.HomeTestSupport
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

/** Shared steps of the task-mode tests: the started task-mode driver's dashboard, its task list and drawer. */
abstract class TaskModeTestBase {
    protected val app get() = RuntimeEnvironment.getApplication()
    protected var token: String? = null

    /** The seeded task-mode driver, online, started; the dashboard once driver/task/list and driver/member/list answered. */
    protected fun dashboard(start: Int = 2131361932, prepare: () -> Unit = {}): NavHostFragment {
        val user = HomeTestSupport.login("500000003").apply { onlineStatus = 1 }
        token = user.token
        prepare()
        HomeTestSupport.store(app, user)
        val activity = HomeTestSupport.launch(app)
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        assertEquals(start, host.navController.currentDestination?.id)
        val dao = app.database().taskListDao()
        HomeTestSupport.settle(10000) { dao.taskList().size == 2 && dao.memberList().size == 2 }
        return host
    }

    protected fun rows(host: NavHostFragment): RecyclerView =
        host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById(app.resources.getIdentifier("taskList", "id", app.packageName))

    /** A task opened from the upcoming list (the drawer's "Upcoming rides"): its active task page. */
    protected fun openTask(host: NavHostFragment): ActiveTaskFragment {
        host.navController.navigate(34343)
        HomeTestSupport.settle(3000) { rows(host).findViewHolderForAdapterPosition(0) != null }
        rows(host).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        HomeTestSupport.settle(2000) { host.navController.currentDestination?.id == 2131361869 }
        assertEquals(2131361869, host.navController.currentDestination?.id)
        return host.childFragmentManager.primaryNavigationFragment as ActiveTaskFragment
    }

    /** The task-mode drawer's list, laid out tall enough to hold every row. */
    protected fun drawer(v: View): RecyclerView? = if (v is RecyclerView && v.adapter is app.black.MenuAdapter) v.apply {
        measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 600, 4000)
    } else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { drawer(g.getChildAt(it)) } }

    protected fun drawerRow(activity: FragmentActivity, name: String) {
        val list = drawer(activity.window.decorView)!!
        list.findViewHolderForAdapterPosition((list.adapter as app.black.MenuAdapter).currentList.indexOfFirst { it.name == name })!!
            .itemView.performClick()
        HomeTestSupport.settle(500)
    }
}
