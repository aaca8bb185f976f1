// Stand-in of the chat SDK's entry point (the SDK is not served here): own code written from the app's calls, not
// the vendor's. It talks to the chat service of the backend stand-in (stubs.backend.ChatStore, /chat/ on the host of
// the "backend.host" setting) and polls it for other users' messages, which reach the channel handlers and collections.
package com.sendbird.android

import android.content.Context
import com.google.gson.JsonObject
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.handler.PushRequestCompleteHandler
import com.sendbird.android.internal.ChatClient
import com.sendbird.android.params.GroupChannelCollectionCreateParams
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.UserUpdateParams
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.User

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, NONE }

class InitParams(val appId: String, val context: Context?, val useCaching: Boolean) {
    var logLevel: LogLevel = LogLevel.WARN
}

object SendbirdChat {
    @JvmStatic val isInitialized: Boolean get() = ChatClient.appId != null

    @JvmStatic val currentUser: User? get() = ChatClient.user

    /**
     * Only the app ID is read here: the context, useCaching and logLevel go unused, so no local
     * cache is set up as the SDK does when useCaching is true, and init never calls
     * onMigrationStarted.
     */
    @JvmStatic fun init(params: InitParams, handler: InitResultHandler?): Boolean {
        if (params.appId.isEmpty()) {
            ChatClient.deliver { handler?.onInitFailed(SendbirdException("App ID should contain a valid value.", 800100)) }
            return false
        }
        if (ChatClient.appId != params.appId) ChatClient.close()
        ChatClient.appId = params.appId
        ChatClient.deliver { handler?.onInitSucceed() }
        return true
    }

    @JvmStatic fun connect(userId: String, handler: ConnectHandler?) {
        ChatClient.request({
            val body = JsonObject()
            body.addProperty("app_id", ChatClient.appId)
            body.addProperty("user_id", userId)
            ChatClient.open(ChatClient.call("POST", "chat/connect", body))
        }) { user, e -> handler?.onConnected(user, e) }
    }

    /** Queued behind the requests already made (as the SDK's command queue), then closes the session. */
    @JvmStatic fun disconnect(handler: DisconnectHandler?) {
        ChatClient.request({ ChatClient.close() }) { _, _ -> handler?.onDisconnected() }
    }

    @JvmStatic fun updateCurrentUserInfo(params: UserUpdateParams, handler: CompletionHandler?) {
        ChatClient.request({
            val body = JsonObject()
            params.nickname?.let { body.addProperty("nickname", it) }
            (params.profileImageUrl ?: params.profileImageFile?.let { ChatClient.upload(it) })?.let { body.addProperty("profile_url", it) }
            ChatClient.user = User(ChatClient.call("POST", "chat/user", body))
        }) { _, e -> handler?.onResult(e) }
    }

    @JvmStatic fun registerPushToken(token: String, unique: Boolean, handler: PushRequestCompleteHandler?) {
        if (ChatClient.user == null) {
            ChatClient.deliver { handler?.onComplete(PushTokenRegistrationStatus.PENDING, null) }
            return
        }
        ChatClient.request({
            val body = JsonObject()
            body.addProperty("token", token)
            if (unique) ChatClient.call("POST", "chat/push-remove-all", JsonObject())
            ChatClient.call("POST", "chat/push", body)
        }) { _, e -> handler?.onComplete(if (e == null) PushTokenRegistrationStatus.SUCCESS else PushTokenRegistrationStatus.ERROR, e) }
    }

    @JvmStatic fun unregisterPushTokenAllForCurrentUser(handler: CompletionHandler?) {
        ChatClient.request({ ChatClient.call("POST", "chat/push-remove-all", JsonObject()) }) { _, e -> handler?.onResult(e) }
    }

    @JvmStatic fun addChannelHandler(identifier: String, handler: GroupChannelHandler) {
        ChatClient.channelHandlers[identifier] = handler
    }

    @JvmStatic fun removeChannelHandler(identifier: String): GroupChannelHandler? = ChatClient.channelHandlers.remove(identifier)

    @JvmStatic fun createGroupChannelCollection(params: GroupChannelCollectionCreateParams): GroupChannelCollection =
        GroupChannelCollection(params.query, params.groupChannelCollectionHandler)

    @JvmStatic fun createMessageCollection(params: MessageCollectionCreateParams): MessageCollection =
        MessageCollection(params.channel as GroupChannel, params.messageListParams, params.startingPoint, params.messageCollectionHandler)
}
