package app.video.flow

import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.fragment.video.MediaViewModel
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/** Combines the video data with the selected language and collects the result into the view model. */
class VideoFlowCollector(private val viewModel: MediaViewModel) {

    /**
     * This suspends while the flows emit and returns only when they complete or the caller is
     * cancelled.
     */
    suspend fun collectVideos() {
        @Suppress("UNCHECKED_CAST")
        val videos = combine(
            viewModel.bookingUtils.videoFlow,
            viewModel.utilDao.getPreferenceFlow(ConstantKeys.VideoLanguageSelected),
            MediaSelectionTransform(0, viewModel)
        ) as Flow<List<VideoConfigData>?>
        // collectLatest cancels a publish still in progress when a newer list arrives.
        videos.collectLatest(MediaListCollector(viewModel))
    }
}
