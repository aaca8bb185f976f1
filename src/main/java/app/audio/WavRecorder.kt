/*
 * Records microphone audio into a WAV file through a configured wave AudioRecorder, and publishes
 * whether recording is active. setRecordingFile is the single entry point. Enabling it sets the
 * target path, builds and starts an AudioRecord from the shared WaveConfig, and runs RecordingLoop
 * on an IO coroutine. Disabling it stops and releases that record, then rewrites the 44-byte
 * header at the start of the file so its size fields match the bytes that were written. The
 * private recording flag keeps repeated enable calls from starting a second recording.
 */
package app.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.fragment.app.Fragment
import helper.NavigationHelper
import java.io.File
import java.io.FileInputStream
import java.io.RandomAccessFile
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import wave.AudioRecorder
import wave.RecordTimings
import wave.RecordingLoop
import wave.WaveConfig

class WavRecorder(fragment: Fragment) {
    val waveConfig = WaveConfig()
    val audioRecorder: AudioRecorder = AudioRecorder().apply {
        waveConfig = WaveConfig()
        timings = RecordTimings().apply {
            amplitudeThreshold = 1500
            bufferDurationMillis = 2000L
            silenceDurationMillis = 2000L
        }
        started = AtomicBoolean(false)
        finished = AtomicBoolean(false)
        mode = 3
        filePath = fragment.requireActivity().applicationContext.filesDir.resolve("rec.wav").toString()
        // waveConfig is assigned twice and the last assignment wins, so the recorder and this
        // class's waveConfig property share one instance.
        waveConfig = this@WavRecorder.waveConfig
    }

    val recordingState = MutableStateFlow(false)

    private var recording = false

    fun setRecordingFile(filePath: String? , enabled: Boolean) {
        // A null path is handled as a stop request even when enabled is true.
        if (enabled && filePath != null ) {
            if (!recording) {
                val now = System.currentTimeMillis()

                val state = audioRecorder.audioRecord?.recordingState
                if (state == AudioRecord.RECORDSTATE_RECORDING) {
                    // The path cannot be swapped while the existing AudioRecord is still
                    // capturing.
                    throw IllegalStateException("Cannot change filePath when still recording.")
                }
                audioRecorder.filePath = filePath
                val currentRecord = audioRecorder.audioRecord
                // A new AudioRecord is built only when none exists or the previous one is not
                // initialized. If an initialized one already exists, only the path and state
                // change and no new loop is launched.
                if (currentRecord == null || currentRecord.state != AudioRecord.STATE_INITIALIZED) {
                    val sampleRate = audioRecorder.waveConfig.sampleRate
                    val channel = audioRecorder.waveConfig.channelConfig
                    val format = audioRecorder.waveConfig.audioFormat
                    val minBuffer = AudioRecord.getMinBufferSize(sampleRate, channel, format)
                    audioRecorder.audioRecord = AudioRecord(
                        MediaRecorder.AudioSource.MIC,
                        sampleRate,
                        channel,
                        format,
                        minBuffer
                    )
                    val sessionId = audioRecorder.audioRecord!!.audioSessionId

                    audioRecorder.audioRecord!!.startRecording()
                    // The loop runs in GlobalScope on the IO dispatcher, so it is not tied to the
                    // fragment's lifecycle.
                    GlobalScope.launch(Dispatchers.IO) {
                        RecordingLoop(audioRecorder)
                    }
                }

                recordingState.value = true
            }
            recording = true

        } else {
            recordingState.value = false

            val currentRecord = audioRecorder.audioRecord
            // Once released, the record no longer reports STATE_INITIALIZED, so a second stop
            // skips the header rewrite and leaves the file untouched.
            if (currentRecord != null && currentRecord.state == AudioRecord.STATE_INITIALIZED) {
                audioRecorder.audioRecord!!.stop()
                audioRecorder.audioRecord!!.release()
                audioRecorder.started.set(false)
                audioRecorder.finished.set(false)
                val duration = BigDecimal.ZERO
                val config = audioRecorder.waveConfig
                // Rewrite the 44-byte WAV header now that the data size is known
                val file = FileInputStream(File(audioRecorder.filePath!!)).use { it.channel.size() } - 44
                // For example, an 88,244-byte file gives file = 88,200 data bytes and pcmSize =
                // 88,236.
                val pcmSize = file + 36 // Chunk size field = totalSize - 8
                val numOfChannels = if (config.channelConfig == AudioFormat.CHANNEL_IN_MONO) 1 else 2
                val byterate = config.sampleRate.toLong()
                val samplerate = (NavigationHelper.bytesPerSample(config.audioFormat) * config.sampleRate * numOfChannels / 8).toLong()
                val samples = NavigationHelper.bytesPerSample(config.audioFormat)
                val isFloat = config.audioFormat == AudioFormat.ENCODING_PCM_FLOAT

                // Each 32-bit field is written little-endian by shifting and masking, so pcmSize
                // 88,236 (0x158AC) becomes AC 58 01 00. The array is exactly 44 bytes. The format
                // tag is 3 for ENCODING_PCM_FLOAT and 1 otherwise. byterate, which holds the
                // sample rate, fills bytes 24–27, and samplerate fills bytes 28–31.
                val header = byteArrayOf(
                    'R'.toByte(), 'I'.toByte(), 'F'.toByte(), 'F'.toByte(),
                    (pcmSize and 0xffL).toByte(), (pcmSize shr 8 and 0xffL).toByte(),
                    (pcmSize shr 16 and 0xffL).toByte(), (pcmSize shr 24 and 0xffL).toByte(),
                    'W'.toByte(), 'A'.toByte(), 'V'.toByte(), 'E'.toByte(),
                    'f'.toByte(), 'm'.toByte(), 't'.toByte(), ' '.toByte(),
                    16, 0, 0, 0,
                    (if (isFloat) 3 else 1).toByte(), 0,
                    numOfChannels.toByte(), 0,
                    (byterate and 0xffL).toByte(), (byterate shr 8 and 0xffL).toByte(),
                    (byterate shr 16 and 0xffL).toByte(), (byterate shr 24 and 0xffL).toByte(),
                    (samplerate and 0xffL).toByte(), (samplerate shr 8 and 0xffL).toByte(),
                    (samplerate shr 16 and 0xffL).toByte(), (samplerate shr 24 and 0xffL).toByte(),
                    (numOfChannels * samples / 8).toByte(), 0,
                    samples.toByte(), 0,
                    'd'.toByte(), 'a'.toByte(), 't'.toByte(), 'a'.toByte(),
                    (file and 0xffL).toByte(), (file shr 8 and 0xffL).toByte(),
                    (file shr 16 and 0xffL).toByte(), (file shr 24 and 0xffL).toByte()
                )
                // The file is opened in rw mode and written at offset 0, so only the first 44
                // bytes are replaced and the audio data after them is kept.
                val accessFile = RandomAccessFile(File(audioRecorder.filePath!!), "rw")
                accessFile.seek(0)
                accessFile.write(header)
                accessFile.close()
            }
            // This is cleared even when there was no initialized record, so a later enable call
            // can start a new recording.
            recording = false
        }
    }
}
