// Stand-in of the chat SDK's messages (own code, not the vendor's), read from the chat service's JSON.
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.user.Sender

abstract class BaseMessage(json: JsonObject) {
    val messageId: Long = json.get("message_id").asLong
    val channelUrl: String = json.get("channel_url").asString
    open val message: String = json.get("message")?.asString ?: ""
    val customType: String = json.get("custom_type")?.takeIf { !it.isJsonNull }?.asString ?: ""
    val createdAt: Long = json.get("created_at").asLong
    val sender: Sender? = json.getAsJsonObject("user")?.let { Sender(it) }

    companion object {
        /**
         * Every type other than FILE, admin messages included, becomes a UserMessage here, while
         * the Sendbird SDK also has AdminMessage.
         */
        @JvmStatic fun from(json: JsonObject): BaseMessage =
            if (json.get("type")?.asString == "FILE") FileMessage(json) else UserMessage(json)
    }
}

class UserMessage(json: JsonObject) : BaseMessage(json)

class FileMessage(json: JsonObject) : BaseMessage(json) {
    val url: String = json.get("url").asString
    val name: String = json.get("name")?.takeIf { !it.isJsonNull }?.asString ?: ""
}
