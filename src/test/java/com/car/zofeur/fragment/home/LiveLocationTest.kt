package com.car.zofeur.fragment.home

import com.car.zofeur.LogApplication
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonObject
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.util.HttpAuthorizer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/**
 * J17: on a ride, the chauffeur's position goes out over Pusher on the booking's private channel to
 * its other subscribers, and an event the backend pushes on that channel reaches the app's handler.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveLocationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun locationGoesOutAndPushesComeInOnTheBookingChannel() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val (user, ride) = onRideWithFix(app, 25.1972, 55.2744)
        val channel = app.appData.syncData.activeBooking.value!!.channelName
        // Another subscriber of the ride's channel (the customer's side), authorised by the backend as the app is.
        val received = LinkedBlockingQueue<String>()
        val subscribed = CountDownLatch(1)
        val other = Pusher("local-pusher-key", PusherOptions().apply {
            setHost("127.0.0.1"); setWsPort(StandIns.backend.pusher.port()); setUseTLS(false)
            setAuthorizer(HttpAuthorizer("http://127.0.0.1:${StandIns.backend.port()}/api/v1/driver/pusher-auth")
                .apply { setHeaders(mapOf("Authorization" to "Bearer ${user.token}")) })
        })
        other.connect()
        other.subscribePrivate(channel, object : PrivateChannelEventListener {
            override fun onEvent(event: PusherEvent) { received.add(event.data) }
            override fun onSubscriptionSucceeded(channelName: String) = subscribed.countDown()
            override fun onAuthenticationFailure(message: String?, e: Exception?) {}
        }, "client-location")
        assertTrue(subscribed.await(5, TimeUnit.SECONDS))
        HomeTestSupport.settle(10000) { received.isNotEmpty() }
        assertTrue(received.peek()?.contains("25.1972") == true)

        // The ride moves on at the backend, which pushes a notification on the channel: the app fetches its ride again.
        val step = JsonObject().apply { addProperty("ride_id", ride); addProperty("status_code", BookingUtils.DRIVER_ONWAY) }
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${StandIns.backend.port()}/api/v1/driver/rides/update-notification-status")
            .header("Authorization", "Bearer ${user.token}").patch(step.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        StandIns.backend.push(channel, "client-message", JsonObject().apply { addProperty(ConstantKeys.NotificationCode, ConstantKeys.NewReuest) })
        HomeTestSupport.settle(5000) { app.appData.syncData.activeBooking.value?.rideStatus == BookingUtils.DRIVER_ONWAY }
        assertEquals(BookingUtils.DRIVER_ONWAY, app.appData.syncData.activeBooking.value?.rideStatus)
        other.disconnect()
    }
}
