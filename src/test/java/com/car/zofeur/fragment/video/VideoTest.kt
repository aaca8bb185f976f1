package com.car.zofeur.fragment.video

import com.car.zofeur.LogApplication
import com.car.zofeur.fragment.ride.logIn
import com.car.zofeur.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import kotlin.concurrent.thread

/**
 * The chauffeur with a ride under way (seeded: Ray, ride 103) taps the booking's play button; the
 * required video (served by the backend stand-in) plays to its end, is kept as watched for the ride, and
 * the page closes itself, back on the booking.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class VideoTest {
    @Test
    fun requiredVideoOfTheActiveBooking() {
        val d = AppDriver.launch()
        d.logIn("500000004")
        d.run("location 25.2528 55.3644")
        d.run("wait 3000")
        val page = d.run("tap play_tutorial")
        assertTrue(page, "#itemVideoExoplayer" in page && "GET uploads/handover-en.wav" in page)
        val back = d.run("wait 5000")
        assertTrue(back, "#play_tutorial" in back && "#itemVideoExoplayer" !in back)
        val app = RuntimeEnvironment.getApplication() as LogApplication
        var views = emptyList<Pair<Int, Int?>>()
        thread { views = app.appData.bookingUtils.utilDao.videDataListLatest().map { it.bookingId to it.videoId } }.join()
        assertEquals(listOf(103 to 1), views)
    }
}
