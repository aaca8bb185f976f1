// Stand-in of the chat SDK's channels (own code, not the vendor's): a group channel as the chat service of the backend
// stand-in keeps it, and the calls the app makes on it, each one request to that service.
package com.sendbird.android.channel

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.internal.ChatClient
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.Member
import java.util.Base64

enum class ChannelType { OPEN, GROUP, FEED }

abstract class BaseChannel(json: JsonObject) {
    val url: String = json.get("channel_url").asString
    var name: String = ""; protected set
    var coverUrl: String = ""; protected set
    var customType: String = ""; protected set
    val createdAt: Long = json.get("created_at").asLong

    init { apply(json) }

    protected open fun apply(json: JsonObject) {
        name = json.get("name")?.takeIf { !it.isJsonNull }?.asString ?: ""
        coverUrl = json.get("cover_url")?.takeIf { !it.isJsonNull }?.asString ?: ""
        customType = json.get("custom_type")?.takeIf { !it.isJsonNull }?.asString ?: ""
    }

    fun sendUserMessage(message: String, handler: UserMessageHandler?): UserMessage? =
        sendUserMessage(UserMessageCreateParams(message), handler)

    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler?): UserMessage? {
        val body = JsonObject()
        body.addProperty("channel_url", url)
        body.addProperty("message", params.message)
        body.addProperty("custom_type", params.customType)
        ChatClient.request({ BaseMessage.from(ChatClient.call("POST", "chat/messages", body)) as UserMessage }) { m, e -> handler?.onResult(m, e) }
        // As the SDK, the pending message at once (no id until the chat service has it).
        return UserMessage(JsonObject().apply { addProperty("message_id", 0L); addProperty("channel_url", url)
            addProperty("message", params.message); addProperty("created_at", System.currentTimeMillis()) })
    }

    fun sendFileMessage(params: FileMessageCreateParams, handler: FileMessageHandler?): FileMessage? {
        ChatClient.request({
            val file = params.file ?: throw SendbirdException("File is required.", 800110)
            val body = JsonObject()
            body.addProperty("channel_url", url)
            body.addProperty("custom_type", params.customType)
            body.addProperty("file_name", params.fileName ?: file.name)
            params.mentionedUserIds?.let { ids -> body.add("mentioned_user_ids", com.google.gson.Gson().toJsonTree(ids)) }
            body.addProperty("file_data", Base64.getEncoder().encodeToString(file.readBytes()))
            BaseMessage.from(ChatClient.call("POST", "chat/messages", body)) as FileMessage
        }) { m, e -> handler?.onResult(m, e) }
        // Unlike the SDK, which returns the pending file message at once, this stub returns null,
        // so the sent message reaches only the handler.
        return null
    }

    fun getMessagesByTimestamp(ts: Long, params: MessageListParams, handler: BaseMessagesHandler?) {
        ChatClient.request({ messages(ts, params) }) { list, e -> handler?.onResult(list, e) }
    }

    /** Messages around ts, oldest first, as the chat service lists them. */
    internal fun messages(ts: Long, params: MessageListParams): List<BaseMessage> =
        ChatClient.call("GET", "chat/messages?channel_url=" + ChatClient.query(url) + "&ts=$ts&prev=" + params.previousResultSize +
            "&next=" + params.nextResultSize + "&inclusive=" + params.inclusive, null)
            .getAsJsonArray("messages").map { BaseMessage.from(it.asJsonObject) }
}

class GroupChannel(json: JsonObject) : BaseChannel(json) {
    var members: List<Member> = emptyList(); private set
    /**
     * Counted from the loaded members here, whereas the SDK reads the member count the server
     * sends.
     */
    val memberCount: Int get() = members.size
    var unreadMessageCount: Int = 0; private set
    var lastMessage: BaseMessage? = null; private set
    private var typingIds: List<String> = emptyList()
    val typingUsers: List<Member> get() = members.filter { it.userId in typingIds }

    init { apply(json) }

    override fun apply(json: JsonObject) {
        super.apply(json)
        members = (json.getAsJsonArray("members") ?: JsonArray()).map { Member(it.asJsonObject) }
        unreadMessageCount = json.get("unread_message_count")?.asInt ?: 0
        lastMessage = json.getAsJsonObject("last_message")?.let { BaseMessage.from(it) }
        typingIds = (json.getAsJsonArray("typing_user_ids") ?: JsonArray()).map { it.asString }
    }

    fun invite(userIds: List<String>, handler: CompletionHandler?) = update("chat/invite", handler) { body ->
        body.add("user_ids", JsonArray().also { a -> userIds.forEach { a.add(it) } })
    }

    fun leave(handler: CompletionHandler?) = update("chat/leave", handler) {}

    fun markAsRead(handler: CompletionHandler?) = update("chat/read", handler) {}

    /** Reloads this channel (members, unread count, typing users) from the chat service. */
    fun refresh(handler: CompletionHandler?) {
        ChatClient.request({ apply(ChatClient.call("GET", "chat/channel?channel_url=" + ChatClient.query(url), null)) }) { _, e -> handler?.onResult(e) }
    }

    fun startTyping() = update("chat/typing", null) { it.addProperty("typing", true) }

    fun endTyping() = update("chat/typing", null) { it.addProperty("typing", false) }

    // The app's names for the two typing calls: typing while text is entered in an open chat, else not.
    fun refreshChannel() = startTyping()

    fun refreshTypingStatus() = endTyping()

    private fun update(path: String, handler: CompletionHandler?, fill: (JsonObject) -> Unit) {
        val body = JsonObject()
        body.addProperty("channel_url", url)
        fill(body)
        ChatClient.request({ apply(ChatClient.call("POST", path, body)) }) { _, e -> handler?.onResult(e) }
    }

    companion object {
        @JvmStatic fun createMyGroupChannelListQuery(params: com.sendbird.android.params.GroupChannelListQueryParams) =
            com.sendbird.android.channel.query.GroupChannelListQuery(params)

        @JvmStatic fun getChannel(channelUrl: String, handler: GroupChannelCallbackHandler?) {
            ChatClient.request({ GroupChannel(ChatClient.call("GET", "chat/channel?channel_url=" + ChatClient.query(channelUrl), null)) }) { c, e ->
                handler?.onResult(c, e)
            }
        }

        @JvmStatic fun createChannel(params: GroupChannelCreateParams, handler: GroupChannelCallbackHandler?) {
            val body = JsonObject()
            body.addProperty("channel_url", params.channelUrl)
            body.addProperty("name", params.name)
            body.addProperty("cover_url", params.coverUrl)
            body.addProperty("custom_type", params.customType)
            body.addProperty("is_distinct", params.isDistinct)
            body.add("user_ids", JsonArray().also { a -> params.userIds.forEach { a.add(it) } })
            // As the SDK, a channel this user creates reaches the channel collections as added.
            ChatClient.request({ GroupChannel(ChatClient.call("POST", "chat/channels", body)).also { c -> ChatClient.channelCollections.forEach { it.changed(c) } } }) { c, e ->
                handler?.onResult(c, e)
            }
        }
    }
}
