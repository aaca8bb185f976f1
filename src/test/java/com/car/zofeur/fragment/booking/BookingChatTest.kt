package com.car.zofeur.fragment.booking

import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.booking.chat.ChatMessageAdapter
import com.car.zofeur.LogApplication
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.fragment.home.HomeTestSupport.chat
import com.car.zofeur.start.StandIns
import com.google.gson.JsonObject
import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.BaseMessage
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/**
 * J33: with a ride accepted, the booking chat sends the typed text to the ride's channel in the
 * chat store, and the customer's answer posted there shows in the chat.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BookingChatTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun chatWithTheBookingCustomer() {
        val app = RuntimeEnvironment.getApplication()
        val user = HomeTestSupport.login()
        HomeTestSupport.call("POST", "driver/rides/accept", JsonObject().apply { addProperty("ride_id", 101) }, user.token)
        thread { HomeTestSupport.store(app, user) }.join()
        val activity = HomeTestSupport.launch(app)
        // As after an accept in the app (the accept answer fetches the active ride).
        val data = (app as LogApplication).appData
        data.activeRide()
        // The chat opened once the app's chat session is connected: a channel asked for before it fails,
        // and the app asks again only on a later change at least 3 s on (BookingChatChannel.connectGroupChannel).
        HomeTestSupport.settle(10000) { data.bookingUtils.activeBooking.value != null && SendbirdChat.currentUser != null }
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        host.navController.navigate(2131361942)
        val page = { host.childFragmentManager.primaryNavigationFragment as? BookingSendbirdChatFragment }
        HomeTestSupport.settle(20000) { page()?.chatViewModel?.channel?.value != null }
        val screen = page()!!
        val url = screen.chatViewModel.channel.value!!.url

        screen.requireView().findViewById<EditText>(app.resources.getIdentifier("messageInput", "id", app.packageName)).setText("On my way")
        HomeTestSupport.settle(200)
        screen.requireView().findViewById<android.view.View>(app.resources.getIdentifier("messageSendButton", "id", app.packageName)).performClick()
        // The customer as the booking names them in the chat (the id the app invites to the channel).
        var customerId = ""
        thread { customerId = data.bookingUtils.activeBookingCustomer()!!.id.toString() }.join()
        val customer = chat("POST", "connect", null, JsonObject().apply { addProperty("app_id", "local-chat-app"); addProperty("user_id", customerId) })
            .get("session_key").asString
        val seen = { chat("GET", "messages?channel_url=$url", customer, null).getAsJsonArray("messages").map { it.asJsonObject.get("message").asString } }
        HomeTestSupport.settle(10000) { "On my way" in seen() }
        assertEquals(listOf("On my way"), seen())

        chat("POST", "messages", customer, JsonObject().apply { addProperty("channel_url", url); addProperty("message", "See you soon") })
        val shown = { (screen.requireView().findViewById<RecyclerView>(app.resources.getIdentifier("messagesListLayout", "id", app.packageName))
            .adapter as ChatMessageAdapter).currentList.map { it as BaseMessage } }
        HomeTestSupport.settle(15000) { shown().any { it.message == "See you soon" } }
        assertTrue(shown().any { it.message == "See you soon" && it.sender?.userId == customerId })
    }
}
