/*
 * Lists chat message templates from the active booking in a grid, with a header row first. The
 * constructor reads the templates from the current booking value, puts a header string in front
 * when any exist and submits the list. It also sets the span sizes and launches ChatTemplateLoader
 * in the fragment's lifecycle scope. Position 0 becomes an unbound placeholder view, and every
 * other row becomes a message card bound to its string and to this adapter.
 */
package app.booking.ui

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.databinding.MessageBinding
import com.car.zofeur.databinding.MessageCardBinding
import com.car.zofeur.fragment.booking.BookingSendbirdChatFragment
import app.booking.chat.DiffCallback
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChatTemplateAdapter(
    fragment: BookingSendbirdChatFragment,
    chatTemplate: RecyclerView,
    @JvmField val messageChannel: StateFlow<*>,
) : ListAdapter<String, RecyclerView.ViewHolder>(DiffCallback(1) as androidx.recyclerview.widget.DiffUtil.ItemCallback<String>) {

    private val inflater = fragment.layoutInflater
    /**
     * Set from the fragment's BookingUtils in init, which reads it once to build the first list.
     */
    val activeBookingFlow: StateFlow<ActiveRequestBooking?>

    init {
        val bookingUtils = fragment.bookingUtils
        activeBookingFlow = bookingUtils.activeBooking
        val layoutManager =
            chatTemplate.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = GridSpanSizeLookup(this, layoutManager, 0)
        fragment.lifecycleScope.launch {
            ChatTemplateLoader(this@ChatTemplateAdapter).load()
        }
        // Only the value at construction time is read here; when there is no booking, no list is
        // submitted.
        val activeBooking = activeBookingFlow.value as ActiveRequestBooking?
        if (activeBooking != null) {
            val jsonArray = activeBooking.chatTemplates
            val mutableList = if (jsonArray != null) {
                // Each JSON element becomes one template string; a null array gives an empty list
                // that gets no header.
                jsonArray.map { element -> element.asString }.toMutableList()
            } else {
                ArrayList<String>()
            }
            // The first row is rendered as a header above the templates.
            if (mutableList.isNotEmpty()) {
                mutableList.add(0, "Header")
            }
            submitList(mutableList)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 marks the header and 1 marks every template row, so the header must stay at index
        // 0.
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder binds nothing, so only message cards receive their item.
        if (holder is ButtonViewHolder) {
            val item = getItem(position)
            val binding = holder.binding
            binding.message = item
            binding.adapter = this@ChatTemplateAdapter
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = this@ChatTemplateAdapter.inflater
        return if (viewType == 0) {
            val binding = MessageBinding.inflate(inflater, parent, false)
            PlaceholderViewHolder(binding.root)
        } else {
            val binding = MessageCardBinding.inflate(inflater, parent, false)
            ButtonViewHolder(binding)
        }
    }
}
