package com.car.zofeur.fragment.booking

import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.fragment.home.HomeTestSupport.chat
import com.car.zofeur.start.StandIns
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** J34: with a pickup driver assigned, the chauffeur's text reaches the pickup driver's chat channel. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PdChatTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun chatWithThePickupDriver() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val user = HomeTestSupport.login()
        HomeTestSupport.call("POST", "driver/pd/find", JsonObject().apply {
            add("pickup_latlng", JsonArray().apply { add(25.19); add(55.27) }) }, user.token)
        thread { HomeTestSupport.store(app, user) }.join()
        val activity = HomeTestSupport.launch(app)
        val data = app.appData
        data.activePD() // as after a pickup driver was found in the app
        HomeTestSupport.settle(10000) { data.bookingUtils.activeDriver.value != null }
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        host.navController.navigate(2131362641)
        val page = { host.childFragmentManager.primaryNavigationFragment as? PdSendbirdChatFragment }
        HomeTestSupport.settle(20000) { page()?.viewModel?.channel?.value != null }
        val screen = page()!!
        val url = screen.viewModel.channel.value!!.url

        screen.requireView().findViewById<EditText>(app.resources.getIdentifier("messageInput", "id", app.packageName)).setText("At the gate")
        HomeTestSupport.settle(200)
        screen.requireView().findViewById<android.view.View>(app.resources.getIdentifier("messageSendButton", "id", app.packageName)).performClick()
        val pd = chat("POST", "connect", null, JsonObject().apply { addProperty("app_id", "local-chat-app"); addProperty("user_id", "driver-2") })
            .get("session_key").asString
        val seen = { chat("GET", "messages?channel_url=$url", pd, null).getAsJsonArray("messages").map { it.asJsonObject.get("message").asString } }
        HomeTestSupport.settle(10000) { "At the gate" in seen() }
        assertEquals(listOf("At the gate"), seen())
    }
}
