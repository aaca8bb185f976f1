package app.chat

import android.os.Looper
import app.di.AppComponent
import com.car.zofeur.LogApplication
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.updatePreference
import com.car.zofeur.database.database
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
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * J37: the chat session from the app's DI connects through the chat SDK stand-in with the app id
 * of the stored "android" config, as the logged-in user's chat identity, registers the FCM token,
 * sets the nickname, and on disconnect removes the push tokens.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChatSessionManagerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /** Runs the main looper (where the SDK's callbacks arrive) until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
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
        val app = RuntimeEnvironment.getApplication()
        thread {
            app.updatePreference(ConstantKeys.Android, "{\"sendbird_key\":\"local-chat-app\"}")
            app.updatePreference(ConstantKeys.FCMToken, "fcm-token-1")
            app.database().logDAO().addUser(LoginUser(driverId = 1, approved = 1, firstName = "Sam", sendbirdIdentity = "driver-1"))
        }.join()

        val component = (app as LogApplication).generatedComponent() as AppComponent
        val manager = component.chatSessionManagerProvider.get() as ChatSessionManager
        // Chat runs while the window is open and there is something to chat about (set directly
        // here, after the start-up collectors have read the empty tables, instead of a booking).
        Thread.sleep(1500)
        manager.syncData.windowStatus.value = true
        manager.isActive = true
        thread { manager.connectSession() }.join()

        waitFor("the connected user") { manager.currentUser.value?.b == "driver-1" }
        assertEquals("driver-1", SendbirdChat.currentUser?.userId)
        waitFor("the nickname and push token") {
            val user = chatUser("driver-1")
            user.get("nickname").asString == "Sam" && user.getAsJsonArray("push_tokens").any { it.asString == "fcm-token-1" }
        }

        // With nothing left to chat about, the next sync disconnects.
        manager.isActive = false
        thread { manager.connectSession() }.join()
        waitFor("the disconnect") { manager.currentUser.value == null }
        assertNull(SendbirdChat.currentUser)
        assertEquals(0, chatUser("driver-1").getAsJsonArray("push_tokens").size())
    }
}
