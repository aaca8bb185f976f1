// Forwards bytesPerSample to the WAV recorder stand-in's rule (the recorder library is not served): the bits one
// sample of an AudioFormat encoding takes.
package helper

import android.media.AudioFormat

object NavigationHelper {
    @JvmStatic
    fun bytesPerSample(audioEncoding: Int): Int = when (audioEncoding) {
        AudioFormat.ENCODING_PCM_8BIT -> 8
        AudioFormat.ENCODING_PCM_32BIT, AudioFormat.ENCODING_PCM_FLOAT -> 32
        else -> 16
    }
}
