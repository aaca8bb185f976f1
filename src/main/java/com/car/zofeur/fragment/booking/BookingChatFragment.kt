/*
 * Chat screen for the active booking, showing and sending messages over the Twilio booking
 * channel. It reads the channel's message list and unread count, clears that count while the
 * screen is shown, and closes itself when the active booking becomes null. Template taps reach the
 * fragment through messageFlow, whose collector sends each text and then resets the flow to null.
 * Older history is paged in from the scroll listener, and sendMessage reports its result through
 * the view model's askStatus.
 */
package com.car.zofeur.fragment.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.databinding.FragmentBookingChatBinding
import com.car.zofeur.fragment.help.TwilioViewModel
import com.car.zofeur.twillio.TwilioClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import com.car.zofeur.R

@AndroidEntryPoint
class BookingChatFragment : Hilt_BookingChatFragment() {

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var twilioClient: TwilioClient
    private val viewModel by viewModels<TwilioViewModel>()

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    private val messageFlow = MutableStateFlow<String?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every !! on bookingChannel requires the channel to exist before the view is created, or
        // this throws.
        val messageList = viewModel.twilioClient.bookingChannel!!.messageList
        val inboxCount = viewModel.twilioClient.bookingChannel!!.inboxCount
        // Any positive unread count is zeroed at once, so messages read here never stay counted.
        inboxCount.observe(viewLifecycleOwner) { value ->
            if (value > 0) {
                inboxCount.value = 0
            }
        }
        bookingUtils.activeBookingLive.observe(viewLifecycleOwner) {
            if (it == null) {
                findNavController().popBackStack()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Null is filtered out, and resetting to null after sending lets the same template
            // text be sent again, since a StateFlow drops equal values.
            messageFlow.filter { it != null }.collectLatest { message ->
                sendMessage(message)
                messageFlow.value = null

            }

        }
        val binding = FragmentBookingChatBinding.inflate(inflater, container, false)

        binding.chatTemplate.adapter = ChatTemplateAdapter(this, binding.chatTemplate, messageFlow)
        // Specify this fragment as the lifecycle owner.
        binding.lifecycleOwner = this
        binding.fragment = this
        binding.model = viewModel

        val adapter = ChatMessageAdapter(this, binding.chatlist, twilioClient.bookingChannel!!.messageList)
        binding.chatlist.adapter = adapter

        // The third argument reverses the layout, so item 0 sits at the bottom as the newest
        // message.
        val manager = LinearLayoutManager(activity,RecyclerView.VERTICAL,true)
        binding.chatlist.layoutManager = manager
        binding.messageList = messageList
        // The first page is fetched only once the channel emits and the list is still empty, so
        // recreating the view does not fetch it twice.
        twilioClient.bookingChannel!!.bookingChannel.asLiveData()
            .observe(viewLifecycleOwner) { value ->
                if (value != null) {
                    val isMe = twilioClient.chatClient.value?.myIdentity
                    if(messageList.isEmpty()){
                        twilioClient.bookingChannel!!.getMessages(isLoading)
                    }
                }
            }
        val aa = binding.root.findViewById<Toolbar>(R.id.toolbarApp)
        aa.title = bookingUtils.activeBookingCustomer()?.fullName() ?: ""

        // Load older messages when scrolling near the end of the list.
        binding.chatlist.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This fires within ten items of the oldest loaded message: with 50 items and
                // first visible position 40, 40 + 10 >= 50 triggers a load.
                if(manager.findFirstVisibleItemPosition() + 10 >= adapter.itemCount){
                    if (isLoading.value == true) {
                        val bookingChannel = twilioClient.bookingChannel
                        if (bookingChannel != null) {
                            val message = messageList.lastOrNull()
                            if (message != null) {
                                // Index 0 is the channel's first message, so nothing older remains
                                // to request.
                                if (message.messageIndex == 0L) return
                                // The request asks for messages before the oldest one held,
                                // passing isLoading through to the channel call.
                                bookingChannel.getMessages(isLoading, message)
                            }
                        }
                    }

                }


            }

        })

        return binding.root
    }

    fun sendMessage(message: String?) {
        // The explicit text wins over the typed draft, and if both are null askStatus becomes null
        // and nothing is sent.
        viewModel.askStatus.value =
            (message ?: viewModel.message.value)?.let {
                viewModel.twilioClient.bookingChannel!!.sendMessage(
                    it,
                    viewModel.askStatus
                )
            }
        // Clearing first keeps repeated sends from stacking observers.
        viewModel.askStatus.removeObservers(viewLifecycleOwner)
        viewModel.askStatus.observe(viewLifecycleOwner) {
            if (viewModel.askStatus.value != null) {
                // Any status other than 0 or -1 clears the draft and sets the status to -1, so the
                // clearing runs only once.
                if (viewModel.askStatus.value != 0 && viewModel.askStatus.value != -1) {
                    viewModel.message.value = null
                    viewModel.askStatus.value = -1
                }
            }
        }
    }
}
