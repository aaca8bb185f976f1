/*
 * Keeps the Sendbird group channel for the active booking connected and in step with local state.
 * The channel URL is the booking's channelName followed by the logged-in user's sendbird identity.
 * syncBookingChannels is the central pass: it picks the matching channel from the chat list, adds
 * it to that list, resends any pending text and invites the customer. It then opens a message
 * collection that fills memList and the unread count, or disconnects when the login, user or
 * booking is missing. At construction, two IO coroutines start: one runs PreferenceSyncLambda, and
 * the other derives the customer's location-sharing flag from incoming messages.
 */
package app.chat

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.loginUser
import com.car.zofeur.twillio.TwilioMessageChannel
import com.car.zofeur.util.ConstantKeys
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.user.Member
import com.car.zofeur.data.BookingCustomer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BookingChatChannel(
    val context: Context,
    val chatController: ChatSessionManager,
    val bookingUtils: BookingUtils,
    syncData: SyncData
) : TwilioMessageChannel() {


    private val currentBooking = bookingUtils.activeBooking
    private val removedFut = bookingUtils.activeBookingListFow()
    private val timeblackMode = syncData.windowStatus
    private val chatList = chatController.channelsLiveData
    private val currentUsr = chatController.currentUser

    /**
     * The joined channel, or null before a sync selects one and after disconnectChannel;
     * sendMessage treats null as "not ready".
     */
    private val groupChannel = MutableStateFlow<GroupChannel?>(null)

    /**
     * Text that sendMessage could not send for lack of a channel; syncBookingChannels resends it
     * once the matching channel is present.
     */
    private var pendingMessage: String? = null
    /**
     * Unread count written by ChatMessageReceiver; disconnectChannel resets it to 0, and
     * inboxCount reports 0 when there is no customer.
     */
    private val changeInUnreadCount = MutableStateFlow(0)

    /**
     * Message list filled by ChatMessageReceiver; membersState, channelMessageEventFlow and
     * messageFlow all return this same flow, and null means no channel is connected.
     */
    private val memList = MutableStateFlow<List<BaseMessage>?>(mutableListOf())

    /**
     * Collection created in syncBookingChannels; disconnectChannel disposes it.
     */
    private var jobForLastMessages: MessageCollection? = null
    /**
     * Receiver for the open collection; a null receiver or a null listener makes the next sync
     * build a new collection.
     */
    private var lastMessages: ChatMessageReceiver? = null
    // Read by the booking chat view model.
    val currentChannelState get() = groupChannel
    val membersState get() = memList
    val messageReceiver get() = lastMessages
    val chatUserState get() = currentUsr
    val channelMessageEventFlow get() = memList
    val messageFlow get() = memList
    // Read by PreferenceSyncLambda, which combines them.
    val activeBookingList get() = removedFut
    val chatDetailsState get() = currentUsr
    val chatChannelsState get() = chatList
    val windowStatus get() = timeblackMode

    /** The booking channel's unread count; none while there is no customer. */
    fun inboxCount(customer: BookingCustomer?): Flow<Int> = changeInUnreadCount.map { if (customer == null) 0 else it }

    /**
     * Last windowStatus value seen by syncBookingChannels, so the latest-messages fetch runs only
     * when the status turns from false to true.
     */
    private var blackMode = false

    /**
     * Only messages whose text exactly equals one of these two keys affect the location-sharing
     * flag.
     */
    private val locationShareStatus: List<String> = listOf(
        ConstantKeys.location_Shared,
        ConstantKeys.location_Ended
    )

    /**
     * Time in epoch milliseconds of the last getChannel request; 0 means no request yet, so the
     * first connect always goes through.
     */
    private var time = 0L

    init {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            PreferenceSyncLambda(this@BookingChatChannel).invoke(this)
        }

        scope.launch {
            // collectLatest abandons the work for an older list as soon as a newer one is emitted.
            memList.collectLatest {
                it ?: return@collectLatest

                // Nothing is updated unless both a current chat user and an active booking
                // customer exist.
                val currentUserId = currentUsr.value?.b ?: return@collectLatest
                val customer = bookingUtils.activeBookingCustomer() ?: return@collectLatest

                // Only the other party's messages count, so the user's own share or end messages
                // never change the flag.
                val locationChats = it.filter {
                    val eligible = currentUserId != it.sender?.userId
                    eligible && locationShareStatus.contains(it.message)
                }

                // Whichever of the ended/shared messages comes first decides the location sharing state
                val endedIndex =
                    locationChats.indexOfFirst { it.message == ConstantKeys.location_Ended }
                val startedIndex =
                    locationChats.indexOfFirst { it.message == ConstantKeys.location_Shared }

                // Whichever appears earlier in the list sets sharing off (ended) or on (shared); a
                // share with no end sets it on, an end with no share sets it off.
                if (endedIndex >= 0 && (startedIndex < 0 || endedIndex < startedIndex)) {
                    // Example: the filtered list [Shared, Ended] gives startedIndex 0 and
                    // endedIndex 1, so sharing is set on; [Ended] alone gives endedIndex 0 and
                    // startedIndex -1, so sharing is set off.
                    bookingUtils.updateBookingCustomerLocation(customer.latitude, customer.longitude, false)
                } else if (startedIndex >= 0 && (endedIndex < 0 || startedIndex < endedIndex)) {
                    bookingUtils.updateBookingCustomerLocation(customer.latitude, customer.longitude, true)
                }
            }
        }

        // This call uses fields declared above the init block, so they must stay declared before
        // it.
        syncBookingChannels()

    }

    /**
     * Kotlin templates render null as the text "null", so a missing channelName or identity still
     * produces a string; for example "abc" and "42" give "abc42".
     */
    fun buildChannelUrl(): String {
        return "${currentBooking.value?.channelName}${loginUser(context)?.sendbirdIdentity}"
    }

    fun connectGroupChannel() {
        val channelUrl = buildChannelUrl()

        // A request is made only when the held channel does not already have the expected URL.
        if (groupChannel.value?.url != channelUrl) {

            val now = System.currentTimeMillis()
            val difference =
                TimeUnit.MILLISECONDS.toSeconds(now - time)

            // toSeconds truncates, so a call 2999 ms after the last request (2 s) is dropped and
            // one at 3000 ms (3 s) proceeds.
            if (difference <= 2) {
                return
            }

            time = now

            // The fetched channel is delivered to BookingCustomerCallback rather than returned
            // here.
            GroupChannel.getChannel(
                buildChannelUrl(),
                BookingCustomerCallback(0, this@BookingChatChannel)
            )
        }

    }


    fun disconnectChannel() {

        // Leaves the held channel and every listed channel whose URL contains the user's identity,
        // then clears all channel state below.
        groupChannel.value?.leave(ErrorReporter(1))
        loginUser(context)?.sendbirdIdentity?.let { identity ->
            chatList.value?.filter {
                it.url.contains(identity)
            }?.forEach { chatChannel ->
                chatChannel.leave(ErrorReporter(1))
            }
        }

        changeInUnreadCount.value = 0
        memList.value = null
        jobForLastMessages?.dispose()
        // Clearing the receiver makes the next sync create a fresh collection for whichever
        // channel is then selected.
        lastMessages = null
        groupChannel.value = null

    }

    fun syncBookingChannels() {

        val synchronizing =
            context.getPreference(ConstantKeys.driverBookingListSync)

        // toBoolean is true only for "true" in any letter case, so an absent or other value skips
        // the sync entirely.
        if (synchronizing == null || !synchronizing.toBoolean()) {
            return
        }

        val currentLoginUser = loginUser(context)
        val loggedUser = currentUsr.value
        val loginBooking = currentBooking.value

        if (currentLoginUser == null || loginBooking == null || loggedUser == null) {

            disconnectChannel()
            return
        }

        val chat = chatList.value
        // When no listed channel has the expected URL, groupChannel keeps whatever it already
        // held, which the check further down may then disconnect.
        val selectedChannel = chat?.find {
            it.url == buildChannelUrl()
        }
        selectedChannel?.let {
            groupChannel.value = selectedChannel
        }

        val gtc = groupChannel.value
        gtc?.let { chaChannel ->
            val channelItem =
                chatList.value?.toMutableList() ?: mutableListOf()

            val channelAvailable = channelItem.find {
                it.url == chaChannel.url
            }
            if (channelAvailable == null) {
                channelItem.add(chaChannel)
                chatList.value = channelItem
            }

            val pending = pendingMessage
            // The pending text is resent only on the matching channel; sendMessage clears
            // pendingMessage before sending.
            if (chaChannel.url == buildChannelUrl()) pending?.let {
                sendMessage(it)
            }
            val currentCustomer =
                bookingUtils.activeBookingCustomer()
            // With no customer this is the string "null", but the invite below is also guarded by
            // currentCustomer being non-null.
            val customerId = currentCustomer?.id.toString()
            val isInvited = chaChannel.members.find {
                it.userId == customerId
            }
            if (isInvited == null && currentCustomer != null && chaChannel.url == buildChannelUrl()) {
                chaChannel.invite(
                    listOf(customerId),
                    ErrorReporter(1)
                )
            }

            // A held channel for a different booking or user is dropped; control then falls
            // through to connectGroupChannel, which fetches the right one.
            if (chaChannel.url != buildChannelUrl()) {
                disconnectChannel()
            } else {

                // Building a collection returns early, so the windowStatus check and
                // connectGroupChannel are skipped on that pass.
                if (lastMessages?.listener == null) {

                    lastMessages =
                        ChatMessageReceiver(
                            messageList = memList,
                            channel = chaChannel,
                            unReadMessages = changeInUnreadCount,
                            userChat = loggedUser.user,
                            context = context
                        )

                    // Loads 20 messages on each side of the channel's creation time, including
                    // messages at exactly that timestamp.
                    val messageFilter = MessageListParams()
                    messageFilter.previousResultSize = 20
                    messageFilter.nextResultSize = 20
                    messageFilter.inclusive = true

                   val groupQueryParam = MessageCollectionCreateParams(
                        chaChannel,
                        messageFilter,
                        chaChannel.createdAt
                    )

                    groupQueryParam.messageCollectionHandler = lastMessages
                    val msgCollections = SendbirdChat.createMessageCollection(groupQueryParam)

                    lastMessages?.listener = msgCollections
                    jobForLastMessages = msgCollections

                    // The collection shows cached messages first and replaces them with server
                    // results, then loadLatestMessages requests the newest page.
                    lastMessages?.listener?.initialize(
                        MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API,
                        lastMessages
                    )
                    lastMessages?.loadLatestMessages()

                    return

                }
            }

            // Using Long.MAX_VALUE as the anchor fetches the 10 most recent messages, and
            // ChannelListCallback receives them.
            if (timeblackMode.value && blackMode != timeblackMode.value) {
                lastMessages?.apply {
                    val messageFilterParams = MessageListParams()
                    messageFilterParams.previousResultSize = 10
                    messageFilterParams.nextResultSize = 10
                    messageFilterParams.inclusive = true
                    channel.getMessagesByTimestamp(
                        Long.MAX_VALUE, messageFilterParams,
                        ChannelListCallback(this)
                    )
                }
            }

            blackMode = timeblackMode.value

        }

        // Reached on every pass that does not return early, including when no channel is held, so
        // a missing channel is fetched here.
        connectGroupChannel()

    }

    /**
     * The LiveData alert argument is ignored, and the call goes to the StateFlow overload with no
     * callback.
     */
    override fun sendMessage(message: String, hasSendMessageAlertStatus: MutableLiveData<Int>?): Int = sendMessage(message, null as MutableStateFlow<Int?>?)

    /**
     * Returns 0 once an invite or send has been issued and -1 when no channel is held; the outcome
     * of the send is reported through the callback.
     */
    fun sendMessage(textMessage: String, callback: MutableStateFlow<Int?>?): Int {
        val channel = groupChannel.value
        channel?.let { ch ->

            pendingMessage = null
            val activeCustomer = bookingUtils.activeBookingCustomer()
            val customerId = activeCustomer?.id.toString()

            var selCustomerChannel: Member? = null
            // return@forEach only skips to the next member, so the loop scans all members looking
            // for the customer's userId.
            ch.members.forEach { members ->

                if (members.userId == customerId) {
                    selCustomerChannel = members
                    return@forEach

                }
            }

            if(selCustomerChannel == null && activeCustomer != null){

                // When the customer is not yet a member, they are invited first and
                // MessageSendCallback receives the text; with no customer the text is sent as is.
                ch.invite(
                    listOf(customerId),
                    MessageSendCallback(
                        this,
                        textMessage,
                        ch,
                        callback
                    )
                )
            }
            else {

                ch.sendUserMessage(
                    textMessage, ResponseCallback(
                        0, callback,
                        this@BookingChatChannel
                    )
                )

            }

        } ?: run {

            // The text is kept, the user sees a toast and a sync is started; the sync resends the
            // text once the matching channel is held.
            pendingMessage = textMessage
            Toast.makeText(context, R.string.channel_initialized_failed, Toast.LENGTH_LONG).show()

            syncBookingChannels()

            return -1

        }

        return 0

    }


}
