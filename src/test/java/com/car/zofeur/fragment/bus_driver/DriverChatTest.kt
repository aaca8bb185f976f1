package com.car.zofeur.fragment.bus_driver

import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.fragment.home.HomeTestSupport.chat
import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The pickup driver opens the chat from the chauffeur's card; his two texts reach their channel and show, as does the chauffeur's answer. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DriverChatTest {
    @Test
    fun chatWithAChauffeur() {
        val d = AppDriver.launch()
        // The seeded chauffeur asks for a pickup driver (at the backend): the nearest, Pat, gets the request.
        val request = HomeTestSupport.call("POST", "driver/pd/find", JsonObject().apply {
            add("pickup_latlng", JsonArray().apply { add(25.19); add(55.27) }) }, HomeTestSupport.login().token).getAsJsonObject("data")
        d.logIn("500000002")
        d.run("tap imageView4")
        d.run("wait 5000")
        for (text in listOf("Two minutes away", "At the gate")) {
            d.run("type messageInput $text")
            d.run("tap messageSendButton")
        }
        // The channel name from the request's pd object serves as the channel_url the chauffeur
        // reads from and posts to.
        val url = request.getAsJsonObject("pd")["twilio_channel_name"].asString
        // Connecting as driver-1 gives the session key for the chauffeur's side.
        val chauffeur = chat("POST", "connect", null, JsonObject().apply { addProperty("app_id", "local-chat-app"); addProperty("user_id", "driver-1") })
            .get("session_key").asString
        val seen = { chat("GET", "messages?channel_url=$url", chauffeur, null).getAsJsonArray("messages").map { it.asJsonObject["message"].asString } }
        // Both texts arrived, in the order they were sent.
        assertEquals(listOf("Two minutes away", "At the gate"), seen())
        chat("POST", "messages", chauffeur, JsonObject().apply { addProperty("channel_url", url); addProperty("message", "Coming out") })
        // The wait lets the app fetch the answer, so the dump must show all three messages.
        val screen = d.run("wait 5000")
        for (text in listOf("Two minutes away", "At the gate", "Coming out")) assertTrue(screen, "#messageBody \"$text\"" in screen)
    }
}
