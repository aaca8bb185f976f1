/*
 * Runs a chat screen for one chauffeur request passed in the fragment arguments. onCreate stores
 * that item in the view model and enables chat for its request id in the local store, repeating
 * this on each start and resume. onCreateView keeps the item refreshed from the store, binds the
 * view model's chat data to the layout and message adapter, and installs a menu provider. A true
 * dialog result from a child fragment pops this screen off the back stack.
 */
package com.car.zofeur.fragment.bus_driver

import app.booking.chat.ChatMessageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.audio.AudioController
import app.chat.BookingViewModel
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.databinding.DriverChatBinding
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ride.adapter.ScrollListener
import app.black.MenuActionHandler
import app.telnevel.sync.LocationCache
import app.telnevel.sync.PdRequestSync

@AndroidEntryPoint
class DriverSendbirdChatFragment : Hilt_DriverSendbirdChatFragment() {

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var pdOperationsUtils: PdRequestSync

    @Inject
    lateinit var pdDataUtility: LocationCache

    @Inject
    lateinit var audioRecorder: AudioController

    @Inject
    lateinit var chatViewModel: BookingViewModel

    private val isLoading = MutableLiveData(true)

    val viewModel by viewModels<DriverSendbirdViewModel>()

    val lifecycleEvents = listOf(Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_START)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is required: a missing item makes the !! throw here, and onCreateView's own
        // !! also depends on this value being set.
        viewModel.chaufrItem.value = requireArguments().getParcelable<ChurfferItem>(ConstantKeys.chaufrItem)!!
        val requestId = viewModel.chaufrItem.value?.requestId
        requestId?.let { pdOperationsUtils.pdDao.enablePdChat(it, true) }
        // Enabling again on start and resume sets the flag each time the screen becomes visible,
        // not only when it is first created.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event in lifecycleEvents) {
                viewModel.chaufrItem.value?.requestId?.let { pdOperationsUtils.pdDao.enablePdChat(it, true) }
            }
        })
        // The result bundle holds a boolean under the same key as the request key, and only true
        // closes the chat.
        childFragmentManager.setFragmentResultListener(ConstantKeys.dialogResponse, this) { key, result ->
            if (result.getBoolean(key)) parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every emission from the channel flow rebuilds the options menu, and collection ends with
        // the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.channel.collect { requireActivity().invalidateMenu() } }
        // Non-null results replace the stored item, so the bound views follow store updates, while
        // a null result keeps the current item.
        pdDataUtility.pdDao.chauffeurRequestListActive(false, viewModel.chaufrItem.value!!.requestId)
            .observe(viewLifecycleOwner) { list ->
                list?.let { viewModel.chaufrItem.value = it }
            }
        val binding: DriverChatBinding = DriverChatBinding.inflate(inflater, container, false)
        binding.model = viewModel
        binding.userName = viewModel.userName
        binding.userImage = viewModel.userImage
        binding.usertyping = viewModel.typingStatus
        binding.fragment = this
        binding.chauferItem = viewModel.chaufrItem
        binding.chatlist.adapter = ChatMessageAdapter(
            this, binding.chatlist, viewModel.messageList, viewModel.cUser,
            viewModel.controller, viewModel.channel, audioRecorder
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.chatlist.addOnScrollListener(ScrollListener(this, 7))
        // The menu provider is active only while the view is resumed and is removed together with
        // the view.
        requireActivity().addMenuProvider(MenuActionHandler(this, 2), viewLifecycleOwner, Lifecycle.State.RESUMED)
        return binding.root
    }
}
