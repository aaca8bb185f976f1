// Stand-in of the chat SDK's callback interfaces (own code, not the vendor's), the ones the app passes or implements.
package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.User

interface InitResultHandler {
    fun onMigrationStarted()
    fun onInitFailed(e: SendbirdException)
    fun onInitSucceed()
}

fun interface ConnectHandler { fun onConnected(user: User?, e: SendbirdException?) }

fun interface DisconnectHandler { fun onDisconnected() }

fun interface CompletionHandler { fun onResult(e: SendbirdException?) }

fun interface PushRequestCompleteHandler { fun onComplete(status: PushTokenRegistrationStatus, e: SendbirdException?) }

fun interface GroupChannelCallbackHandler { fun onResult(channel: GroupChannel?, e: SendbirdException?) }

fun interface UserMessageHandler { fun onResult(message: UserMessage?, e: SendbirdException?) }

fun interface FileMessageHandler { fun onResult(message: FileMessage?, e: SendbirdException?) }

fun interface BaseMessagesHandler { fun onResult(messages: List<BaseMessage>?, e: SendbirdException?) }

fun interface GroupChannelListQueryResultHandler { fun onResult(channels: List<GroupChannel>?, e: SendbirdException?) }

/**
 * The SDK's GroupChannelHandler also has open callbacks such as onTypingStatusUpdated and
 * onReadStatusUpdated; this stub has only onMessageReceived, so overrides of the others cannot be
 * written against it.
 */
abstract class GroupChannelHandler {
    abstract fun onMessageReceived(channel: BaseChannel, message: BaseMessage)
}

interface MessageCollectionInitHandler {
    fun onCacheResult(cachedList: List<BaseMessage>?, e: SendbirdException?)
    fun onApiResult(apiResultList: List<BaseMessage>?, e: SendbirdException?)
}

interface MessageCollectionHandler {
    fun onMessagesAdded(context: com.sendbird.android.collection.MessageContext, channel: GroupChannel, messages: List<BaseMessage>)
    fun onMessagesUpdated(context: com.sendbird.android.collection.MessageContext, channel: GroupChannel, messages: List<BaseMessage>)
    fun onMessagesDeleted(context: com.sendbird.android.collection.MessageContext, channel: GroupChannel, messages: List<BaseMessage>)
    fun onChannelUpdated(context: com.sendbird.android.collection.GroupChannelContext, channel: GroupChannel)
    fun onChannelDeleted(context: com.sendbird.android.collection.GroupChannelContext, channelUrl: String)
    fun onHugeGapDetected()
}

interface GroupChannelCollectionHandler {
    fun onChannelsAdded(context: com.sendbird.android.collection.GroupChannelContext, channels: List<GroupChannel>)
    fun onChannelsUpdated(context: com.sendbird.android.collection.GroupChannelContext, channels: List<GroupChannel>)
    fun onChannelsDeleted(context: com.sendbird.android.collection.GroupChannelContext, deletedChannelUrls: List<String>)
}
