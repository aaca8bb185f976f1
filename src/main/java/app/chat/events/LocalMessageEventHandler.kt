/*
 * Applies local message cache changes and cancellations to a MessageCollection, and forwards
 * cached-channel updates for its channel. An upsert is dropped unless its message resolves,
 * belongs to the collection's channel, is a real change and matches the collection's params. It is
 * then routed by change type to add, update or remove on the collection, or queued as a
 * MessageTask on the collection's executor.
 */
package app.chat.events

import app.dispatch.MessageCacheChange
import app.dispatch.MessageUpsertResult
import app.channel.BaseChannel
import app.channel.action.ConnectionEventHandler
import app.helper.ContextUtils
import com.sendbird.android.message.BaseMessage
import app.support.Logger
import com.bumptech.glide.ThreadUtils

class LocalMessageEventHandler(
    val collection: MessageCollection
) : ConnectionEventHandler {

    override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) {
        collection.let { c ->
            Logger.debug("onLocalMessageUpserted($upsertResult)")

            // If the upserted message cannot be resolved, the whole upsert is dropped.
            val message = BaseMessage.findMessage(upsertResult.upsertedMessage)
            if (message == null) {
                return
            }

            val previousMessage = upsertResult.previousMessage
            if (!c.isCurrentChannel(message.channelUrl)) {
                Logger.debug("doesn't belong to current channel. current: ${c.channel.url}, upserted channel: ${message.channelUrl}")
                return@let
            }

            if (upsertResult.changeType == MessageCacheChange.NOTHING) {
                Logger.info("result type NOTHING")
                return@let
            }

            if (!c.params.matches(message)) {
                Logger.debug("message(${message.describe()}) doesn't belong to param")
                return@let
            }

            when (upsertResult.changeType) {
                MessageCacheChange.NOTHING -> Unit

                // Replies (parentMessageId > 0) go through a task on the collection executor
                // instead of being added directly; other pending messages are added at once.
                MessageCacheChange.ADD_PENDING -> {
                    if (message.parentMessageId > 0) {
                        Logger.info("messageId: ${message.messageId}, parentMessageId: ${message.parentMessageId}")
                        ThreadUtils.submit(c.collectionExecutor, MessageTask(c, message, 2))
                    } else {
                        c.addMessages(
                            PushTriggerOption.LOCAL_MESSAGE_PENDING_CREATED,
                            listOf(message),
                            true
                        )
                    }
                }

                // A failed send becomes an update only when an earlier version of the message
                // existed; a failure with no previous message changes nothing.
                MessageCacheChange.ADD_FAILED -> {
                    if (previousMessage != null) {
                        c.updateMessages(
                            PushTriggerOption.LOCAL_MESSAGE_FAILED,
                            listOf(message),
                            true
                        )
                    }
                }

                MessageCacheChange.RESEND_STARTED -> {
                    c.updateMessages(
                        PushTriggerOption.LOCAL_MESSAGE_RESEND_STARTED,
                        listOf(message),
                        true
                    )
                }

                // While the collection reports hasNext, the sent message is queued as a task and
                // its previous version is removed; with no previous message nothing happens.
                // Otherwise the message is upserted into cachedMessages and the returned list is
                // reported as updated.
                MessageCacheChange.ADD, MessageCacheChange.PENDING_SENT -> {
                    // this is not in sync with the global cache
                    if (c.hasNext) {
                        if (previousMessage != null) {
                            ThreadUtils.submit(c.collectionExecutor, MessageTask(c, message, 0))

                            // remove it first
                            c.removeMessages(
                                PushTriggerOption.EVENT_MESSAGE_SENT,
                                listOf(previousMessage),
                                true
                            )
                        }

                    } else {
                        val payload = listOf(message)

                        val newList =
                            c.cachedMessages.upsertAndGet(payload)

                        if (newList.isNotEmpty()) {
                            // latestSyncedTs moves to the first returned message's createdAt only
                            // while authenticated.
                            if (c.isAuthenticated.get()) {
                                c.latestSyncedTs.set(newList[0].createdAt)
                            }
                            c.updateMessages(PushTriggerOption.EVENT_MESSAGE_SENT, newList, true)
                        }
                    }
                }

                MessageCacheChange.UPDATE -> {
                    // Updates reach the view only when cachedMessages.shouldUpdate accepts the
                    // message.
                    if (c.cachedMessages.shouldUpdate(message)) {
                        c.updateMessages(
                            PushTriggerOption.EVENT_MESSAGE_UPDATED,
                            listOf(message),
                            true
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Cancelled messages of the current channel are reported as updates; messages from other
     * channels are ignored.
     */
    override fun onMessageCanceled(canceledMessage: BaseMessage) {
        collection.let {
            if (it.isCurrentChannel(canceledMessage.channelUrl)) {
                it.updateMessages(
                    PushTriggerOption.LOCAL_MESSAGE_CANCELED,
                    listOf(canceledMessage),
                    true
                )
            }
        }
    }

    /**
     * A cached channel matching the collection's channel is passed to GroupChannelChangeHandler
     * through ContextUtils.dispatch.
     */
    override fun onChannelCached(channel: BaseChannel) {
        collection.let {
            if (it.isCurrentChannel(channel.url)) {
                ContextUtils.dispatch(channel, GroupChannelChangeHandler(it, 1))
            }
        }
    }
}
