/*
 * Converts chat model objects to and from Gson JsonObjects, with the model type fixed by the
 * integer chatContext given at construction. E hands each object to that model's own serializer,
 * and l builds the matching model from JSON using the context and channel manager obtained from
 * AppInitializer.getInstance. Values 0 through 5 pick fixed types, and any other value means a
 * BaseChannel. The private readers check that a key exists before reading it, log failures, and
 * return null so that callers can fall back to a default or give up.
 */
package app.json

import app.channel.BaseChannel
import app.channel.ChannelTypeParser
import app.init.AppInitializer
import com.bumptech.glide.e_2
import factory.MessageFactory
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging.Logger
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.Member

// chatContext selects which model type this adapter converts to and from JSON.
class ChatTypeAdapter(val chatContext: Int) : e_2() {

    /**
     * The cast follows chatContext alone, so an object of another type throws ClassCastException
     * here. BaseChannel output starts from a fresh, empty JsonObject.
     */
    override fun E(adaptee: Any?): JsonObject = when (chatContext) {
        0 -> (adaptee as Member).toJson()
        1 -> (adaptee as ChannelMember).toJsonElement().asJsonObject
        2 -> (adaptee as MuteInfo).toJsonElement().asJsonObject
        3 -> (adaptee as MemberChange).toJson()
        4 -> (adaptee as Member2).toJson()
        5 -> (adaptee as BaseMessage).toJson()
        else -> (adaptee as BaseChannel).toJson(JsonObject())
    }

    /**
     * Each chatContext value decodes to the same type that E encodes for it. Case 5 yields a
     * BaseMessage and the default case yields a BaseChannel, and both can return null when a
     * required key is missing.
     */
    override fun l(json: JsonObject): Any? = when (chatContext) {
        0 -> Member(AppInitializer.getInstance(true).context, json)
        // When is_muted is absent or unreadable, parseMuted returns null and the member is marked
        // not muted.
        1 -> ChannelMember(AppInitializer.getInstance(true).context, json).apply { isMuted = parseMuted(json) ?: false }
        2 -> {
            // Without a readable restriction_type naming a known state, the entry is treated as MUTED.
            val restrictionType = parseRestriction(json) ?: MuteState2.MUTED
            MuteInfo(AppInitializer.getInstance(true).context, json, restrictionType)
        }
        3 -> MemberChange(AppInitializer.getInstance(true).context, json)
        4 -> Member2(AppInitializer.getInstance(true).context, json)
        5 -> parseChannel(json)
        else -> parseChannelType(json)
    }

    private fun parseChannelType(jsonObject: JsonObject): BaseChannel? {
        val channelType = readString(jsonObject, "channel_type")
        if (channelType == null) {
            return null
        } else {
            // The channel is loaded through the channel manager's cache with update = true and
            // rebuild = false rather than being constructed directly.
            return AppInitializer.getInstance(false).channelManager.getCache().loadChannel(ChannelTypeParser.fromValue(channelType), jsonObject, update = true, rebuild = false) as BaseChannel
        }
    }

    private fun parseChannel(jsonObject: JsonObject): BaseMessage? {
        // channel_url is required, but channel_type is optional: when it is missing, fromValue
        // receives null.
        val str = readString(jsonObject, "channel_url")
        if (str == null) {
            return null

        } else {
            val channelType = ChannelTypeParser.fromValue(readString(jsonObject, "channel_type"))
            val context = AppInitializer.getInstance(false).context
            val chatMain = AppInitializer.getInstance(false)

            return MessageFactory.create(context, chatMain.channelManager, jsonObject, str, channelType)
        }
    }

    /**
     * Only a primitive is read as a boolean. Under Gson's rules a string "true" gives true, while
     * a number 1 gives false because it is parsed as the text "1". A missing key gives null.
     */
    private fun parseMuted(jsonObject: JsonObject): Boolean? {
        if (jsonObject.map.containsKey("is_muted")) {
            try {
                val jsonElement: JsonElement? = jsonObject.get("is_muted")
                if (jsonElement is JsonPrimitive) {
                    val element: JsonElement = jsonObject.get("is_muted")
                    try {
                        return element.asBoolean
                    } catch (e: Exception) {
                        if (element !is JsonNull) {
                            Logger.warn("Json parse expected : " + "Boolean" + ", actual" + ": " + element)
                        }
                    }
                } else if (jsonElement is JsonObject) {
                    return jsonElement as Boolean
                } else if (jsonElement is JsonArray) {
                    return jsonElement as Boolean
                }
            } catch (e: Exception) {
                Logger.error(e)
            }

        }
        return null
    }

    private fun parseRestriction(jsonObject: JsonObject): MuteState2? {
        if (jsonObject.map.containsKey("restriction_type")) {
            try {
                val jsonElement: JsonElement? = jsonObject.get("restriction_type")
                if (jsonElement is JsonPrimitive) {
                    // Names match regardless of case, so "muted" matches MUTED. An unrecognised
                    // name gives null, which the caller then turns into MUTED.
                    return MuteState2.values().firstOrNull { it.name.equals(jsonElement.asString, true) }
                } else if (jsonElement is JsonObject) {
                    return jsonElement as MuteState2
                } else if (jsonElement is JsonArray) {
                    return jsonElement as MuteState2
                }
            } catch (e: Exception) {
                Logger.error(e)
            }

        }
        return null
    }

    // Reads a string field; values of another type are logged and yield null.
    private fun readString(json: JsonObject, key: String): String? {
        if (json.map.containsKey(key)) {
            try {
                val any = json.get(key)
                // A numeric primitive is returned as its text, so 5 becomes "5".
                return if (any is JsonPrimitive) {
                    val element: JsonElement = json.get(key)
                    try {
                        element.asString
                    } catch (ex: Exception) {
                        if (element !is JsonNull) {
                            Logger.warn("Json parse expected : " + "String" + ", actual" + ": " + element)
                        }
                        null
                    }

                } else if (any is JsonObject) {
                    any as String
                } else if (any is JsonArray) {
                    any as String
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger.error(e)
            }

        }

        // Reached when the key is absent or when an exception has been logged.
        return null
    }
}
