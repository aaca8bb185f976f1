// Stand-in of the WAV recorder library's write loop (the recorder library is not served): while the AudioRecord records,
// its PCM goes to filePath after 44 bytes kept for the header WavRecorder writes at the end, paced to the format's
// byte rate (Robolectric's AudioRecord hands back silence at once); each buffer's peak goes to the listener.
package wave

import android.media.AudioFormat
import android.media.AudioRecord
import java.io.FileOutputStream
import kotlin.math.abs

@Suppress("FunctionName")
fun RecordingLoop(recorder: AudioRecorder) {
    val record = recorder.audioRecord ?: return
    val config = recorder.waveConfig
    val channels = if (config.channelConfig == AudioFormat.CHANNEL_IN_MONO) 1 else 2
    val byteRate = config.sampleRate * channels * helper.NavigationHelper.bytesPerSample(config.audioFormat) / 8
    val buffer = ByteArray(AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat).coerceAtLeast(256))
    recorder.started.set(true)
    FileOutputStream(recorder.filePath!!).use { out ->
        out.write(ByteArray(44))
        var start = System.currentTimeMillis()
        var written = 0L
        while (record.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
            val read = record.read(buffer, 0, buffer.size)
            if (read <= 0) break
            if (recorder.paused.get()) { Thread.sleep(20); start += 20; continue }
            out.write(buffer, 0, read)
            written += read
            var peak = 0
            for (i in 0 until read - 1 step 2) peak = maxOf(peak, abs((buffer[i].toInt() and 0xff) or (buffer[i + 1].toInt() shl 8)))
            recorder.listener?.invoke(peak)
            val due = start + written * 1000 / byteRate - System.currentTimeMillis()
            if (due > 0) Thread.sleep(due)
        }
    }
    recorder.finished.set(true)
}
