// Stand-in of the WAV recorder library's WaveConfig (the recorder library is not served): the PCM format recorded.
package wave

import android.media.AudioFormat

class WaveConfig(
    var sampleRate: Int = 16000,
    var channelConfig: Int = AudioFormat.CHANNEL_IN_MONO,
    var audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT
)
