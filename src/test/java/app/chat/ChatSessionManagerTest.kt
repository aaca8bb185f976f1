package app.chat

import app.di.AppComponent
import com.car.zofeur.LogApplication
import com.car.zofeur.data.updatePreference
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.SendbirdChat
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/**
 * While the chauffeur has an active ride, the chat session from the app's DI connects through
 * the chat SDK stand-in with the app id of the stored "android" config, as the logged-in user's chat
 * identity, registers the FCM token and sets the nickname.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChatSessionManagerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /** The chat user as the chat service keeps it, read by another client. */
    private fun chatUser(userId: String): JsonObject {
        val body = JsonObject().apply { addProperty("app_id", "local-chat-app"); addProperty("user_id", userId) }
        val request = HttpRequest.newBuilder(URI.create(System.getProperty("backend.host") + "/chat/connect"))
            .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build()
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    @Test
    fun connectsThroughTheStandIn() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val user = HomeTestSupport.login()
        HomeTestSupport.call("POST", "driver/rides/accept", JsonObject().apply { addProperty("ride_id", 101) }, user.token)
        thread {
            app.updatePreference(ConstantKeys.Android, "{\"sendbird_key\":\"local-chat-app\"}")
            app.updatePreference(ConstantKeys.FCMToken, "fcm-token-1")
            HomeTestSupport.store(app, user)
        }.join()
        val manager = (app.generatedComponent() as AppComponent).chatSessionManagerProvider.get() as ChatSessionManager
        // The app is up (its window shown); the accepted ride, once fetched, is something to chat about.
        HomeTestSupport.launch(app)
        app.appData.activeRide()

        HomeTestSupport.settle(15000) { manager.currentUser.value?.b == "driver-1" }
        assertEquals("driver-1", SendbirdChat.currentUser?.userId)
        HomeTestSupport.settle(10000) {
            val chatUser = chatUser("driver-1")
            chatUser.get("nickname").asString == "Sam" && chatUser.getAsJsonArray("push_tokens").any { it.asString == "fcm-token-1" }
        }
        assertEquals("Sam", chatUser("driver-1").get("nickname").asString)
    }
}
