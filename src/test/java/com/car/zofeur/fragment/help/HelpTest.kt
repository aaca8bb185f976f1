package com.car.zofeur.fragment.help

import com.car.zofeur.fragment.black.TaskModeTestBase.Companion.menu
import com.car.zofeur.fragment.black.TaskModeTestBase.Companion.signIn
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** By use: the drawer's Support row opens WhatsApp with the support number for the driver's kind. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
// a phone tall enough for the drawer's Support row
@Config(qualifiers = "w411dp-h891dp")
class HelpTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun supportOpensWhatsappForTheDriversKind() {
        val d = signIn("500000001", 25.19, 55.27)
        val out = menu(d, "Support")
        // the chauffeurs' number (support-whatsapp-number-for-driver), not the pickup drivers'
        assertTrue(out, out.contains("intent out: action=android.intent.action.VIEW data=https://api.whatsapp.com/send?phone=971500000090"))
    }
}
