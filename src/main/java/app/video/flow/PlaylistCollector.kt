/*
 * Passes every mediaList emission to PlaylistUpdater.update; a newer list cancels an update still
 * in progress.
 */
package app.video.flow

import kotlinx.coroutines.flow.collectLatest

class PlaylistCollector(
    val adapter: VideoAdapter,
    val playerListener: VideoScrollListener
) {

    suspend fun collect() {
        adapter.mediaList.collectLatest(PlaylistUpdater(adapter, playerListener)::update)
    }
}
