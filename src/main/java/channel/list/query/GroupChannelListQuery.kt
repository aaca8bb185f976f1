/*
 * Builds paged group-channel list requests from a SyncOptions object and tests single channels
 * against the same filters on the device. Most options are read into fields once, at construction.
 * nextBlocking sends those fields in a ChannelRequest, advances token and hasNext from the
 * response, and turns the returned JSON into GroupChannel objects through the channel cache of
 * channelManager. matches applies the filters in a fixed order and returns false at the first one
 * that fails, logging which filter it was. copyWith swaps in new options but keeps the paging
 * position, so paging can go on under changed filters.
 */
package channel.list.query

import app.channel.ChannelData
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import app.channel.HiddenState
import app.channel.action.ChannelEventHandler
import app.init.DialogClickListener
import app.json.MemberState
import app.sync.connect.ChannelContext
import request.ChannelRequest
import result.ApiError
import result.ApiSuccess
import params.SyncOptions
import com.sendbird.android.exception.SendbirdException
import com.bumptech.glide.e_2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import log.Logger
import executor.RequestExecutor
import network.SyncDirection
import java.util.concurrent.ExecutionException

/**
 * Pages through group channels and checks whether a channel matches the query's filters.
 */
class GroupChannelListQuery(
    private val context: ChannelContext,
    private val channelManager: ChannelEventHandler,
    private val params: SyncOptions
) {
    /**
     * Paging cursor sent with each request. It starts empty for the first page and is replaced by
     * the response's next value after every successful call.
     */
    internal var token: String = ""
    /**
     * Set false once a response has no next value. Only nextBlocking clears it and only copyWith
     * copies it; nothing here sets it back to true.
     */
    internal var hasNext = true

    private val limit = params.limit
    private val includeEmpty = params.includeEmpty
    private val includeFrozen: Boolean = params.includeFrozen
    internal val includeMetadata = params.includeMetadata
    private val includeChatNotification = params.includeChatNotification
    private val createdBefore = params.createdBefore
    private val createdAfter = params.createdAfter
    private val order = params.order
    private val metaDataOrderKeyFilter = params.metaDataOrderKeyFilter
    internal val userIdsIncludeFilterQueryType = params.userIdsIncludeFilterQueryType
    internal val searchQuery: String? = params.searchQuery
    /**
     * Snapshot taken with toList. Its PushTriggerOption values name the channel fields that
     * matches checks searchQuery against.
     */
    private val searchFields: List<PushTriggerOption>? = params.searchFields?.toList()
    internal val customTypeStartsWithFilter: String? = params.customTypeStartsWithFilter
    internal val channelUrlsFilter: List<String>? = params.channelUrlsFilter
    internal val channelNameContainsFilter: String? = params.channelNameContainsFilter
    private val customTypes: List<String>? = params.customTypesFilter
    /**
     * The getter builds a new list on every read, so callers get a copy of customTypes and cannot
     * change the filter through it.
     */
    internal val customTypesFilter get() = customTypes?.toList()
    internal val superChannelFilter = params.superChannelFilter
    internal val publicChannelFilter = params.publicChannelFilter
    internal val unreadChannelFilter = params.unreadChannelFilter
    internal val hiddenChannelFilter = params.hiddenChannelFilter
    internal val myMemberStateFilter = params.myMemberStateFilter
    internal val metaDataKey: String? = params.metaDataKey
    private val metaDataValues: List<String>? = params.metaDataValues?.toList()
    internal val metaDataValueStartsWith: String? = params.metaDataValueStartsWith
    /**
     * These five fields are keyed on the single params.filter value, so at most one of them is
     * non-null. The nickname kinds take the first filter value; the id kinds take the whole list.
     */
    private val nicknameContainsFilter =
        if (params.filter == ChannelFilter.MEMBERS_NICKNAME_CONTAINS) params.filterValues?.first() else null
    private val nicknameStartsWithFilter =
        if (params.filter == ChannelFilter.MEMBERS_NICKNAME_STARTS_WITH) params.filterValues?.first() else null
    private val nicknameExactMatchFilter =
        if (params.filter == ChannelFilter.MEMBERS_NICKNAME_EXACT_MATCH) params.filterValues?.first() else null
    private val userIdsIncludeFilter =
        if (params.filter == ChannelFilter.MEMBERS_ID_INCLUDE_IN) params.filterValues?.toList() else null
    private val userIdsExactFilter =
        if (params.filter == ChannelFilter.MEMBERS_ID_EXACTLY_IN) params.filterValues?.toList() else null

    /**
     * Returns true only if the channel passes every enabled check. A filter whose field is null,
     * or whose enum value is outside the cases listed, imposes nothing.
     */
    internal fun matches(channel: GroupChannel): Boolean {
        // empty
        if (!includeEmpty && channel.lastMessage == null) {
            Logger.dev("++ Channel's empty state doesn't match")
            return false
        }

        // frozen
        if (!includeFrozen) {
            // assertNotFeedChannel runs only when frozen channels are excluded, and it runs before
            // isFrozen is read.
            channel.assertNotFeedChannel()
            if (channel.isFrozen) {
                Logger.dev("++ Channel's frozen state doesn't match")
                return false
            }
        }

        // chatNotification
        if (!includeChatNotification && channel.isChatNotification) {
            Logger.dev("++ Channel's chat notification state doesn't match")
            return false
        }

        // super channel
        if (superChannelFilter == ChannelData.SUPER_CHANNEL_ONLY && !channel.isSuper) {
            Logger.dev("++ super channel filter isn't match. filter =$superChannelFilter, current is NOT super channel")
            return false
        }
        if (superChannelFilter == ChannelData.NONSUPER_CHANNEL_ONLY && channel.isSuper) {
            Logger.dev("++ super channel filter isn't match. filter =$superChannelFilter, current is a super channel")
            return false
        }
        if (superChannelFilter == ChannelData.BROADCAST_CHANNEL_ONLY && !channel.isBroadcast) {
            Logger.dev("++ super channel filter isn't match. filter =$superChannelFilter, current is NOT broadcast channel")
            return false
        }

        // public channel
        if (publicChannelFilter == PushFilter.PUBLIC && !channel.isPublic) {
            Logger.dev("++ public channel filter isn't match. filter =$publicChannelFilter, current is NOT a public channel")
            return false
        }
        if (publicChannelFilter == PushFilter.PRIVATE && channel.isPublic) {
            Logger.dev("++ public channel filter isn't match. filter =$publicChannelFilter, current is a public channel")
            return false
        }
        // This applies whatever publicChannelFilter is set to: a public channel where my member
        // state is NONE never matches, even when the filter allows public channels.
        if (channel.isPublic && channel.memberState == MemberState.NONE) {
            Logger.dev("++ not a member of the public channel. channel is public, but my member state=${channel.memberState}")
            return false
        }

        // channel urls
        channelUrlsFilter?.let {
            // This is exact equality: the channel URL must equal one of the filter entries.
            if (!it.any { channelUrl -> channel.url == channelUrl }) {
                // An empty url list matches no channel, because any() on an empty list is false.
                Logger.dev("++ channel urls filter isn't match. ")
                return false
            }
        }

        // custom type startsWith
        customTypeStartsWithFilter?.let {
            // A null customType gives a null result, which is not true, so channels without a
            // custom type fail. The test is case-sensitive: filter "ab" passes "abc" and fails
            // "xab".
            if (channel.customType?.startsWith(it) != true) {
                Logger.dev("++ custom type startsWith filter isn't match. ")
                return false
            }
        }


        // createdBefore, createdAfter
        val createdAfterMills = createdAfter

        createdBefore?.let {
            // When the before and after bounds are equal, every channel is rejected before
            // createdAt is read, even one created at exactly that time.
            if (createdAfterMills == it) {
                Logger.dev("++ created_before is equal to created_after")
                return false
            }
            // Both bounds are inclusive. With createdBefore 100, createdAt 100 passes and 101
            // fails; createdAfter works the same way from below.
            if (channel.createdAt > it) {
                Logger.dev("++ createdBefore($it) filter isn't match. (createdAt: ${channel.createdAt})")
                return false
            }
        }
        createdAfterMills?.let {
            if (channel.createdAt < it) {
                Logger.dev("++ createdAfter($it) filter isn't match. (createdAt: ${channel.createdAt})")
                return false
            }
        }

        /*
         * custom types
         */
        customTypesFilter?.let {
            // Exact, case-sensitive equality with the channel's customType. An empty list rejects
            // every channel, and a null customType matches no entry.
            if (!it.any { customType -> customType == channel.customType }) {
                Logger.dev("++ custom types filter isn't match. ")
                return false
            }
        }

        /*
         * userIds IncludeFilter, ExactFilter
         */
        val userIds = channel.members.map { it.userId }
        // Branches on params.filter itself, so only the filter kind chosen in the options is
        // checked. When filterValues was null, the derived field is null and the branch passes.
        when (params.filter) {
            ChannelFilter.MEMBERS_ID_INCLUDE_IN -> {
                when (userIdsIncludeFilterQueryType) {
                    // ALL needs every listed id among the members: filter [a, b] with members [a,
                    // c] fails on b.
                    ParticipantFilter.ALL -> {
                        userIdsIncludeFilter?.forEach {
                            if (!userIds.contains(it)) {
                                Logger.dev("++ user ids include filter isn't match. query type : $userIdsIncludeFilterQueryType, userIdsIncludeFilter =$userIdsIncludeFilter")
                                return false
                            }
                        }
                    }
                    ParticipantFilter.ANY -> {
                        // ANY needs at least one listed id among the members, so members [a, c]
                        // pass filter [b, c]. An empty id list makes none() true, so it rejects
                        // the channel.
                        if (userIdsIncludeFilter?.none { userIds.contains(it) } == true) {
                            Logger.dev("++ user ids include filter isn't match. query type : $userIdsIncludeFilterQueryType, userIdsIncludeFilter =$userIdsIncludeFilter")
                            return false
                        }
                    }
                    else -> {}
                }
            }
            ChannelFilter.MEMBERS_ID_EXACTLY_IN -> {
                userIdsExactFilter?.run {
                    // Compared as sets, so order and repeats are ignored: filter [a, b, a] equals
                    // members [b, a], but members [a, b, c] fail.
                    if (toSet() != userIds.toSet()) {
                        Logger.dev("++ user ids exact filter isn't match. ")
                        return false
                    }
                }
            }
            ChannelFilter.MEMBERS_NICKNAME_CONTAINS -> {
                nicknameContainsFilter?.run {
                    // The current user is dropped before comparing, so a channel never matches
                    // through my own nickname alone. currentUser() is looked up again for each
                    // member.
                    val nicknames = channel.members.filter {
                        it.userId != DialogClickListener.currentUser()?.userId
                    }.map { it.nickname }
                    // Case-insensitive substring test, and one other member is enough: "bo"
                    // matches a member named "Bob".
                    if (nicknames.none { it.contains(this, true) }) {
                        Logger.dev("++ nickname contains filter isn't match. ")
                        return false
                    }
                }
            }
            ChannelFilter.MEMBERS_NICKNAME_STARTS_WITH -> {
                nicknameStartsWithFilter?.run {
                    val nicknames = channel.members.filter {
                        it.userId != DialogClickListener.currentUser()?.userId
                    }.map { it.nickname }
                    // Case-insensitive prefix test on the other members' nicknames: "al" matches
                    // "Alice".
                    if (nicknames.none { it.startsWith(this, true) }) {
                        Logger.dev("++ nickname starts with filter isn't match. ")
                        return false
                    }
                }
            }
            ChannelFilter.MEMBERS_NICKNAME_EXACT_MATCH -> {
                nicknameExactMatchFilter?.run {
                    val nicknames = channel.members.filter {
                        it.userId != DialogClickListener.currentUser()?.userId
                    }.map { it.nickname }
                    // Case-insensitive whole-string equality: "ALICE" matches "alice" but not
                    // "alice2".
                    if (nicknames.none { it.equals(this, true) }) {
                        Logger.dev("++ nickname exact match filter isn't match. ")
                        return false
                    }
                }
            }
            else -> {}
        }

        /*
         * channelNameContainsFilter
         */
        channelNameContainsFilter?.run {
            // Case-insensitive: filter "team" matches a channel named "Dev Team".
            if (!channel.name.contains(this, true)) {
                Logger.dev("++ channel name contains filter isn't match. ")
                return false
            }
        }

        /*
         * memberStateFilter
         */
        if (!channel.memberState.matches(myMemberStateFilter)) {
            Logger.dev(
                "++ member state filter isn't match. memberState=%s, memberStateFilter=%s",
                channel.memberState,
                myMemberStateFilter
            )
            return false
        }

        /*
         * metadata filter
         */
        metaDataKey?.let {
            channel.assertNotFeedChannel()
            // The value is read only from cachedMetaData, so a key not held in that cache counts
            // as absent and fails whichever value test is set.
            val channelMetaData = channel.cachedMetaData.metaData[it]
            // metaDataValues wins when set: its run block then yields Unit, so the elvis branch
            // for metaDataValueStartsWith is skipped. If both are null, the key alone imposes no
            // condition beyond the feed-channel assertion.
            metaDataValues?.run {
                if (channelMetaData == null || !this.contains(channelMetaData)) {
                    Logger.dev(
                        "++ channel metadata values doesn't match. metadataKey=$it, metadataValues=$this, channel metadataValue=$channelMetaData"
                    )
                    return false
                }
            } ?: metaDataValueStartsWith?.run {
                // Case-sensitive prefix test on the stored value: prefix "v1" passes "v1.2" and
                // fails "V1.2".
                if (channelMetaData == null || !channelMetaData.startsWith(this)) {
                    Logger.dev(
                        "++ channel metadata value startWith doesn't match. metadataKey=$it, metadataValueStartsWith=$this, channel metadataValue=$channelMetaData"
                    )
                    return false
                }
            }
        }

        /*
         * hiddenChannelFilter
         */
        when (hiddenChannelFilter) {
            // Names taken as they stand: READ keeps only hidden channels and UNREAD keeps only
            // channels that are not hidden. The two HIDDEN_ modes also require the matching
            // hiddenState.
            ReadFilter.READ -> if (!channel.isHidden) {
                Logger.dev("++ hidden channel filter doesn't match. filter=$hiddenChannelFilter, current is NOT a hidden channel")
                return false
            }
            ReadFilter.UNREAD -> if (channel.isHidden) {
                Logger.dev("++ hidden channel filter doesn't match. filter=$hiddenChannelFilter, current is a hidden channel")
                return false
            }
            ReadFilter.HIDDEN_ALLOW_AUTO_UNHIDE -> if (!channel.isHidden || channel.hiddenState != HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE) {
                Logger.dev("++ hidden channel filter doesn't match. filter=$hiddenChannelFilter, current is hidden=${channel.isHidden}, hiddenState=${channel.hiddenState}")
                return false
            }
            ReadFilter.HIDDEN_PREVENT_AUTO_UNHIDE -> if (!channel.isHidden || channel.hiddenState != HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE) {
                Logger.dev("++ hidden channel filter doesn't match. filter=$hiddenChannelFilter, current is hidden=${channel.isHidden}, hiddenState=${channel.hiddenState}")
                return false
            }
            else -> {}
        }

        /*
         * search filter
         */
        if (searchFields != null && searchQuery != null) {
            for (filter in searchFields) {
                when (filter) {
                    PushTriggerOption.CHANNEL_NAME -> if (!channel.name.contains(
                            searchQuery,
                            true
                        )
                    ) {
                        Logger.dev("++ search filter doesn't match. searchField = $filter, query = $searchQuery, channel name = ${channel.name}")
                        return false
                    }
                    PushTriggerOption.MEMBER_NICKNAME -> {
                        // Unlike the nickname filters above, this check includes the current
                        // user's nickname. The comparison is case-insensitive.
                        val nicknames = channel.members.map { it.nickname }
                        if (!nicknames.any { it.contains(searchQuery, true) }) {
                            Logger.dev("++ search filter doesn't match. searchField = $filter, query = $searchQuery and member doesn't exist")
                            return false
                        }
                    }
                    else -> {}
                }
            }
        }

         when (unreadChannelFilter) {
             // Only UNREAD_MESSAGE is checked, and it needs unreadMessageCount above zero, so a
             // count of 0 fails.
             UserFilter.UNREAD_MESSAGE -> if (channel.unreadMessageCount <= 0) {
                 Logger.dev("++ unread channel filter doesn't match. filter = $unreadChannelFilter, unreadMessageCount = ${channel.unreadMessageCount}")
                 return false
             }
             else -> {}
         }
        return true
    }

    /**
     * The new query takes its filters only from a copy() of the new params. token and hasNext
     * carry over, so the next nextBlocking call continues from the same page position.
     */
    internal fun copyWith(params: SyncOptions): GroupChannelListQuery {
        return GroupChannelListQuery(context, channelManager, params.copy()).apply {
            this.token = this@GroupChannelListQuery.token
            this.hasNext = this@GroupChannelListQuery.hasNext
        }
    }

    @Throws(
        SendbirdException::class,
        InterruptedException::class,
        ExecutionException::class
    )
    /**
     * Blocks the calling thread on get() until the request finishes. On success it advances token
     * and hasNext. On ApiError it throws that error's exception and leaves token unchanged.
     * backSync selects SyncDirection.BACK_SYNC instead of DEFAULT.
     */
    internal fun nextBlocking(backSync: Boolean): ArrayList<GroupChannel> {
        Logger.dev(">> GroupChannelListQuery::nextBlocking()")
        // The filter kind and its values are read straight from params, so the server receives the
        // whole value list even for nickname kinds, where matches uses only the first value.
        // includeMetadata is sent as showMemberQuery. By the digit rule below, 1234567890123 is
        // sent as 1234567890, while a 10-digit value passes unchanged.
        val apiResult = RequestExecutor.execute(
            apiClient = context.apiClient,
            request = ChannelRequest(
                token = token,
                limit = limit,
                includeEmpty = includeEmpty,
                showFrozen = includeFrozen,
                order = order.value,
                metaDataOrderKeyFilter = metaDataOrderKeyFilter,
                filterMode = params.filter,
                userIdsFilter = params.filterValues,
                queryTypeWhenUserIdsFilter = userIdsIncludeFilterQueryType,
                searchQuery = searchQuery,
                searchFields = searchFields?.toList(),
                customTypeStartsWithFilter = customTypeStartsWithFilter,
                memberStateFilter = myMemberStateFilter,
                channelUrlsFilter = channelUrlsFilter?.toList(),
                channelNameContainsFilter = channelNameContainsFilter,
                customTypesFilter = customTypesFilter,
                showMemberQuery = includeMetadata,
                superChannelFilter = superChannelFilter,
                publicChannelFilter = publicChannelFilter,
                unreadFilter = unreadChannelFilter,
                hiddenFilter = hiddenChannelFilter,
                metaDataKey = metaDataKey,
                metaDataValues = metaDataValues?.toList(),
                metaDataValueStartsWith = metaDataValueStartsWith,
                includeChatNotification = includeChatNotification,
                // 13-digit (millisecond) timestamps are sent in seconds
                createdBefore = if (createdBefore != null && createdBefore.toString().length == 13) createdBefore / 1000 else createdBefore,
                createdAfter = if (createdAfter != null && createdAfter.toString().length == 13) createdAfter / 1000 else createdAfter,
                currentUser = context.currentUser,
                syncDirection = if (backSync) SyncDirection.BACK_SYNC else SyncDirection.DEFAULT
            )
        ).get()

        val channelsJSON: List<JsonObject> = when (apiResult) {
            is ApiSuccess -> {
                // A null response value and a missing next key both leave token empty, which
                // clears hasNext just below.
                token = when (apiResult.value) {
                    null -> ""
                    else -> apiResult.value.getAs("next", default = "")
                }
                if (token.isEmpty()) {
                    hasNext = false
                }
                // One ts value serves the whole response, and each channel object is passed with
                // it to e_2.c before the objects reach the cache. Array elements that are not JSON
                // objects are dropped, and a missing channels array gives an empty list.
                val ts = apiResult.value.getAs<Long?>("ts", default = null)
                val channelsArray = apiResult.value.getAs<JsonArray?>("channels", default = null)

                channelsArray
                    ?.mapNotNull { it.getAs<JsonObject>() }
                    ?.mapNotNull {
                        e_2.c(it, "ts", ts)
                        it
                    }
                    ?: emptyList()
            }
            is ApiError -> {
                throw apiResult.exception
            }
        }
        // The cache turns the JSON objects into channels of the GROUP type. filterIsInstance keeps
        // only GroupChannel objects and returns an ArrayList, which the cast relies on.
        return channelManager.getChannelCache().getChannels(ChannelType.GROUP, channelsJSON)
            .filterIsInstance<GroupChannel>() as ArrayList<GroupChannel>
    }

    /**
     * Prints the paging state first, then the options; list fields are printed through toList.
     */
    override fun toString(): String {
        return "GroupChannelListQuery(token='$token', hasNext=$hasNext, limit=$limit, includeEmpty=$includeEmpty, includeFrozen=$includeFrozen, includeMetadata=$includeMetadata, order=$order, metaDataOrderKeyFilter=$metaDataOrderKeyFilter, userIdsIncludeFilterQueryType=$userIdsIncludeFilterQueryType, searchQuery=$searchQuery, searchFields=${searchFields?.toList()}, customTypeStartsWithFilter=$customTypeStartsWithFilter, channelUrlsFilter=${channelUrlsFilter?.toList()}, channelNameContainsFilter=$channelNameContainsFilter, customTypesFilter=$customTypesFilter, superChannelFilter=$superChannelFilter, publicChannelFilter=$publicChannelFilter, unreadChannelFilter=$unreadChannelFilter, hiddenChannelFilter=$hiddenChannelFilter, myMemberStateFilter=$myMemberStateFilter, metaDataKey=$metaDataKey, metaDataValues=${metaDataValues?.toList()}, metaDataValueStartsWith=$metaDataValueStartsWith, nicknameContainsFilter=$nicknameContainsFilter, userIdsIncludeFilter=$userIdsIncludeFilter, userIdsExactFilter=$userIdsExactFilter)"
    }
}
