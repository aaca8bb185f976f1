package app.audio

import android.media.MediaPlayer

/** The voice-note player: a MediaPlayer that remembers the url it plays. */
class AudioPlayer : MediaPlayer() {
    var url: String = ""

    override fun setDataSource(path: String) {
        url = path
        super.setDataSource(path)
    }
}
