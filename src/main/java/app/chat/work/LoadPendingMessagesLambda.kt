/*
 * Marks stored PENDING messages, read oldest first, as FAILED and returns the ones still pending
 * afterwards. A message registered for auto resend stays pending only when skipRecent is set and
 * it is recent; otherwise it is failed and unregistered. An unregistered message is failed with
 * error code 800180.
 */
package app.chat.work

import app.dispatch.OutgoingMessageHandler
import log.LogCategory
import log.Logger
import com.sendbird.android.message.BaseMessage
import message.SendingStatus

class LoadPendingMessagesLambda(val repo: MessageDaoImpl, val skipRecent: Boolean) : () -> ArrayList<BaseMessage> {
    override fun invoke(): ArrayList<BaseMessage> {
        repo.run {
            Logger.log(LogCategory.DB, "loadAllPendingMessages")
            val list = queryMessages(MessageDaoImpl.buildSendingStatusQuery(null, SendingStatus.PENDING), "created_at ASC", -1)
            // Example: with a limit of 60000 ms and now at 100000, gap is 40000, so a message
            // created at 50000 counts as recent.
            val gap = System.currentTimeMillis() - OutgoingMessageHandler.MAX_PENDING_MESSAGE_AGE_IN_MILLIS

            list.forEach { message ->
                val hasHandler = message.autoResendRegistered
                val key = message.channelUrl
                if (hasHandler) {
                    if (skipRecent && message.createdAt >= gap) return@forEach
                    // A clone is written back, not the queried object; when clone returns null,
                    // that row is left unchanged.
                    BaseMessage.clone(message)?.apply {
                        updateSendingStatus(SendingStatus.FAILED)
                        autoResendRegistered = false
                        updateMessage(key, this)
                    }
                } else {
                    BaseMessage.clone(message)?.apply {
                        updateSendingStatus(SendingStatus.FAILED)
                        errorCode = 800180
                        updateMessage(key, this)
                    }
                }
            }

            Logger.log(LogCategory.DB, "loadAllPendingMessages")
            return queryMessages(MessageDaoImpl.buildSendingStatusQuery(null, SendingStatus.PENDING), "created_at ASC", -1)
        }
    }

}
