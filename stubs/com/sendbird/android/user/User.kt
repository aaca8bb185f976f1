// Stand-in of the chat SDK's users (own code, not the vendor's), read from the chat service's JSON.
package com.sendbird.android.user

import com.google.gson.JsonObject

open class User(json: JsonObject) {
    val userId: String = json.get("user_id").asString
    val nickname: String = json.get("nickname")?.takeIf { !it.isJsonNull }?.asString ?: ""
    val profileUrl: String = json.get("profile_url")?.takeIf { !it.isJsonNull }?.asString ?: ""
    val connectionStatus: ConnectionStatus = when (json.get("connection_status")?.asString) {
        "online" -> ConnectionStatus.ONLINE
        "offline" -> ConnectionStatus.OFFLINE
        else -> ConnectionStatus.NON_AVAILABLE
    }
}

enum class ConnectionStatus { ONLINE, OFFLINE, NON_AVAILABLE }

class Member(json: JsonObject) : User(json) {
    val memberState: String = json.get("state")?.asString ?: "joined"
}

class Sender(json: JsonObject) : User(json)
