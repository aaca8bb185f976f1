package com.car.zofeur.fragment.bus_driver

import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Pia (ride 103's pickup driver) sends the chauffeur a text with no data connection: it stays in the
 * input, and goes out once the network is back. (A class of its own: the chat stand-in keeps one
 * session per JVM, and DriverChatTest logs in another pickup driver.)
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DriverChatSendFailureTest {
    @Test
    fun aFailedTextStaysInTheInput() {
        val d = AppDriver.launch()
        d.logIn("500000006")
        d.run("tap imageView4")
        d.run("wait 5000")
        d.run("network off")
        d.run("type messageInput At the gate")
        d.run("tap messageSendButton")
        val failed = d.run("wait 5000")
        assertTrue(failed, "#messageInput [At the gate]" in failed)
        d.run("network on")
        d.run("wait 2000")
        d.run("tap messageSendButton")
        val sent = d.run("wait 3000")
        assertTrue(sent, "#messageBody \"At the gate\"" in sent)
    }
}
