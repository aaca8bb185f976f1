package app.video.flow

import com.google.android.exoplayer2.Player

/** Playback events of a video row, reported by VideoUiBinding.loadVideo. */
interface VideoCallback {
    fun onProgress(player: Player) {}
    fun onStart(player: Player, position: Long) {}
    fun onPlay(player: Player) {}
}
