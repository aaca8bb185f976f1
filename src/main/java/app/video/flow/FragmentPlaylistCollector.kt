/*
 * Collects the playlist only while the fragment is STARTED; repeatOnLifecycle cancels on stop and
 * runs a fresh PlaylistCollector on each restart.
 */
package app.video.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class FragmentPlaylistCollector(
    val adapter: VideoAdapter,
    val playerListener: VideoScrollListener
) {

    suspend fun collect() {
        adapter.fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PlaylistCollector(adapter, playerListener).collect()
        }
    }
}
