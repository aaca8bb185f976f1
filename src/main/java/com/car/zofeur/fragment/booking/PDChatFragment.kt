/*
 * Shows the chat on the injected TwilioClient's pickupDriverChannel, with the active booking
 * customer's full name as the toolbar title, and leaves the screen once the booking's pickup
 * detail turns null. onCreateView dereferences pickupDriverChannel with !!, so it must be set
 * before this fragment opens. Template taps write text into pendingMessage, and a coroutine
 * collects it and calls sendChatMessage. Messages arrive in pages from getMessages, which receives
 * canLoadMore: the first page loads once the channel exists, and later pages load as the user
 * scrolls toward older items.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b5.ChatListAdapter
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.databinding.FragmentPdChatBinding
import com.car.zofeur.fragment.help.TwilioViewModel
import com.car.zofeur.twillio.TwilioClient
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.car.zofeur.R
import w4.ChatTemplateAdapter
import javax.inject.Inject

@AndroidEntryPoint
class PDChatFragment : Hilt_PDChatFragment() {

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var twilioClient: TwilioClient

    val viewModel: TwilioViewModel by viewModels()

    /**
     * Passed into every getMessages call and checked by the scroll listener before it asks for
     * another page.
     */
    val canLoadMore = MutableLiveData<Boolean>(true)

    val pendingMessage = MutableStateFlow<String?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val messageList =
            viewModel.twilioClient.pickupDriverChannel!!.messageList
        val count = viewModel.twilioClient.pickupDriverChannel!!.inboxCount
        // Resets the inbox count to zero whenever it rises while this view is alive; the observer
        // then sees the 0 and does nothing more.
        count.observe(viewLifecycleOwner, Observer {
            if (it > 0) count.value = 0
        })
        viewLifecycleOwner.lifecycleScope.launch {
            pendingMessage.filterNotNull().collectLatest {
                sendChatMessage(it)
                // StateFlow drops a value equal to the current one, so going back to null lets the
                // same template text be sent twice in a row.
                pendingMessage.value = null
            }
        }

        bookingUtils.pdDetailLive.observe(viewLifecycleOwner) {
            if (it == null) {
                findNavController().navigateUp()
            }
        }
        val binding = FragmentPdChatBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this
        binding.fragment = this
        binding.model = viewModel

        binding.chatTemplate.adapter = ChatTemplateAdapter(this, binding.chatTemplate, pendingMessage)
        val c_ = ChatListAdapter(
            this,
            binding.chatlist,
            requireTwilioClient().pickupDriverChannel!!.messageList
        )
        binding.chatlist.adapter = c_
        // The list is laid out in reverse, so position 0 sits at the bottom and higher positions
        // hold older messages further up.
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
        binding.chatlist.layoutManager = manager

        binding.messageList = messageList

        requireTwilioClient().pickupDriverChannel!!.pdChannel.asLiveData()
            .observe(viewLifecycleOwner) {
                // Reads the channel's current value rather than the emitted one; while it is null,
                // loadPdChannel runs on the IO dispatcher.
                if (requireTwilioClient().pickupDriverChannel!!.pdChannel.value == null) {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        loadPdChannel(this@PDChatFragment)
                    }
                } else {
                    var identity = requireTwilioClient().chatClient.value?.myIdentity
                    // The first page is fetched only when the list is empty, so repeated emissions
                    // don't load it again.
                    if (messageList.isEmpty()) {
                        requireTwilioClient().pickupDriverChannel!!.getMessages(canLoadMore)
                    }
                }
            }

        binding.root.findViewById<Toolbar>(R.id.toolbarApp).title =
            bookingUtils.activeBookingCustomer()?.fullName() ?: ""

        binding.chatlist.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Asks for more within 10 items of the end: with 50 items, paging starts once
                // position 40 is visible.
                if (manager.findLastVisibleItemPosition() + 10 >= c_.itemCount) {
                    if (canLoadMore.value == true) {
                        val pickupDriverChannel = requireTwilioClient().pickupDriverChannel!!
                        // Stop paging once the first message of the channel is loaded
                        messageList.lastOrNull()?.let { message ->
                            if (message.messageIndex == 0L) return
                            // The oldest loaded message is passed to getMessages as the anchor for
                            // the next page.
                            pickupDriverChannel.getMessages(canLoadMore, message)
                        }
                    }
                }
            }
        })
        return binding.root
    }

    /**
     * A null argument falls back to viewModel.message; if both are null, askStatus becomes null
     * and nothing is sent.
     */
    fun sendChatMessage(text: String?) {
        viewModel.askStatus.value =
            (text ?: viewModel.message.value)?.let {
                viewModel.twilioClient.pickupDriverChannel!!.sendMessage(
                    it,
                    viewModel.askStatus
                )
            }
        // Clears the observer from the previous send so observers don't pile up on each message.
        viewModel.askStatus.removeObservers(viewLifecycleOwner)
        viewModel.askStatus.observe(viewLifecycleOwner) {
            // For any non-null status other than 0 and -1, the draft is cleared and the status is
            // set to -1, so this branch runs once per status change.
            if (viewModel.askStatus.value != null && viewModel.askStatus.value != 0 && viewModel.askStatus.value != -1) {
                viewModel.message.value = null
                viewModel.askStatus.value = -1
            }
        }

    }


    fun requireTwilioClient(): TwilioClient {
        return this.twilioClient
    }

}
