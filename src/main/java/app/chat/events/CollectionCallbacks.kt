/*
 * Holds small callbacks as enum constants, each a one-argument function over Any, so a constant
 * can be passed to BackgroundTaskRunner.run or wherever a Function1 is expected. Each constant
 * casts its argument to the one type it uses, so any other type throws ClassCastException.
 */
package app.chat.events

import com.sendbird.android.channel.GroupChannel
import app.chat.listener.ChannelCallback
import app.exception.ChannelException
import com.sendbird.android.message.BaseMessage
import app.message.FeedMessage
import kotlin.jvm.functions.Function1

enum class CollectionCallbacks : Function1<Any, Any> {
    getChannel {
        override fun invoke(p1: Any): Any {
            val groupChannel = p1 as GroupChannel
            return groupChannel.messageManager
        }
    },
    /**
     * Reports the disposed-collection error through onError and then also calls onResult with
     * null, so the callback receives both calls in that order.
     */
    disposeCollection {
        override fun invoke(p1: Any): Any {
            val callback = p1 as ChannelCallback
            callback.onError(ChannelException("Collection has been disposed.", 800600))
            ChannelException("Collection has been disposed.", 800600)
            callback.onResult(null)
            return Unit
        }
    },
    getChannelCopy {
        override fun invoke(p1: Any): Any {
            val groupChannel = p1 as GroupChannel
            return groupChannel.messageManager
        }

    },
    checkGroupChannel {
        override fun invoke(p1: Any): Any {
            val groupChannel = p1 as GroupChannel
            return groupChannel.isPublic
        }
    },
    /**
     * Ignores its argument and only returns Unit.
     */
    markGapChecked {
        override fun invoke(p1: Any): Any {
            return Unit
        }
    },
    getChannelUnit {
        override fun invoke(p1: Any): Any {
            val groupChannel = p1 as GroupChannel
            return groupChannel.messageManager
        }
    },
    /**
     * The argument must be a Function1; it is called with null and its result is dropped.
     */
    invokeCallback {
        override fun invoke(p1: Any): Any {
            (p1 as Function1<Any?, Any?>).invoke(null)
            return Unit
        }

    },
    isFeedChannel {
        override fun invoke(p1: Any): Any {
            val message = p1 as BaseMessage
            return message is FeedMessage
        }
    }

}
