package com.car.zofeur.fragment.bus_driver

import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.LogApplication
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.fragment.home.HomeTestSupport.chat
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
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

/** J35: a pickup driver's text to a chauffeur he serves reaches their chat channel. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DriverChatTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun chatWithAChauffeur() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        HomeTestSupport.call("POST", "driver/pd/find", JsonObject().apply {
            add("pickup_latlng", JsonArray().apply { add(25.19); add(55.27) }) }, HomeTestSupport.login().token)
        val pd = HomeTestSupport.login("500000002")
        thread { HomeTestSupport.store(app, pd) }.join()
        val activity = HomeTestSupport.launch(app)
        val data = app.appData
        data.getChaffList(true) // as the request list does
        var item: ChurfferItem? = null
        HomeTestSupport.settle(10000) { item = data.pdUtils.pdDao.chaufrsList().firstOrNull(); item != null }
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        host.navController.navigate(2131362156, bundleOf(ConstantKeys.chaufrItem to item))
        val page = { host.childFragmentManager.primaryNavigationFragment as? DriverSendbirdChatFragment }
        HomeTestSupport.settle(20000) { page()?.viewModel?.channel?.value != null }
        val screen = page()!!
        val url = screen.viewModel.channel.value!!.url

        screen.requireView().findViewById<EditText>(app.resources.getIdentifier("messageInput", "id", app.packageName)).setText("Two minutes away")
        HomeTestSupport.settle(200)
        screen.requireView().findViewById<android.view.View>(app.resources.getIdentifier("messageSendButton", "id", app.packageName)).performClick()
        val chauffeur = chat("POST", "connect", null, JsonObject().apply { addProperty("app_id", "local-chat-app"); addProperty("user_id", "driver-1") })
            .get("session_key").asString
        val seen = { chat("GET", "messages?channel_url=$url", chauffeur, null).getAsJsonArray("messages").map { it.asJsonObject.get("message").asString } }
        HomeTestSupport.settle(10000) { "Two minutes away" in seen() }
        assertEquals(listOf("Two minutes away"), seen())
    }
}
