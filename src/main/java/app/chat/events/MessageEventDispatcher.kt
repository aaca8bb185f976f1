/*
 * Applies a batch of messages to the collection given at construction and ignores invoke's
 * argument. Cases 0, 2, 4 and 6 add the messages under MESSAGE_FILL, and every other case removes
 * them under EVENT_MESSAGE_SENT.
 */
package app.chat.events

import com.sendbird.android.message.BaseMessage
import kotlin.jvm.functions.Function1

class MessageEventDispatcher(private val collection: GroupMessageCollection, private val messages: List<BaseMessage>, private val caseIndex: Int) :
    Function1<GroupMessageCollection, Unit> {

    override fun invoke(p1: GroupMessageCollection) {
        when(caseIndex){
            0, 2, 4, 6 -> {
                collection.addMessages(PushTriggerOption.MESSAGE_FILL, messages, true)
            }
            else -> {
                collection.removeMessages(PushTriggerOption.EVENT_MESSAGE_SENT, messages, true)
            }
        }
    }


}
