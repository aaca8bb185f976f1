package com.car.zofeur.fragment.help

import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A message from the support desk (web admin), tapped in the notifications, leaves home for the support chat page (which has no view: README). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SupportChatTest {
    @Test
    fun adminMessageOpensSupportChat() {
        val d = AppDriver.launch()
        val home = d.logIn()
        assertTrue(home, "#textView2" in home)
        val pushed = d.run("push author=web-admin title=Support body=Hello")
        assertTrue(pushed, "\"Support\" \"Hello\"" in pushed)
        val screen = d.run("open 1")
        assertFalse(screen, "#textView2" in screen)
    }
}
