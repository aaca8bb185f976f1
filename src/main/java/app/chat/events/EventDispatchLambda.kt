/*
 * Calls one SendResultListener callback for a batch of messages: caseId 0 calls onSendSucceeded, 1
 * calls onSendFailed and any other value calls onSendCanceled. Listeners of other types and
 * channels that are not group channels are skipped, and the result is Unit in every case.
 */
package app.chat.events

import app.adapter.ChannelMetaStore
import app.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import app.chat.listener.SendResultListener
import com.sendbird.android.message.BaseMessage

class EventDispatchLambda(val channel: BaseChannel,val eventSource: PushTriggerOption,val messages: List<BaseMessage>,val caseId:Int) : Function1<Any?, Any> {
    @Override
    override fun invoke(listener: Any?): Any {
        when (caseId) {
            0 -> if (listener is SendResultListener) {
                // ChannelMetaStore takes the sending status of messages[0], so an empty list
                // throws IndexOutOfBoundsException once the listener and channel checks pass.
                if(channel is GroupChannel) listener.onSendSucceeded(
                    ChannelMetaStore(
                        eventSource,
                        messages[0].sendingStatus
                    ), channel, messages
                )
            }
            1 -> if (listener is SendResultListener) {
                if(channel is GroupChannel ) listener.onSendFailed(
                    ChannelMetaStore(
                        eventSource,
                        messages[0].sendingStatus
                    ), channel, messages
                )
            }
            else -> if (listener is SendResultListener) {
                if(channel is GroupChannel ) listener.onSendCanceled(
                    ChannelMetaStore(
                        eventSource,
                        messages[0].sendingStatus
                    ), channel, messages
                )
            }
        }
        return Unit
    }
}
