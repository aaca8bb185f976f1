/*
 * Sets up a driver's chat screen. onCreate starts the view model's work, and onCreateView
 * registers its listener, binds the messages, model and driver item to the layout, and attaches a
 * ChatAdapter to the chat list. A channel observer and a scroll listener both call pdChannel with
 * the shared canLoadMore flag; the scroll call also passes the last listed message. onDestroyView
 * removes the listener that onCreateView registered.
 */
package com.car.zofeur.fragment.bus_driver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.databinding.w1_2
import com.car.zofeur.R
import z4.BaseFragment
import z4.ChatAdapter
import z4.PdChannel

class DriverChatFragment() : BaseFragment() {
    val viewModel by viewModels<DriverTwilioViewModel>()
    lateinit var pdChannel: PdChannel
    var x: BookingUtils?=null
    /**
     * Starts true and is passed to every pdChannel call; the scroll handler calls again only while
     * it is still true.
     */
    val canLoadMore=MutableLiveData<Boolean>(true)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.setListener()
        val binding= w1_2.inflate(inflater,container,false)
        pdChannel=viewModel.twilioClient.pdTwilioListChannel!!
        binding.messageList=viewModel.messageList
        binding.model=viewModel
        binding.chauferItem=viewModel.chaufrItem
        binding.root.findViewById<Toolbar>(R.id_2.toolbarApp)?.apply {
            title=viewModel.chaufrItem.driverFirstName+" "+viewModel.chaufrItem.driverFirstName

        }
        val adp=ChatAdapter(this@DriverChatFragment,binding.chatlist)
        binding.chatlist?.apply {
            adapter=adp
        }
        // Lets the binding observe LiveData values such as messageList for the lifetime of this
        // fragment.
        binding.lifecycleOwner=this@DriverChatFragment
        // Load the first page only when no messages are cached for this channel yet
        viewModel.channel.observe(viewLifecycleOwner,Observer {
            // Cached messages are keyed by the driver item's channel, so a channel that already
            // has messages skips the call below.
            val chatMessages=pdChannel.businessWithMsgs[viewModel.chaufrItem.twillioChannel]
            if (it!=null&&(chatMessages==null||chatMessages!!.isEmpty()))
                pdChannel.d(it!!,canLoadMore,null)
        })
        // Load older messages once the end of the list is reached
        binding.chatlist?.h(object : RecyclerView.r_2() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val last = (recyclerView.layoutManager as LinearLayoutManager).Q0() + 1
                // Returns early when there is no channel yet or the adapter list is empty.
                val c=viewModel.channel.value?:return
                val cl= adp.currentList.lastOrNull()
                val l=cl?: return

                // With 20 items, last must reach 20 or more.
                if (last>=adp.itemCount&&canLoadMore.value==true) {
                    // A last message with messageIndex 0 stops any further calls.
                    if (l.messageIndex==0L) return
                    viewModel.pdChannel.d(c, canLoadMore,l)
                }
            }
        })
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.startWork(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with setListener in onCreateView, so each created view registers once and removes
        // once.
        viewModel.removeListener()
    }
}
