/*
 * Non-cancelable dialog fragment that shows a video list alongside the active booking.
 * onCreateView binds the metadata, the active booking and itself into the layout and clears the
 * window background. It also turns bookingUtils.videoFlow into LiveData through transformLatest
 * with BookingFlowLambda(7, this), which the layout receives as its list.
 */
package app.booking.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.databinding.VideoWatchBinding
import com.car.zofeur.util.VideoDataUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.transformLatest

@AndroidEntryPoint
class VideoDialogFragment() : Hilt_VideoDialogFragment() {
    @Inject
    lateinit var videoDataUtil: VideoDataUtil

    @Inject
    lateinit var bookingUtils: BookingUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close it, so it has to be dismissed in code.
        setCancelable(false)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val videoWatchBinding = VideoWatchBinding.inflate(layoutInflater, viewGroup, false)
        videoWatchBinding.setMeta(bookingUtils.metaDataUtils.metaData)
        // ColorDrawable(0) is fully transparent, leaving only the layout's own background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val liveData = bookingUtils.videoFlow.transformLatest(app.chat.BookingFlowLambda(7, this)).asLiveData()

        videoWatchBinding.setFragment(this)
        videoWatchBinding.setBooking(bookingUtils.activeBooking)
        videoWatchBinding.setLifecycleOwner(viewLifecycleOwner)
        videoWatchBinding.setList(liveData as androidx.lifecycle.MutableLiveData<*>)

        // Each new list value runs pending bindings at once instead of on the next frame.
        liveData.observe(viewLifecycleOwner) { videoWatchBinding.executePendingBindings() }
        return videoWatchBinding.root
    }
}
