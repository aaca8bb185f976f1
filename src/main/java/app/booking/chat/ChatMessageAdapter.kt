/*
 * Shows chat messages as a list of Any and reads each item as a Sendbird message where it is one.
 * A coroutine started at construction in the fragment's lifecycle scope runs collectList to feed
 * the list. Diffing matches rows by message id and compares contents by their text form. The view
 * type picks the outbox or inbox card from the sender. isSeenByAll compares readState's time with
 * the message's creation time: read time 1000 marks a message created at 900 as seen but not one
 * at 1200, and a missing Long counts as 0.
 */
package app.booking.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioController
import com.car.zofeur.R
import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Chat message list: own messages use the outbox card, the others' the inbox card. The list follows
 * [messageList] while the fragment lives; [readState] holds the channel's last read time.
 */
class ChatMessageAdapter(
    val fragment: Fragment,
    val recyclerView: RecyclerView,
    val messageList: Flow<List<Any>?>,
    val readState: Any?,
    val controller: Any?,
    val channel: Any?,
    val audioController: AudioController
) : ListAdapter<Any, ChatMessageAdapter.Holder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Items that are not a BaseMessage both map to null, so any two of them count as the same
     * item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as? BaseMessage)?.messageId == (newItem as? BaseMessage)?.messageId
    /**
     * Two messages with equal text forms are treated as unchanged and are not rebound.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem.toString() == newItem.toString()
}) {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    init {
        fragment.lifecycleScope.launch { collectList(this@ChatMessageAdapter) }
    }

    // Compared by user id. With no current user, any item without a sender id also matches and
    // gets the outbox card.
    override fun getItemViewType(position: Int): Int =
        if ((getItem(position) as? BaseMessage)?.sender?.userId == SendbirdChat.currentUser?.userId) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        LayoutInflater.from(parent.context).inflate(
            if (viewType == 1) R.layout.outbox_senbird_message else R.layout.inbox_sendbird_message, parent, false
        )
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = getItem(position) as? BaseMessage
        // If the layout has no messageBody view, the safe call leaves the row unchanged; a file
        // message shows its name instead of text.
        holder.itemView.findViewById<TextView>(R.id.messageBody)?.text =
            if (message is FileMessage) message.name else message?.message
        // Set on every bind, so a recycled row's listener always refers to its current message;
        // clicks on other messages do nothing.
        holder.itemView.setOnClickListener { if (message is FileMessage) openImageViewer(message) }
    }

    /** True once the channel's read time has reached the message. */
    fun isSeenByAll(message: Any?): Boolean =
        message is BaseMessage && ((readState as? StateFlow<*>)?.value as? Long ?: 0L) >= message.createdAt

    /** Opens the file message's image in the system viewer. */
    fun openImageViewer(message: Any?) {
        (message as? FileMessage)?.let {
            // Hands the file's url to whichever installed app handles ACTION_VIEW for it.
            fragment.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(it.url)))
        }
    }
}
