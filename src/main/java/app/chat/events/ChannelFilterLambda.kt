/*
 * Predicate or action over one value, chosen by caseId: 0 and 1 compare rowId or requestId with
 * targetMessage's, and any other value calls forwardCanceledMessage on a CacheEntry.
 */
package app.chat.events

import app.channel.action.CacheEntry
import com.sendbird.android.message.BaseMessage

class ChannelFilterLambda(val targetMessage: BaseMessage,val caseId:Int) : Function1<Any?, Any> {
    @Override
    override fun invoke(value: Any?): Any {
        return when(caseId) {
            0-> (value as BaseMessage).rowId == targetMessage.rowId
            1-> (value as BaseMessage).requestId == targetMessage.requestId
            else -> ((value as CacheEntry).forwardCanceledMessage(targetMessage))
        }
    }
}
