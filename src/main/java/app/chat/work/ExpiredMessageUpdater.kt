/*
 * Finds a channel's succeeded messages created before a cutoff whose notification status differs
 * from the target status. It sets each to that status and writes it back through the store, then
 * returns true.
 */
package app.chat.work

import com.sendbird.android.message.BaseMessage
import message.NotificationStatus
import message.SendingStatus
import android.database.sqlite.SQLiteQueryBuilder

class ExpiredMessageUpdater(val store: MessageDaoImpl, val channelUrl: String, val createdAt: Long, val status: NotificationStatus) : Function0<Any?> {
  override fun invoke(): Any? {
    // Succeeded messages created before the given time whose notification status differs
    val builder: SQLiteQueryBuilder = MessageDaoImpl.buildSendingStatusQuery(channelUrl, SendingStatus.SUCCEEDED)
    // appendWhere adds raw text to the clause from buildSendingStatusQuery, so each fragment needs
    // its own leading AND.
    builder.appendWhere(" AND ")
    builder.appendWhere("created_at < $createdAt")
    builder.appendWhere(" AND ")
    builder.appendWhere("notification_message_status != ")
    // The status is escaped and quoted as a string literal, while createdAt is a Long and is
    // inlined as a number.
    builder.appendWhereEscapeString(status.value)
    store.queryMessages(builder, null, -1).forEach { val message: BaseMessage = it
      message.notificationMessageStatus = status
      store.update(channelUrl, message) }
    return true
  }
}
