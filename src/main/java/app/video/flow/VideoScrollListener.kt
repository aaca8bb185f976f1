/*
 * Starts the video that fills the screen. When scrolling stops, the first visible position is
 * written into currentVisibleItem. On each scroll event, the first completely visible item sets
 * the fragment's two neighbouring indices. The adapter then pauses any other current player, and
 * that item's player is started and recorded as currentPlaying.
 */
package app.video.flow

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.g0_2
import com.car.zofeur.fragment.video.MediaViewModel
import com.car.zofeur.fragment.video.VideoFragment
import kotlinx.coroutines.flow.MutableStateFlow

class VideoScrollListener(
    val adapter: VideoAdapter,
    fragment: VideoFragment,
) : RecyclerView.OnScrollListener() {
    var lastVisiblePosition = 0
    val previousIndex = fragment.playingIndex
    val nextIndex = fragment.lastPlayedIndex
    val currentVisibleItem = (fragment.mediaViewModel.value as MediaViewModel).currentVisibleItem
    /**
     * Volatile so that a change made on another thread is seen by the next onScrolled.
     */
    @Volatile
    var enabled = true

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The flow is cast to MutableStateFlow to publish this position, so a flow that is not
            // mutable would throw here.
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            (currentVisibleItem as MutableStateFlow<Any?>).value = firstVisiblePosition
            Log.e("Play Video","STATE_IDLE="+currentVisibleItem.value)
        }

        // Reads the current index; the result is unused
        currentVisibleItem.value.toString()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!enabled) return

        val currentList = adapter.currentList
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visibleRange = layoutManager.findFirstCompletelyVisibleItemPosition()
        val firstVisibleView = layoutManager.findViewByPosition(visibleRange)
        lastVisiblePosition = if (firstVisibleView == null) -1 else g0_2.H(firstVisibleView)
        // With no completely visible item the position is -1. For example, position 3 sets
        // nextIndex to 2 and previousIndex to 4, while -1 sets them to -2 and 0.
        nextIndex.value = lastVisiblePosition - 1
        previousIndex.value = lastVisiblePosition + 1
        val firstVisiblePosition = lastVisiblePosition

        if (firstVisiblePosition != -1 && currentList.isNotEmpty()) {
            val videoUrl = adapter.currentList[firstVisiblePosition]?.fileUrl

            if (videoUrl != null) {
                adapter.releaseOtherPlayers(videoUrl)
                val player = adapter.playersByUrl[videoUrl]
                // A URL with no player in the map gives null here, so nothing starts, and a player
                // that is already playing is left alone.
                if (player?.isPlaying == false) {

                    adapter.playersByUrl[videoUrl]?.playWhenReady = true
                    adapter.currentPlaying = Pair(videoUrl, adapter.playersByUrl[videoUrl])

                }
            }
        }
    }
}
