/*
 * Marks a player's url as no longer playing when playback completes, reading the url through an
 * AudioPlayer cast.
 */
package app.audio

import android.media.MediaPlayer
import android.util.Pair

class PlaybackCompletionListener(private val controller: AudioController) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        val url = (player as AudioPlayer).url
        controller.playbackState.value = Pair(url, false)
    }
}
