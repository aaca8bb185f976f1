package com.car.zofeur

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Starts the program as the launcher does: the manifest's Application, its components and the
 * launcher activity, against the stand-ins. With no stored user the first screen is the login page.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun firstScreenIsLoginWithoutUser() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(LogApplication::class.java, app.javaClass)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(app.packageName)
        assertEquals(MainActivity::class.java.name, launch.component?.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        // 2131362464 is the login page's destination in the graph built by ActivityUtils.
        assertEquals(2131362464, host.navController.currentDestination?.id)
        val page = host.childFragmentManager.primaryNavigationFragment
        assertNotNull(page)
        assertEquals(com.car.zofeur.fragment.login.LoginFragment::class.java, page!!.javaClass)
    }
}
