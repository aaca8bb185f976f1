package com.car.zofeur.fragment.video

import android.app.DownloadManager
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.video.flow.VideoAdapter
import com.car.zofeur.LogApplication
import com.car.zofeur.MyFirebaseMessagingService
import com.car.zofeur.databinding.VideoFragmentBinding
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.fragment.ride.settleFrames
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File

/** The download service as a device runs it: an enqueued download gets a file in the app's cache (Robolectric's shadow gives none). */
@Implements(DownloadManager::class)
class DeviceDownloads : ShadowDownloadManager() {
    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long = super.enqueue(request.setDestinationUri(
        Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, "download-" + getRequestCount()))))
}

/** J32: the active booking's required videos are listed with a player, and count as watched once one has played to its end. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [DeviceDownloads::class])
class VideoTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun requiredVideosOfTheActiveBooking() {
        val app = RuntimeEnvironment.getApplication()
        val user = HomeTestSupport.login()
        // A ride of the chauffeur's own, without a rental agreement: the agreement-less videos are its.
        val manual = JsonObject().apply { addProperty("customer_id", 11); addProperty("ride_start_address", "A") }
        HomeTestSupport.call("POST", "driver/rides/manual", manual, user.token)
        HomeTestSupport.store(app, user)
        val activity = HomeTestSupport.launch(app)
        // The backend's push for the new ride: the app fetches its active ride.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("driver@fcm.googleapis.com").addData(ConstantKeys.NotificationCode, ConstantKeys.NewReuest).build())
        HomeTestSupport.settle(5000) { (app as LogApplication).appData.activeBooking.value != null }
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment }

        host.navController.navigate(2131363071)
        settleFrames(8000) { (shown() as? VideoFragment)?.mediaViewModel?.value?.medialList?.value?.isNotEmpty() == true }
        val page = shown() as VideoFragment
        val model = page.mediaViewModel.value
        val video = checkNotNull(model.medialList.value) { "no videos; booking " + page.bookingUtils.activeBooking.value?.id }.single()
        assertEquals(1, video.id)
        assertEquals("http://127.0.0.1/videos/handover-en.mp4", video.fileUrl)
        assertFalse(model.allWatched.value)
        val rows = DataBindingUtil.getBinding<VideoFragmentBinding>(page.requireView())!!.recyclerView
        settleFrames(5000) { (rows.adapter as VideoAdapter).playersByUrl.containsKey(video.fileUrl) }
        assertTrue((rows.adapter as VideoAdapter).playersByUrl.containsKey(video.fileUrl))

        // The player reaching its end (VideoUiBinding's STATE_ENDED) keeps the view for the booking.
        page.bookingUtils.updateVideoView(video)
        settleFrames(5000) { model.allWatched.value }
        assertTrue(model.allWatched.value)
    }
}
