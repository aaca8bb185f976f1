/*
 * Stores each emitted video list, null included, unchanged into the view model's media list state,
 * replacing the previous value.
 */
package app.video.flow

import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.fragment.video.MediaViewModel

/** Publishes the prepared video list to [MediaViewModel.medialList]. */
class MediaListCollector(private val viewModel: MediaViewModel) :
    suspend (List<VideoConfigData>?) -> Unit {
    override suspend fun invoke(value: List<VideoConfigData>?) {
        viewModel.medialList.value = value
    }
}
