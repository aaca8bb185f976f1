/*
 * Hosts the booking chat screen. On creation it enables chat booking, attaches a start and resume
 * observer, and listens for dialog answers from child fragments. The view binds the
 * activity-scoped chat view model, the injected recorder's file, record, playback and progress
 * states, and the channel's member state to the layout, and attaches a template adapter and a
 * message adapter. Two collectors tied to the view keep the channel's message flow and the model's
 * option flow active. Whenever pendingMessage holds a value, it is sent into option again on each
 * start and resume.
 */
package com.car.zofeur.fragment.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioController as IAudioRecorder
import app.booking.ui.ChatTemplateAdapter
import app.chat.BookingChatChannel as IBookingChatChannel
import app.chat.BookingViewModel as IChatRepository
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.databinding.BookingSendbirdChatBinding
import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.black.MenuActionHandler
import app.booking.chat.ChatMessageAdapter as MessageCollection

/**
 * chat fragment
 * besides text messages it shows chat templates, audio recording and playback,
 * media and a typing indicator
 */
@AndroidEntryPoint
class BookingSendbirdChatFragment : Hilt_BookingSendbirdChatFragment() {

    val chatViewModel: BookingSendbirdChatViewModel by viewModels(
        ownerProducer = {
            requireActivity()
        })

    @Inject
    lateinit var bookingChannel: IBookingChatChannel

    @Inject
    lateinit var audioRecorder: IAudioRecorder

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var chatRepository: IChatRepository
    val pendingMessage = MutableStateFlow<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookingUtils.enableChatBooking()

        // Attached in onCreate, so the observer sees the first ON_START and ON_RESUME as well as
        // every later one.
        lifecycle.addObserver(lifeCycleChatAudio())

        // Only results that child fragments post under this key arrive here. Passing the fragment
        // as owner removes the listener when the fragment is destroyed.
        childFragmentManager.setFragmentResultListener(
            ConstantKeys.dialogResponse, this
        ) { _, bundle ->
            when {
                // The case-insensitive extension equals returns false for a missing status, so a
                // bundle without a status goes to the else branch.
                bundle.getString(ConstantKeys.status.name)
                    .equals(ConstantKeys.Yes.name, true) -> {
                    chatViewModel.errorCount = 0
                    // While an upload runs, a Yes only resets errorCount. The permission flag and
                    // the camera request code stay as they were.
                    if (!bookingUtils.isUploadingImage) {
                        chatViewModel.permissionGranted = true
                        bookingUtils.imageBookingUtilsModel.imageRequestCode =
                            ConstantKeys.CameraRequest.name
                    }
                }

                else -> {
                    // Any answer other than Yes, including a missing status, sets upload progress
                    // back to 0.
                    bookingUtils.imageBookingUtilsModel.uploadProgressValue = 0
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: BookingSendbirdChatBinding =
            BookingSendbirdChatBinding.inflate(inflater, container, false)

        binding.chatTemplate.adapter =
            ChatTemplateAdapter(
                this@BookingSendbirdChatFragment,
                binding.chatTemplate,
                chatViewModel.messageChannel
            )

        binding.lifecycleOwner = viewLifecycleOwner

        // The empty collect discards every value. It only keeps the flow collected until the
        // view's scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            bookingChannel.channelMessageEventFlow.collect { }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            chatViewModel.option.collect { }
        }

        // The layout gets the state objects themselves, not snapshots, so bound views follow the
        // recorder and model as they change.
        binding.recordFile = audioRecorder.filePath
        binding.recordStatus = audioRecorder.recordStarted
        //profile data
        binding.fragment = this
        binding.mediaStatus = chatViewModel.mediaSettings
        binding.recorder = audioRecorder
        binding.playStatus = audioRecorder.playbackState
        binding.progress = audioRecorder.progressState
        binding.model = chatViewModel
        binding.userImage = chatViewModel.userImage
        binding.userName = chatViewModel.userName
        binding.usertyping = chatViewModel.typingStatus


        // The same membersState object is also bound as messageList below, so the adapter and the
        // layout read one source.
        binding.chatlist.adapter = MessageCollection(
            this,
            binding.chatlist,
            bookingChannel.membersState,
            chatViewModel.readUpdateTime,
            bookingChannel.chatController,
            bookingChannel.currentChannelState,
            audioRecorder
        )

        binding.messageList = bookingChannel.membersState

        binding.chatlist.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })


        //we add menu provider when we use optionsmenu in fragment
        val menuHost = requireActivity()
        // Tied to the view lifecycle at RESUMED, so the menu entries appear on resume and are
        // removed when the view is destroyed.
        menuHost.addMenuProvider(
            MenuActionHandler(
                this, 1
            ), viewLifecycleOwner, Lifecycle.State.RESUMED
        )

        return binding.root
    }


    /**
     * Both events trigger the re-emit, so a normal start followed by resume sends the pending
     * message twice.
     */
    private val resumeStartEvents = listOf(
        Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_START
    )

    /**
     * re-emits the pending message when the fragment starts or resumes
     */
    private fun lifeCycleChatAudio(): LifecycleEventObserver {
        return LifecycleEventObserver { _, event ->
            when (event) {
                in resumeStartEvents -> {
                    // pendingMessage is never cleared here and the tryEmit result is ignored. A
                    // value such as "hi" is emitted again on every start and resume until
                    // something sets it to null.
                    pendingMessage.value?.run { chatViewModel.option.tryEmit(this) }
                }

                else -> {}
            }
        }
    }
}
