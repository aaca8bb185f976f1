/*
 * Pages through group channels from the server with blocking requests, one page at a time, and
 * hands each page to a listener until the query runs out or the job may no longer continue.
 * process drives the loop and nextBlocking does one round trip: it builds a request from the
 * query's filters, sends it, writes the returned next token back onto the query, stamps each
 * channel JSON with the response timestamp and turns them into cached GroupChannel objects. The
 * query's token and hasNext are shared state changed by both methods, and process sets the job's
 * final state from hasNext.
 */
package app.message.sync

import api.ApiError
import api.ApiSuccess
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import app.channel.action.ChannelEventHandler
import app.sync.connect.ChannelContext
import channel.list.query.GroupChannelListQuery
import com.bumptech.glide.JsonUtils
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import exception.ApiException
import job.ChannelJob
import json.getAs
import logging.LogCategory
import logging.Logger
import prefs.SharedMap
import request.ChannelRequest
import storage.PushStorage
import network.SyncDirection
import util.SyncKeys
import java.util.concurrent.ExecutionException

class ChannelSyncJob internal constructor(
    context: ChannelContext,
    channelManager: ChannelEventHandler,
    private val query: GroupChannelListQuery,
    private val syncTag: String
) : ChannelJob(context, channelManager) {
    /**
     * Copied onto every request through setEnabled just before it is sent.
     */
    var isEnabled: Boolean = true
    override val tag: String
        get() = this::class.simpleName.orEmpty()

    @Throws(ApiException::class)
    override fun canContinue(): Boolean {
        Logger.logd(
            LogCategory.CHANNEL_SYNC,
            "lifeCycle: $state, useCache: ${(context as ChannelContext).useCache.get()}, hasNext: ${query.hasNext}"
        )
        // Switching useCache off stops the loop before the next page is fetched, even when the
        // query still has more pages.
        return super.canContinue() && (context as ChannelContext).useCache.get() && query.hasNext
    }

    @Synchronized
    override fun process(listener: SyncListener) {
        Logger.hlog(
            LogCategory.CHANNEL_SYNC,
            "[$syncTag] query order: ${query.order}, limit: ${query.limit}, hasNext: ${query.hasNext}"
        )

        updateState(State.RUNNING)

        try {
            while (canContinue()) {
                val list = try {
                    nextBlocking()
                } catch (e: Exception) {
                    // Any failure other than an ApiException with code 400111 is wrapped in an
                    // ApiException with code 0 and ends the loop, but the finally block still sets
                    // the state.
                    if (e !is ApiException || e.code != 400111) {
                        throw ApiException(0, e)
                    }
                    // On error 400111 the stored token is cleared and the sync starts over.
                    query.token = ""
                    // The saved token for this order is also blanked, so a later run does not
                    // resume from the token that failed.
                    SharedMap.putString(PushStorage.instance, SyncKeys.tokenKey(query.order), "")
                    // Without this reset, a query that had already been marked as finished would
                    // fail canContinue and never restart from the first page.
                    query.hasNext = true
                    continue
                }
                listener.onSynced(
                    ChannelSyncResult(
                        list = list,
                        token = query.token,
                        hasNext = query.hasNext
                    )
                )
            }
        } finally {
            // A finished query ends as DONE; stopping early or throwing with pages left ends as
            // DISPOSED.
            if (!query.hasNext) {
                updateState(State.DONE)
            } else {
                updateState(State.DISPOSED)
            }
        }
        // Reached only when the loop ends without an exception.
        Logger.hlog(LogCategory.CHANNEL_SYNC, "[$syncTag] Finished running")
    }


    @Throws(ApiException::class, InterruptedException::class, ExecutionException::class)
    private fun nextBlocking(): List<GroupChannel> {
        Logger.log(">> ChannelSync::nextBlocking(). hasNext: ${query.hasNext}, token: ${query.token}")

        val request = ChannelRequest(
            token = query.token,
            limit = query.limit,
            includeEmpty = query.includeEmpty,
            showFrozenChannel = query.includeFrozen,
            order = query.order.value,
            metaDataOrderKeyFilter = query.metaDataOrderKeyFilter,
            distinctMode = query.getParams().distinctFilter,
            participantNickNameFilter = query.getParams().participantNickNameFilter,
            memberUserIdsFilter = query.getUserIdsIncludeFilterQueryType(),
            searchQuery = query.getSearchQuery(),
            searchField = query.searchFields?.toList(),
            customTypeStartsWithFilter = query.getCustomTypeStartsWithFilter(),
            myMemberStateFilter = query.getMyMemberStateFilter(),
            channelUrlsFilter = query.getChannelUrlsFilter()?.toList(),
            channelNameContainsFilter = query.getChannelNameContainsFilter(),
            customTypesFilter = query.getCustomTypesFilter(),
            isIncludeMetaData = query.getIncludeMetadata(),
            isSuper = query.getSuperChannelFilter(),
            isPublic = query.getPublicChannelFilter(),
            isUnreadFilter = query.getUnreadChannelFilter(),
            isHiddenFilter = query.getHiddenChannelFilter(),
            metaDataKey = query.getMetaDataKey(),
            metaDataValuesKey = query.getMetaDataValuesFilter()?.toList(),
            metaDataValueStartsWith = query.getMetaDataValueStartsWith(),
            isIncludeChatNotification = query.getIncludeMemberCount(),
            createdAt = query.getCreatedBeforeSeconds(),
            createdLt = query.getCreatedLtSeconds(),
            readReceiptFilter = (context as ChannelContext).readed,
            syncDirection = SyncDirection.BACK_SYNC
        ).apply {
            this.setEnabled(this@ChannelSyncJob.isEnabled)
        }

        // An ApiError rethrows its exception, which process either treats as a restart (code
        // 400111) or wraps.
        return when (val result = sendRequest(request)) {
            is ApiSuccess -> {
                val json = result.value

                val next = json?.takeIf { it.has("next") }?.let {
                    try {
                        it.getAs<String>("next")
                    } catch (e: Exception) {
                        Logger.loge(e)
                        null
                    }
                }

                // A missing or unreadable "next" becomes an empty token, which marks this page as
                // the last one.
                val nextToken = next ?: ""

                //update to token and hasNext only when response success
                if (nextToken.isEmpty()) query.hasNext = false
                query.token = nextToken

                // ts is null when it is absent or not readable as a Long, and that null is still
                // written onto every channel below.
                val ts = json.takeIf { it.has("ts") }?.let {
                    try {
                        it.getAs<Long>("ts")
                    } catch (e: Exception) {
                        Logger.loge(e)
                        null
                    }
                }
                // An absent or malformed "channels" array gives an empty page, and elements that
                // are not JSON objects are dropped.
                val data = json.takeIf { it.has("channels") }?.let {
                    try {
                        it.getAs<JsonArray>("channels")
                    } catch (e: Exception) {
                        Logger.loge(e)
                        null
                    }
                }
                    ?.mapNotNull { jsonElement -> jsonElement.getAs<JsonObject>() }
                    ?: emptyList()

                data.forEach {
                    JsonUtils.addProperty(it, "ts", ts)
                }

                val channels = channelManager.channelCache.createOrUpdateChannels(ChannelType.GROUP, data)

                // Only GroupChannel instances are kept from what the cache returns.
                channels.filterIsInstance<GroupChannel>()
            }
            is ApiError -> throw result.exception
        }
    }

    override fun toString(): String = "ChannelSync(query=$query) ${super.toString()}"
}
