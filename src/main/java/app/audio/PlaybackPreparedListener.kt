/*
 * Starts a newly prepared player, marks its url as playing, and launches a progress poller in the
 * fragment's lifecycle scope. The controller keeps one instance of this listener, so progressJob
 * holds the poller of the last prepared player and is cancelled before a new one starts.
 */
package app.audio

import android.media.MediaPlayer
import android.util.Pair
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlaybackPreparedListener(private val controller: AudioController) : MediaPlayer.OnPreparedListener {
    private var progressJob: Job? = null

    override fun onPrepared(player : MediaPlayer) {
        // Publish playback progress (in seconds) while the fragment is attached
        progressJob?.cancel()
        progressJob = controller.fragment.lifecycleScope.launch {
            controller.progressFlow.collectLatest {
                // Each tick reads controller.player rather than the callback's player.
                // Milliseconds are truncated to seconds, so 125400 ms becomes 125.
                controller.player?.let { audioPlayer ->
                    val url = audioPlayer.url
                    val duration = TimeUnit.MILLISECONDS.toSeconds(audioPlayer.duration.toLong()).toInt()
                    val pos = TimeUnit.MILLISECONDS.toSeconds(audioPlayer.currentPosition.toLong()).toInt()
                    controller.progressState.value = Pair(url, Pair(duration, pos))
                }
            }
        }
        player.start()
        val audioPlayer = (controller.player as AudioPlayer)
        val url = audioPlayer.url
        controller.playbackState.value = Pair(url, true)
    }
}
