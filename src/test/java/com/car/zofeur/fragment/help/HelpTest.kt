package com.car.zofeur.fragment.help

import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** J47: the help screen opens WhatsApp with the chauffeurs' support number from the metadata. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HelpTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun supportOpensWhatsappWithDriverNumber() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        HomeTestSupport.store(app, HomeTestSupport.login())
        val activity = HomeTestSupport.launch(app)
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment

        host.navController.navigate(2131362338)
        HomeTestSupport.settle(5000) {
            (host.childFragmentManager.primaryNavigationFragment as? HelpFragment)
                ?.metaDataUtils?.metaData?.value?.supportWhatsappNumberDriver != null
        }
        val help = host.childFragmentManager.primaryNavigationFragment as HelpFragment
        help.requireView().findViewById<android.view.View>(
            app.resources.getIdentifier("textView38", "id", app.packageName)).performClick()

        assertEquals("https://api.whatsapp.com/send?phone=971500000090",
            shadowOf(activity).nextStartedActivity?.data?.toString())
    }
}
