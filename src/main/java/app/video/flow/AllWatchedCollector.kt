package app.video.flow

import com.car.zofeur.fragment.video.MediaViewModel
import com.car.zofeur.fragment.video.VideoFragment
import kotlinx.coroutines.flow.collectLatest

class AllWatchedCollector(val fragment: VideoFragment) {

    /**
     * Collects the watched status of media items and delegates handling to VisibilityPromptCollector.
     */
    suspend fun collect() {
        val mediaViewModel = fragment.mediaViewModel.value as MediaViewModel
        // collectLatest cancels a pending VisibilityPromptCollector call when allWatched emits
        // again.
        mediaViewModel.allWatched.collectLatest(VisibilityPromptCollector(fragment)::collect)
    }
}
