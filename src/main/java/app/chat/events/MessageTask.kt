/*
 * Runs one message job as a background Callable chosen by taskType. Types 0 and 1 return whatever
 * updateChannelLatestMessage2 gives for the message. Any other type attaches the parent message
 * when one can be found and then queues GroupMessageCollectionAction 11.
 */
package app.chat.events

import app.chat.action.GroupMessageCollectionAction
import app.log.Logger
import com.sendbird.android.message.BaseMessage
import app.utils.BackgroundTaskRunner
import java.util.concurrent.Callable

class MessageTask(private val collection: GroupMessageCollection, private val message: BaseMessage, private val taskType: Int) :
    Callable<Any> {
    override fun call(): Any {
        return when (taskType) {
            0 -> collection.updateChannelLatestMessage2(message)
            1 -> collection.updateChannelLatestMessage2(message)
            else -> {
                var local: BaseMessage? = collection.cachedMessages.L(message.parentMessageId)
                Logger.info("parent from mem: ${local?.shortInfo()}")
                // The cache manager is consulted only when L returned null and the context reports
                // authentication.
                if (local == null && collection.context.isAuthenticated.get()) {
                    // search parent from the local db if the parent message is not found on memory.
                    local = collection.channelManager.getCacheManager().getMessage(message.parentMessageId, message.channelUrl)
                    Logger.info("parent from db: ${local?.shortInfo()}")
                }
                // If both lookups miss, applyParentMessage is skipped but the action is still
                // queued.
                if (local != null) {
                    message.applyParentMessage(local)
                }
                BackgroundTaskRunner.run(
                    GroupMessageCollectionAction(
                        11,
                        collection,
                        message
                    ), collection
                )
                Unit
            }
        }
    }

}
