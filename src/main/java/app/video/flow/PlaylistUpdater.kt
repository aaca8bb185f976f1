/*
 * Submits each new playlist to the adapter, leaves the screen when it becomes empty, and re-runs
 * the play logic when its URLs change.
 */
package app.video.flow

import com.car.zofeur.data.VideoConfigData
import androidx.navigation.fragment.NavHostFragment

class PlaylistUpdater(
    val adapter: VideoAdapter,
    val playerListener: VideoScrollListener
) {

    suspend fun update(list: List<VideoConfigData>?) {
        val previousUrls = adapter.currentList.map { it.fileUrl }
        val newUrls = list?.map { it.fileUrl }

        adapter.submitList(list)

        // A null list makes this false, so only a non-null empty list pops the back stack.
        if (list?.isNullOrEmpty() == true) {
            NavHostFragment.findNavController(adapter.fragment).popBackStack()
        } else if (previousUrls.toString() != newUrls.toString()) {
            adapter.recyclerView.postDelayed({
                playerListener.onScrolled(adapter.recyclerView, 0, 0)
            }, 1000)
        }
    }
}
