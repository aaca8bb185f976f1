/*
 * A chat screen with the active driver that shows messages, typing state and voice recording.
 * onCreate enables driver chat, marks messages as read on every start or resume, and finishes the
 * activity when a child dialog answers "yes". onCreateView closes the activity once activeDriver
 * emits null. It also binds the view model and AudioController state to the layout, loads
 * messages, and wires the list adapter, toolbar title, scroll listener and menu. The view model,
 * message list, channel and recorder are shared by the adapter and the binding.
 */
package com.car.zofeur.fragment.booking

import app.booking.chat.ChatMessageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.audio.AudioController
import app.booking.ui.PdChatMenuProvider
import app.chat.BookingViewModel
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.databinding.PdSendbirdChatBinding
import com.car.zofeur.fragment.help.PdSendbirdViewModel
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ride.adapter.ScrollListener

@AndroidEntryPoint
class PdSendbirdChatFragment : Hilt_PdSendbirdChatFragment() {


    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var audioRecorder: AudioController

    @Inject
    lateinit var chatRepository: BookingViewModel

    val viewModel: PdSendbirdViewModel by viewModels()
    /**
     * Returning to the screen fires both ON_START and ON_RESUME, so markAsRead runs twice on each
     * return.
     */
    private val resumeStartEvents: List<Lifecycle.Event> =
        listOf(Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_START)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookingUtils.enableChatDriver()
        // The observer is added in onCreate on the fragment lifecycle, so it lasts as long as the
        // fragment and not just its view.
        val eventObserver = LifecycleEventObserver { _, event ->
            if (event in resumeStartEvents) {
                viewModel.markAsRead()
            }
        }
        lifecycle.addObserver(eventObserver)
        // Only results posted to this fragment's childFragmentManager under dialogResponse reach
        // this listener.
        childFragmentManager.setFragmentResultListener(
            ConstantKeys.dialogResponse,
            this
        ) { requestKey, bundle ->
            onFragmentResult(requestKey, bundle)
        }
    }

    private fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val result = bundle.getString(ConstantKeys.dialogValue)
        // Only the exact string "yes" finishes the activity. A missing value or any other value is
        // ignored.
        if (result == "yes") {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activeDriver = bookingUtils.activeDriver
        // The collection runs in the view lifecycle scope and stops when the view is destroyed. A
        // null driver ends the whole host activity.
        viewLifecycleOwner.lifecycleScope.launch {
            activeDriver.collect { driver ->
                if (driver == null) {
                    requireActivity().finish()
                }
            }
        }

        var binding: PdSendbirdChatBinding =
            PdSendbirdChatBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this

        binding.userName = viewModel.userName
        binding.userImage = viewModel.userImage
        binding.usertyping = viewModel.typingStatus
        binding.recordFile = audioRecorder.filePath
        binding.recordStatus = audioRecorder.recordStarted
        binding.fragment = this
        binding.recorder = audioRecorder
        binding.playStatus = audioRecorder.playbackState
        binding.progress = audioRecorder.progressState

        // Messages load in the fragment's own scope, not the view's, so the load continues across
        // view recreation.
        lifecycleScope.launch {
            viewModel.loadMessages()
        }

        binding.model = viewModel

        val msgList = binding.chatlist

        // The adapter gets the same message list, read time, channel and recorder the view model
        // uses, so updates to them show in the list.
        val adapter = ChatMessageAdapter(
            this,
            msgList,
            viewModel.messageList,
            viewModel.readUpdateTime,
            viewModel.pdChannel.chatController,
            viewModel.channel,
            audioRecorder
        )
        binding.chatlist.setAdapter(adapter)
        val toolbar = binding.root.findViewById<Toolbar>(R.id.materialToolbar)
        // The title is left empty when no customer is active.
        toolbar.setTitle(bookingUtils.activeBookingCustomer()?.fullName() ?: "")
        binding.chatlist.addOnScrollListener(ScrollListener(this, 6))
        // The menu appears only while the view is RESUMED and is removed with the view lifecycle.
        requireActivity().addMenuProvider(
            PdChatMenuProvider(
        this,
        activeDriver
        ), viewLifecycleOwner, Lifecycle.State.RESUMED
        )

        return binding.root
    }

}
