package app.booking.chat

import androidx.recyclerview.widget.DiffUtil
import com.sendbird.android.message.BaseMessage

/**
 * Kind 0 compares BaseMessage items by m for identity and by toString for contents. Any other kind
 * compares strings by equality.
 */
class DiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> (oldItem as com.sendbird.android.message.BaseMessage).toString() == (newItem as com.sendbird.android.message.BaseMessage).toString()
            else -> oldItem as String == newItem as String
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> (oldItem as com.sendbird.android.message.BaseMessage).messageId == (newItem as com.sendbird.android.message.BaseMessage).messageId
            else -> oldItem as String == newItem as String
        }
    }
}
