// Stand-in of the WAV recorder library's recorder state (the recorder library is not served): the AudioRecord, the
// file written and the amplitude listener that RecordingLoop feeds.
package wave

import android.media.AudioRecord
import java.util.concurrent.atomic.AtomicBoolean

class AudioRecorder {
    var waveConfig = WaveConfig()
    var timings = RecordTimings()
    var started = AtomicBoolean(false)
    var finished = AtomicBoolean(false)
    // Read and set as fields by the chat input binding: paused holds the loop's writes; stopped is cleared on resume.
    @JvmField val paused = AtomicBoolean(false)
    @JvmField val stopped = AtomicBoolean(false)
    var mode = 0
    var filePath: String? = null
    var audioRecord: AudioRecord? = null
    var listener: ((Int) -> Unit)? = null
}
