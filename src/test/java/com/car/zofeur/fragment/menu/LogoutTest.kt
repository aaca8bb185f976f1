package com.car.zofeur.fragment.menu

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.MenuAdapter
import app.dialog.MessageDialogFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.R
import com.car.zofeur.database.database
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** J10: a logged-in chauffeur taps Logout in the drawer and confirms: the user is gone and the login page shows. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LogoutTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private fun menuList(v: View): RecyclerView? = if (v is RecyclerView && v.adapter is MenuAdapter) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { menuList(g.getChildAt(it)) } }

    @Test
    fun logoutFromDrawer() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        HomeTestSupport.store(app, HomeTestSupport.login())
        val activity = HomeTestSupport.launch(app)
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment

        val list = menuList(activity.window.decorView)!!
        val row = (list.adapter as MenuAdapter).visibleItems.indexOfFirst { it.name == "Logout" }
        // The drawer is closed: lay its list out tall enough to hold every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 4000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        HomeTestSupport.settle(300)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.button_caps).performClick()
        HomeTestSupport.settle(5000) { host.navController.currentDestination?.id == 2131362464 }

        assertNull(app.database().logDAO().getUser())
        assertEquals(2131362464, host.navController.currentDestination?.id)
    }
}
