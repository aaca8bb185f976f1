/*
 * Turns one collection event into work, with the constructor's case number choosing the branch on
 * every invoke. Case 0 reacts to a refreshed GroupChannel. When the user is joined, it updates the
 * collection, may queue a gap job and settles hasNext, and while the collection is unsafe it
 * fetches the channel and asks for one older message to decide hasPrevious. When the user is not
 * joined, it hands the channel to GroupMessageCollectionAction 12. Case 1 drops cached messages
 * older than the channel's offset timestamp, cases 2 and 3 report an already-initialized error,
 * and any other case runs markGapChecked when the collection is dirty.
 */
package app.chat.events

import app.channel.BaseChannel
import app.channel.ChannelRequest
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import app.chat.action.GroupMessageCollectionAction
import app.chat.listener.ChannelCallback
import app.exception.ChannelException
import app.exception.InvalidArgumentException
import com.google.gson.JsonObject
import app.json.MemberState
import app.log.Logger
import com.sendbird.android.message.BaseMessage
import app.util.ListUtils
import app.utils.ApiError
import app.utils.ApiResult
import app.utils.ApiSuccess
import app.utils.BackgroundTaskRunner
import app.utils.TimestampAnchor
import java.util.ArrayList
import java.util.TreeSet
import kotlin.jvm.functions.Function1

class GroupChannelChangeHandler(private val collection: GroupMessageCollection, private val case: Int): Function1<Any?, Any?>{
    override fun invoke(p1: Any?): Any? {
        when(case){
            0 -> {
                val channel = p1 as GroupChannel
                Logger.info(">> ${collection.className}::checkChanges(), memberState: ${channel.memberState}")
                if (channel.memberState == MemberState.JOINED) {
                    collection.handleChannelUpdate(PushTriggerOption.CHANNEL_CHANGELOG)
                    collection.refreshIfLive()

                    // Gap check.
                    Logger.debug("internalCheckHugeGapAndFillGap(). cachedMessages size=" + (collection.cachedMessages.g0 as TreeSet<*>).size)
                    val executor = collection.executor
                    // CollectionJob case 1 is passed to c_2.s only when c_2.n(executor.service) is
                    // true and isDirty returns true.
                    if (com.bumptech.glide.c_2.n(executor.service) && collection.isDirty()) {
                        com.bumptech.glide.c_2.s(executor, CollectionJob(collection, 1))
                    }

                    // Update hasNext property if we know for sure the message just has been received is the latest message in the server.
                    if (collection.hasNext) {
                        collection.updateChannelLatestMessage2(null)
                        collection.confirmHasNext2()
                    }

                    // Confirm whether next scroll is safe or not.
                    if (collection.isUnsafe) {
                        Logger.info("confirmHasPrevious(). hasPrevious: ${collection.hasPrevious}, isUnsafe: ${collection.isUnsafe}, cachedMessages.oldestMessage=${collection.cachedMessages.X()?.summarizedToString()}")
                        // hasPrevious is reconsidered only when it is false and the collection is
                        // flagged unsafe; a true hasPrevious is left as it is.
                        if (!collection.hasPrevious && collection.isUnsafe) {
                            val oldestMessage = collection.cachedMessages.X()
                            if (oldestMessage != null) {
                                var fetchedChannel: BaseChannel? = null
                                try {
                                    val channelManager = collection.channelManager
                                    val channelType = collection.channel.channelType
                                    val channelUrl = collection.channel.url
                                    // An empty URL throws InvalidArgumentException before any
                                    // cache lookup or request is tried.
                                    if (channelUrl.length == 0) {
                                        val e = InvalidArgumentException("channelUrl shouldn't be empty.", 4)
                                        Logger.warn(e.message)
                                        throw e
                                    }
                                    val cachedChannel = channelManager.getCacheManager().getChannel(channelUrl)
                                    // A cached channel that is not dirty is used without a
                                    // request. A dirty or missing one triggers a request, with
                                    // each channel type mapped to its own ChannelRequest argument.
                                    if (cachedChannel != null && !cachedChannel.isDirty) {
                                        Logger.info("fetching channel from cache: ${cachedChannel.url}")
                                        fetchedChannel = cachedChannel
                                    } else {
                                        val request = when (channelType) {
                                            ChannelType.OPEN -> ChannelRequest(channelUrl, 2, true)
                                            ChannelType.GROUP -> ChannelRequest(channelUrl, 1, true)
                                            ChannelType.FEED -> ChannelRequest(channelUrl, 0, true)
                                        }
                                        Logger.info("fetching channel from api: $channelUrl")
                                        val result = channelManager.requestQueue.send(request, null).get() as ApiResult
                                        if (result is ApiSuccess) {
                                            Logger.info("return from remote")
                                            val json = result.value as JsonObject
                                            // On success the returned JSON is upserted into the
                                            // cache and the upserted channel is used; a null from
                                            // upsertChannel throws NullPointerException here.
                                            fetchedChannel = channelManager.getCacheManager().upsertChannel(channelType, json, false, true)!!
                                        } else {
                                            // On ApiError the dirty cached channel is used as a
                                            // fallback, and the error's exception is thrown only
                                            // when nothing was cached. Any other ApiResult type
                                            // throws NoWhenBranchMatchedException.
                                            if (result !is ApiError) {
                                                throw NoWhenBranchMatchedException()
                                            }
                                            if (cachedChannel == null) {
                                                throw result.exception
                                            }
                                            Logger.info("remote failed. return dirty cache ${cachedChannel.url}")
                                            fetchedChannel = cachedChannel
                                        }
                                    }
                                } catch (e: ChannelException) {
                                    // A ChannelException leaves fetchedChannel null, so the check
                                    // below is skipped and isUnsafe stays true for a later call.
                                    Logger.info("get channel failed: $e")
                                }
                                val groupChannel = fetchedChannel as GroupChannel?
                                if (groupChannel != null) {
                                    val hasPrevious = try {
                                        // The copied params ask for at most one message on the
                                        // previous side and none on the next, with inclusive off,
                                        // anchored at oldestMessage's createdAt. hasPrevious
                                        // becomes true exactly when that fetch returns any
                                        // message.
                                        val params = collection.params.copy()
                                        params.previousResultSize = 1
                                        params.nextResultSize = 0
                                        params.inclusive = false
                                        ListUtils.firstOrNull(collection.messageFetcher.fetch(groupChannel, TimestampAnchor(oldestMessage.createdAt), params, false).messages as List<*>) != null
                                    } catch (e: ChannelException) {
                                        Logger.info("confirmHasPrevious() exception. $e")
                                        // A failed fetch returns early, leaving both hasPrevious
                                        // and isUnsafe unchanged.
                                        return Unit
                                    }
                                    collection.hasPrevious = hasPrevious
                                    // isUnsafe is cleared only after a completed check, so the
                                    // lookup is not repeated on the next change.
                                    collection.isUnsafe = false
                                    Logger.info("confirmHasPrevious() done. hasPrevious=${collection.hasPrevious}")
                                }
                            }
                        }
                    }
                } else {
                    // For a channel the user has not joined, the rest of case 0 is skipped and
                    // GroupMessageCollectionAction 12 runs in the background instead.
                    BackgroundTaskRunner.run(GroupMessageCollectionAction(12, collection, channel), collection)
                }

            }
            1 -> {
                val groupChannel = p1 as GroupChannel
                Logger.debug("onMessageOffsetTimestampChanged. offset: ${groupChannel.messageOffsetTimestamp}")
                // If the message's ts is less than offsetTimestamp, we need to delete that message from the cached messages.
                val cachedMessages = collection.cachedMessages
                val offset = groupChannel.messageOffsetTimestamp
                // Matching messages are collected first and removed afterwards, because removing
                // from a TreeSet while a for loop iterates it throws
                // ConcurrentModificationException. The lock on cachedMessages covers only the scan
                // and the removal.
                val removedMessages: ArrayList<BaseMessage> = synchronized(cachedMessages) {
                    val messages = cachedMessages.g0 as TreeSet<*>
                    val list = ArrayList<BaseMessage>()
                    for (message in messages) {
                        // The comparison is strict: with an offset of 1000, a message created at
                        // 900 is removed, while messages at 1000 and 1100 stay.
                        if ((message as BaseMessage).createdAt < offset) {
                            list.add(message)
                        }
                    }
                    (cachedMessages.g0 as TreeSet<BaseMessage>).removeAll(list)
                    list
                }
                // Called after the lock is released, and also when nothing was removed, in which
                // case the list is empty.
                collection.onItemsChanged(PushTriggerOption.EVENT_CHANNEL_CHANGED, removedMessages, true)

            }
            2, 3 -> {
                val listener = p1 as ChannelCallback
                val error = ChannelException("${collection.className} is already initialized.", 800100)
                // As with disposeCollection, the listener gets onError and then onResult with
                // null.
                listener.onError(error)
                ChannelException("${collection.className} is already initialized.", 800100)
                listener.onResult(null)
            }
            else -> {
                if (collection.isDirty()) {
                    BackgroundTaskRunner.run(CollectionCallbacks.markGapChecked, collection.eventListener)
                }

            }
        }
        return Unit
    }
}
