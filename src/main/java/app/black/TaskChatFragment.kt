/*
 * Runs the chat screen for one task member, including voice recording and playback. onCreate must
 * store the TaskMember from the arguments first, because the view setup reads its id to write
 * typing status to the DAO and to observe the stored member. The view binds the view model's chat
 * state and the audio controller's playback and recording flows, and attaches a message adapter, a
 * scroll listener and an activity menu. finishRecording toggles recording through the audio
 * controller, resets the waveform and hands any recorded file to the view model for upload.
 */
package app.black

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.audio.AudioController
import app.black.MenuActionHandler as ChatMenuProvider
import app.booking.chat.ChatMessageAdapter
import app.camera.CallbackAdapter
import app.chat.BookingViewModel
import app.lifecycle.FragmentLifecycleObserver
import app.message.sync.MessageSyncLambda
import app.ride.adapter.ScrollListener
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.TaskMember
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.databinding.ChatRecordLayoutBinding
import com.car.zofeur.fragment.black.TaskChatViewModel
import com.car.zofeur.util.ConstantKeys
import com.imn.iivisu.RecorderVisualizer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaskChatFragment : Hilt_TaskChatFragment() {
    @Inject lateinit var bookingUtils: BookingUtils
    @Inject lateinit var taskListDao: TaskListDao
    @Inject lateinit var audioRecorder: AudioController
    @Inject lateinit var bookingViewModel: BookingViewModel
    val chatViewModel: TaskChatViewModel by viewModels()
    private val lifecycleEvents =
        listOf(Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_START)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when there are no arguments, and the non-null assertion throws
        // when the TaskMember parcelable is missing, so this fragment must always be created with
        // it.
        this.chatViewModel.taskMember.value =
            requireArguments().getParcelable(ConstantKeys.TaskMember)!!

        lifecycle.addObserver(FragmentLifecycleObserver(this, 4))
        // Results from child dialogs under DialogResponse arrive only while this fragment is at
        // least STARTED, and the listener is removed when the fragment is destroyed.
        childFragmentManager.setFragmentResultListener(
            ConstantKeys.DialogResponse,
            this,
            CallbackAdapter(this, 9)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This collection is scoped to the view's lifecycle, so it ends with the view and starts
        // again with the next one.
        viewLifecycleOwner.lifecycleScope.launch { EventListenerCollector(this@TaskChatFragment) }
        viewLifecycleOwner.lifecycleScope.launch {
            chatViewModel.typingStatus.collect { userStatus ->
                val id = (chatViewModel.taskMember.value as TaskMember).id
                // Only "typing" stores true; "idle" and every other value store false, so an
                // unexpected status never leaves the member marked as typing.
                when (userStatus) {
                    "typing" -> {
                        taskListDao.updateIsTyping(id, true)
                    }

                    "idle" -> {
                        taskListDao.updateIsTyping(id, false)
                    }

                    else -> {
                        taskListDao.updateIsTyping(id, false)
                    }
                }
            }
        }
        // Keep the screen in sync with the stored task member
        taskListDao.taskMemberLive(chatViewModel.taskMember.value!!.id)
            .observe(viewLifecycleOwner, MessageSyncLambda(this, 17))
        val binding = ChatRecordLayoutBinding.inflate(inflater, container, false)
        binding.model = chatViewModel
        binding.playStatus = audioRecorder.playbackState
        binding.recordFile = audioRecorder.filePath
        binding.rocorderData = audioRecorder.errorState
        binding.recorder = audioRecorder
        binding.progress = audioRecorder.progressState
        binding.recordStatus = audioRecorder.recordStarted
        binding.userName = chatViewModel.userName
        binding.userImage = chatViewModel.userImage
        binding.mediaStatus = chatViewModel.mediaSettings
        binding.usertyping = chatViewModel.typingStatus
        binding.fragment = this
        binding.chatlist.setAdapter(
            ChatMessageAdapter(
                this,
                binding.chatlist,
                chatViewModel.messageList,
                chatViewModel.cUser,
                chatViewModel.controller,
                chatViewModel.channel,
                audioRecorder
            )
        )
        // The view's lifecycle owner stops the bindings when the view is destroyed, even though
        // the fragment may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.chatlist.addOnScrollListener(ScrollListener(this, 4))
        val menuHost = requireActivity()
        // The provider sits on the activity but appears only while this view is RESUMED, and it is
        // removed when the view is destroyed.
        menuHost.addMenuProvider(ChatMenuProvider(this, 0), viewLifecycleOwner, Lifecycle.State.RESUMED)
        return binding.root
    }

    /**
     * The new state is the opposite of recordStarted: false gives true and starts recording with
     * the square-root normalizer; true gives false and stops it. In both cases the waveform is
     * cleared and any pending file is uploaded.
     */
    fun finishRecording(wave: RecorderVisualizer?) {
        // recordStarted must hold a Boolean here; the cast fails on null.
        val isCompleted = !(audioRecorder.recordStarted.value as Boolean)
        // The stored flag is the value setRecording returns, not the requested one, so the UI
        // shows the controller's real state.
        audioRecorder.recordStarted.value = audioRecorder.setRecording(isCompleted)
        wave?.run {
            amps.clear()
            setCursorPosition(0f)
            invalidate()
        }
        if (isCompleted) {
            wave?.run {
                setAmpNormalizer(ItemFunctionLambda.sqrtAction)
            }
        }
        audioRecorder.filePath.value.run {
            if (this != null) {
                chatViewModel.uploadImage(this)
            }
        }
        // Clearing the path after the upload keeps the next call from uploading the same file
        // again.
        audioRecorder.filePath.value = null
    }
}
