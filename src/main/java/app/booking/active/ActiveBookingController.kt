/*
 * Keeps a video list in step with the active booking and its meta data, and asks for all videos
 * whenever the customer's read-message marker does not match the active booking. Every coroutine
 * runs in the parent fragment's lifecycleScope, so all of them end when that fragment is
 * destroyed. The parent is cast once, and that cast must come before the second init block,
 * because Kotlin runs property initializers and init blocks in declaration order.
 */
package app.booking.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.booking.sketch.OverlayController
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.booking_util.PdFindUtils
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.getPrefFlow
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.map.MapUtil
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.SettingUtils
import com.car.zofeur.util.VideoDataUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ActiveBookingController(
    mapUtil: MapUtil,
    appData: DataContainer,
    overlayPopup: OverlayController,
    apiRepo: ApiRepository,
    pdFindUtils: PdFindUtils,
    val bookingUtils: BookingUtils,
    journeyUtil: JourneyUtil,
    pusherChannel: PusherChannel,
    val videoDataUtil: VideoDataUtil,
    metaDataUtils: MetaDataUtils,
    val settingUtils: SettingUtils,
    parent: Fragment
) {
    /**
     * Stays null until one of the collectors below emits. Both collectors write it, and each reads
     * the other flow's current value, so the last write holds the latest booking and meta data
     * together.
     */
    var items: MutableList<Any>? = null
    val metaData = metaDataUtils.metaData
    val activeBooking = bookingUtils.activeBooking

    init {
        // Read but not kept
        bookingUtils.activeDriver
        bookingUtils.activePolyJourneyFlow()
        appData.syncData.currentLoc
    }

    /**
     * This cast is unchecked, so any other Fragment type throws ClassCastException while the
     * controller is being built.
     */
    val fragment = parent as ActiveBookingFragment

    val cancelVideoAction = "cancelVideo"
    val showVideoAction = "showVideo"
    val showNotesAction = "showNotes"
    @JvmField val loading = MutableStateFlow(false)

    init {
        // Rebuilds the video list when the active booking changes
        fragment.lifecycleScope.launch {
            activeBooking.collectLatest { active ->
                items = videoDataUtil.getVideoList(active, metaData.value)
            }
        }
        // Rebuilds the video list when the meta data changes
        fragment.lifecycleScope.launch {
            metaData.collectLatest { config ->
                items = videoDataUtil.getVideoList(activeBooking.value, config)
            }
        }
        // Follows the active booking together with the customer's read-message marker
        fragment.lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and starts again from the
            // latest values when it returns.
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(
                    bookingUtils.activeBooking,
                    fragment.getPrefFlow(ConstantKeys.CustomerReadMessage)
                ) { active, readMessage -> active to readMessage }
                    .collectLatest { (active, readMessage) ->
                        if (active != null && readMessage?.toString() != active.id.toString()) {
                            // With booking id 42, a stored marker of 42 skips this call. A marker
                            // of 41, or no marker at all (read as the text "null"), fetches.
                            videoDataUtil.getAllVideos()
                        }
                    }
            }
        }
        fragment.lifecycleScope.launch { VideoFlowWatcher(this@ActiveBookingController).invoke(this) }
    }

}
