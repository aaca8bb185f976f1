/*
 * Runs one of three batch operations on a channel's stored messages, chosen by kind. Kind 0
 * deletes copies that have not succeeded, kind 1 applies pending records to their messages, and
 * any other kind upserts every message.
 */
package app.chat.work

import com.sendbird.android.message.BaseMessage
import message.BaseMessageResponse
import message.SendingStatus
import record.PendingRecord
import android.database.sqlite.SQLiteDatabase

class MessageBatchAction(val items: List<*>, val store: MessageDaoImpl, val channelUrl: String, val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (kind) {
      // Deletes the stored copies of each message (matched by request id) that have not succeeded yet
      0 -> items.map { val message = it as BaseMessage
        val delete = (store.database as SQLiteDatabase).delete("sendbird_message_table", "channel_url = ? AND request_id = ? AND NOT sending_status = ?", arrayOf<String>(channelUrl, message.requestId, SendingStatus.SUCCEEDED.value))
        // delete returns the count of removed rows, so each list entry is true when at least one
        // row matched.
        delete >= 1 }
      1 -> items.forEach { val reaction = it as PendingRecord
        val message = store.getMessage(reaction.requestId, channelUrl)
        // A record is skipped if its request id finds no stored BaseMessageResponse; kind 1 yields
        // Unit.
        if (message !is BaseMessageResponse) return@forEach
        // The message is written back only when applyRecord reports a change.
        if (message.applyRecord(reaction)) store.upsert(channelUrl, message)
      }
      else -> {
        items.forEach { val message = it as BaseMessage
          store.upsert(channelUrl, message)
        }
        true
      }
    }
  }
}
