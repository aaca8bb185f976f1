package com.car.zofeur.fragment.help

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.MainActivity
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** J36: a message from the support desk (web admin), tapped, opens the support chat. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SupportChatTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun adminMessageOpensSupportChat() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        HomeTestSupport.store(app, HomeTestSupport.login())
        val activity = HomeTestSupport.launch(app) as MainActivity
        // As MainActivity.onNewIntent hands a tapped notification's extras on.
        activity.uiActivity.checkData(DataUtils.getMap(Intent().putExtra(ConstantKeys.Author, ConstantKeys.WEB_ADMIN)))
        HomeTestSupport.settle(500)
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AdminChatFragment)
    }
}
