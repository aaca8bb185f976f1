/*
 * Ties a fragment to a WAV recorder and to one media player at a time, and exposes their state to
 * the UI as StateFlows. setRecording asks WavRecorder to start or stop, then publishes the
 * finished file path. playUrl creates, toggles or replaces the player. The shared prepared
 * listener and a per-player completion listener write playback and progress updates back into this
 * controller. When the fragment reaches ON_DESTROY, recording stops and the player is released.
 */
package app.audio

import android.media.AudioAttributes
import android.media.AudioManager
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.FileUtils
import com.car.zofeur.util.PermissionUtil
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class AudioController(
    val fragment: Fragment,
    val permissionUtil: PermissionUtil,
    @JvmField val recorder: WavRecorder
) {
    @JvmField val recordingState = recorder.recordingState
    private var recordFile: File? = null
    @JvmField val filePath = MutableStateFlow<String?>(null)
    @JvmField val recordStarted = MutableStateFlow(false)
    val errorState = MutableStateFlow<Throwable?>(null)

    init {
        // Installs a no-op listener that stopRecording(true) later sets to null.
        recorder.audioRecorder.listener = { _ ->
        }

        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                stopRecording(true)
                player?.release()
                player = null
            }
        })
    }

    // Ticks while the fragment is attached, driving the progress updates
    val progressFlow = flow {
        // Emits a dummy 0 every ConstantKeys.seconds. Collectors ignore the value and poll the
        // current player instead. The loop, and with it the flow, ends once the fragment is no
        // longer added.
        while (fragment.isAdded) {
            emit(0)
            delay(ConstantKeys.seconds)
        }
    }
    /**
     * Holds the url paired with (duration, position) in whole seconds, and is written by
     * PlaybackPreparedListener on each tick.
     */
    val progressState = MutableStateFlow<Pair<String,Pair<Int,Int>>?>(null)

    /**
     * Holds the url paired with whether it is now playing, and is written here and by both
     * playback listeners.
     */
    val playbackState = MutableStateFlow<Pair<String, Boolean>?>(null)

    var player: AudioPlayer? = null
    // One listener for every player, so its progress job is cancelled when the next one prepares.
    private val preparedListener = PlaybackPreparedListener(this)

    fun setRecording(recording : Boolean): Boolean {
        if (recording) {
            // Without audio permission, no file is created and false is returned.
            if (!permissionUtil.audioPermission()) {
                recordStarted.value = false
                return recordStarted.value
            }
            recordFile = FileUtils.createAudioFile(fragment)
            val path = recordFile?.absolutePath
            recorder.setRecordingFile(path, true)
            return true
        } else {
            // stopRecording sets filePath to null, so the finished path must be published after
            // that call, not before.
            stopRecording(false)
            filePath.value = recordFile?.absolutePath
            return false
        }
    }

    fun stopRecording(clearListener: Boolean) {
        val recordingPath: String? = null
        recorder.setRecordingFile(recordingPath, false)
        if (clearListener){
            recorder.recordingState.value = false
            recorder.audioRecorder.listener = null
        }
        filePath.value = recordingPath
    }

    fun playUrl(url: String) {
        val playerUrl = player?.url
        if (playerUrl == url) {
            player?.let{ audioPlayer->
                val isPlaying = !audioPlayer.isPlaying
                if (isPlaying) {
                    audioPlayer.start()
                } else {
                    audioPlayer.pause()
                }
                playbackState.value = Pair(url, isPlaying)
            }

            return
        } else if (playerUrl != null) {
            // For a different url, the old player is stopped and released before a new one
            // replaces it.
            player?.stop()
            player?.release()
        }

        // The url is published as playing before preparation finishes, and the catch below sets it
        // back to false if setup throws.
        playbackState.value = Pair(url, true)

        player = AudioPlayer()
        try {
            player!!.setAudioAttributes(
                AudioAttributes
                    .Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )

            // Both listeners are registered before setDataSource and prepareAsync, so the prepared
            // callback is in place before preparation starts.
            player!!.setOnPreparedListener(preparedListener)
            player!!.setOnCompletionListener(PlaybackCompletionListener(this))
            player!!.setDataSource(url)
            player!!.prepareAsync() // prepare async to not block main thread
        } catch (e: Exception) {
            e.printStackTrace()
            player?.release()
            player = null
            playbackState.value = Pair(url, false)
        }
    }
}
