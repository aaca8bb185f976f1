package app.video.flow

import androidx.lifecycle.m

class FragmentPlaylistCollector(
    val adapter: VideoAdapter,
    val playerListener: VideoScrollListener
) {

    suspend fun collect() {
        // Playlist collection runs inside the block passed to the fragment's m.
        adapter.fragment.m {
            PlaylistCollector(adapter, playerListener).collect()
        }
    }
}
