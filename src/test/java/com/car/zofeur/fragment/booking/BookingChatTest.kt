package com.car.zofeur.fragment.booking

import com.car.zofeur.fragment.home.HomeTestSupport.chat
import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import com.car.zofeur.start.StandIns
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The chauffeur with a ride under way (seeded: Ray, ride 103) opens the customer chat from the
 * booking's chat button; his two texts reach the ride's channel and show, as does the customer's answer.
 * His chat session is connected, with the device's push token and his profile name.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BookingChatTest {
    @Test
    fun chatWithTheBookingCustomer() {
        val d = AppDriver.launch()
        d.logIn("500000004")
        d.run("wait 3000")
        d.run("tap imageView2")
        d.run("wait 5000")
        for (text in listOf("On my way", "At the door")) {
            d.run("type messageInput $text")
            d.run("tap messageSendButton")
        }
        val customer = chat("POST", "connect", null, JsonObject().apply { addProperty("app_id", "local-chat-app"); addProperty("user_id", "13") })
            .get("session_key").asString
        // The ride's channel name followed by the chauffeur's chat identity (BookingChatChannel.buildChannelUrl).
        val url = chat("GET", "my-channels", customer, null).getAsJsonArray("channels")
            .map { it.asJsonObject["channel_url"].asString }.single { it == "private-ride-103driver-4" }
        val seen = { chat("GET", "messages?channel_url=$url", customer, null).getAsJsonArray("messages").map { it.asJsonObject["message"].asString } }
        assertEquals(listOf("On my way", "At the door"), seen())
        chat("POST", "messages", customer, JsonObject().apply { addProperty("channel_url", url); addProperty("message", "See you soon") })
        val screen = d.run("wait 5000")
        for (text in listOf("On my way", "At the door", "See you soon")) assertTrue(screen, "#messageBody \"$text\"" in screen)
        // The customer shares her live location, with no "ended" before it: back on the booking, its list offers it.
        chat("POST", "messages", customer, JsonObject().apply { addProperty("channel_url", url); addProperty("message", "Live location shared") })
        assertTrue("#messageBody \"Live location shared\"" in d.run("wait 5000"))
        d.run("back")
        val booking = d.run("swipe pickupInfo up")
        assertTrue(booking, "#textView13 \"Live Location\"" in booking)

        val me = chat("GET", "users?user_ids=driver-4", customer, null).getAsJsonArray("users").single().asJsonObject
        assertEquals("Ray", me["nickname"].asString)
        assertEquals("host-fcm-token-com.car.zofeur", me.getAsJsonArray("push_tokens").single().asString)
    }

    /** The customer's live location comes over Pusher; then her chat says it ended, with no "shared" in it: the booking no longer offers it. */
    @Test
    fun anEndedShareStopsLiveLocation() {
        val d = AppDriver.launch()
        d.logIn("500000004")
        d.run("allow")
        d.run("tap item_action") // the background-location prompt, then the settings and system prompts that follow
        repeat(6) { d.run("allow"); d.run("wait 1500") }
        d.run("location 25.2528 55.3644")
        d.run("wait 15000") // the app subscribes to the ride's channel
        StandIns.backend.pusher.trigger("private-ride-103", "client-location", JsonObject().apply { addProperty("lat", 25.2); addProperty("long", 55.3) }.toString())
        d.run("wait 2000")
        val shared = d.run("swipe pickupInfo up")
        assertTrue(shared, "#textView13 \"Live Location\"" in shared)
        d.run("tap imageView2")
        d.run("wait 5000")
        val customer = chat("POST", "connect", null, JsonObject().apply { addProperty("app_id", "local-chat-app"); addProperty("user_id", "13") })
            .get("session_key").asString
        chat("POST", "messages", customer, JsonObject().apply { addProperty("channel_url", "private-ride-103driver-4"); addProperty("message", "Live location ended") })
        assertTrue("#messageBody \"Live location ended\"" in d.run("wait 5000"))
        d.run("back")
        val ended = d.run("swipe pickupInfo up")
        assertFalse(ended, "#textView13 \"Live Location\"" in ended)
    }

    /** A text sent to the customer with no data connection stays in the input. */
    @Test
    fun aFailedTextStaysInTheInput() {
        val d = AppDriver.launch()
        d.logIn("500000004")
        d.run("wait 3000")
        d.run("tap imageView2")
        d.run("wait 5000")
        d.run("network off")
        d.run("type messageInput At the door")
        d.run("tap messageSendButton")
        val failed = d.run("wait 5000")
        d.run("network on")
        assertTrue(failed, "#messageInput [At the door]" in failed)
    }
}
