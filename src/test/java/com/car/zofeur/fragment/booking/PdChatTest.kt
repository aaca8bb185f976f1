package com.car.zofeur.fragment.booking

import com.car.zofeur.fragment.home.HomeTestSupport.chat
import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The chauffeur with an assigned pickup driver (seeded: Ray, ride 103, Pia) opens their chat from the booking's driver row; his texts reach the channel and show, as does the answer. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, as the start command's: the pickup driver's row is laid out
class PdChatTest {
    @Test
    fun chatWithThePickupDriver() {
        val d = AppDriver.launch()
        d.logIn("500000004")
        d.run("location 25.19 55.27")
        d.run("wait 3000")
        d.run("tap imageView4")
        d.run("wait 5000")
        for (text in listOf("At the gate", "Blue car")) {
            d.run("type messageInput $text")
            d.run("tap messageSendButton")
        }
        val pd = chat("POST", "connect", null, JsonObject().apply { addProperty("app_id", "local-chat-app"); addProperty("user_id", "driver-6") })
            .get("session_key").asString
        val url = chat("GET", "my-channels", pd, null).getAsJsonArray("channels").single().asJsonObject["channel_url"].asString
        val seen = { chat("GET", "messages?channel_url=$url", pd, null).getAsJsonArray("messages").map { it.asJsonObject["message"].asString } }
        assertEquals(listOf("At the gate", "Blue car"), seen())
        chat("POST", "messages", pd, JsonObject().apply { addProperty("channel_url", url); addProperty("message", "I see you") })
        val screen = d.run("wait 5000")
        for (text in listOf("At the gate", "Blue car", "I see you")) assertTrue(screen, "#messageBody \"$text\"" in screen)
    }
}
