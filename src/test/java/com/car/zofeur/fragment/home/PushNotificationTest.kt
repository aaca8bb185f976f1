package com.car.zofeur.fragment.home

import android.app.NotificationManager
import android.content.Context
import com.car.zofeur.LogApplication
import com.car.zofeur.MyFirebaseMessagingService
import com.car.zofeur.data.deleteUser
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.loginUser
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * A push delivered as FCM delivers it is dropped without a logged-in user, and shown once a
 * chauffeur is logged in; a new FCM token is kept for the token update.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PushNotificationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private fun message() = RemoteMessage.Builder("driver@fcm.googleapis.com")
        .addData(ConstantKeys.NotificationCode, ConstantKeys.NewReuest)
        .addData(ConstantKeys.NotificationTitle, "New ride request")
        .addData(ConstantKeys.NotificationBodyMessage, "Downtown Boulevard")
        .build()

    @Test
    fun pushIsShownOnlyForALoggedInUser() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // The harmless mistake: a push arrives before anyone logged in; the service drops it.
        app.loginUser(true)?.let { app.deleteUser() } // a user an earlier test in this JVM left
        service.onMessageReceived(message())
        assertEquals(0, notifications.size())

        HomeTestSupport.store(app, HomeTestSupport.login())
        HomeTestSupport.launch(app)
        service.onMessageReceived(message())
        HomeTestSupport.settle(1000)
        assertEquals(1, notifications.size())
        val shown = notifications.allNotifications.first()
        assertEquals("New ride request", shadowOf(shown).contentTitle.toString())
        assertTrue(shown.contentIntent != null)

        service.onNewToken("token-1")
        assertEquals("token-1", app.getPreference(ConstantKeys.FCMToken))
    }

    @Test
    fun tokenReachesTheBackendAndATappedPushOpensItsPage() {
        val before = StandIns.backend.requests.size
        val d = logIn("500000004")
        assertTrue(StandIns.backend.requests.drop(before).contains("PATCH driver/update-fcm-token"))
        // the customer's chat message on the ride accepted before login, as the chat service pushes it
        val shown = d.run("push {\"message\":\"Jo: Are you close?\",\"body\":\"Are you close?\",\"sendbird\":\"{\\\"channel\\\":{\\\"channel_url\\\":\\\"private-ride-103\\\"}}\"}")
        val n = Regex("notification (\\d+): \"Customer: Are you close\\?\"").find(shown)!!.groupValues[1]
        // ActivityUtils.checkData matches the ride's channel and opens the booking's chat
        val page = (d.run("open $n") + d.run("wait 2000")).substringAfterLast("=== screen")
        assertTrue(page, page.contains("#messageInput") && page.contains("\"Jo\""))
    }
}
