/*
 * Extracts one typed value from a channel's JSON payload, with the reader chosen by the integer
 * kind fixed at construction; invoke dispatches to a private reader for that kind. Most readers go
 * through owner.root(), check for the key, and convert the element. channel reads owner.json
 * directly, while invitedAt, invitee, inviter and members look keys up in owner.fields. Conversion
 * failures are caught rather than propagated: a value of the wrong shape is logged through
 * Logger.logMessage, or through Logger.logException for the outer catch blocks, and is then
 * dropped. A missing root, key or value becomes null, false, or an empty list or map, depending on
 * the reader. invitees also writes a state property into the JSON objects it reads.
 */
package app.channel.action

import app.logging.Logger
import com.sendbird.android.user.Member
import app.support.User
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import kotlin.jvm.internal.Lambda

/**
 * [ChannelData]의 JSON 필드에서 [kind]에 해당하는 값을 추출한다.
 */
class ChannelFieldReader(
    @JvmField val owner: ChannelData,
    @JvmField val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    // [kind]에 따라 읽을 필드를 고른다.
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 through 15 each map to one reader; any other value, negative or 16 and above,
        // falls through to updatedStrings. Kinds 4 and 5 produce the same list, because
        // deletedStringList simply calls deleted.
        0 -> allowAutoUnhide()
        1 -> channel()
        2 -> created()
        3 -> createdMemberIdsString()
        4 -> deleted()
        5 -> deletedStringList()
        6 -> hidePreviousMessages()
        7 -> invitedAt()
        8 -> invitee()
        9 -> invitees()
        10 -> inviter()
        11 -> freeze()
        12 -> members()
        13 -> operators()
        14 -> participantCount()
        15 -> updatedInts()
        else -> updatedStrings()
    }

    /**
     * Yields null when root() is null, when the key is absent, or when its value is JSON null; a
     * JSON null is not a JsonPrimitive, so it reaches the else branch without being logged.
     */
    private fun allowAutoUnhide(): Boolean? = owner.root()?.let { obj ->
        return@let if (obj.has("allow_auto_unhide")) {
            try {
                when (obj.get("allow_auto_unhide")) {
                    is JsonPrimitive -> {
                        val element = obj.get("allow_auto_unhide")
                        try {
                            // For a primitive that is not a boolean, Gson parses its string form,
                            // so a string equal to "true" ignoring case gives true and any other
                            // string or number gives false rather than throwing.
                            element.asBoolean
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                Logger.logMessage("Json parse expected : Boolean, actual: $element")
                            }
                            null
                        }
                    }
                    is JsonObject, is JsonArray -> obj.get("allow_auto_unhide") as Boolean
                    else -> null
                }
            } catch (e: Exception) {
                // Catches failures anywhere in the branch, including the cast of an object or
                // array value to Boolean, which throws; the exception is logged and the field
                // reads as null.
                Logger.logException(e)
                null
            }
        } else {
            null
        }
    }

    /**
     * Reads from owner.json rather than owner.root(), so the container itself has no null guard.
     * An object value is returned as is, and a primitive or array value ends up null after
     * logging.
     */
    private fun channel(): JsonObject? {
        val json = owner.json
        return if (json.has("channel")) {
            try {
                when (json.get("channel")) {
                    is JsonPrimitive -> {
                        val element = json.get("channel")
                        try {
                            // Gson's asJsonObject throws for any primitive, so this branch only
                            // logs the value and yields null.
                            element.asJsonObject
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                Logger.logMessage("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                            }
                            null
                        }
                    }
                    is JsonObject -> json.get("channel") as JsonObject
                    is JsonArray -> json.get("channel") as JsonObject
                    else -> null
                }
            } catch (e: Exception) {
                Logger.logException(e)
                null
            }
        } else {
            null
        }
    }

    /**
     * `created` 필드(Map<String, Int>)를 파싱한다. 없으면 빈 맵을 반환한다.
     */
    private fun created(): Map<String, Int> {
        // The trailing elvis turns each null outcome into an empty map, so callers never receive
        // null here: no root, no created key, or a value that is not an object.
        return owner.root()?.let { root ->
            val createdObject: JsonObject? = if (root.has("created")) {
                try {
                    when (root.get("created")) {
                        is JsonPrimitive -> {
                            val element = root.get("created")
                            try {
                                element.asJsonObject
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger.logMessage("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                                }
                                null
                            }
                        }
                        is JsonObject -> root.get("created") as JsonObject
                        is JsonArray -> root.get("created") as JsonObject
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            } else {
                null
            }

            createdObject?.let { obj ->
                val map = LinkedHashMap<String, Int>()
                // Entries are copied in the object's iteration order into a LinkedHashMap, and any
                // value that asInt cannot convert is skipped. For example,
                // {"a":3,"b":"x","c":null} gives {a=3}, and only "x" is logged.
                for ((key, value) in obj.entrySet()) {
                    val count: Int? = try {
                        value.asInt
                    } catch (e: Exception) {
                        if (value !is JsonNull) {
                            Logger.logMessage("Json parse expected : Integer, actual: $value")
                        }
                        null
                    }
                    if (count != null) map[key] = count
                }
                map
            }
        } ?: emptyMap()
    }

    /**
     * Reads the same created object as created() but keeps the values as text. A numeric value
     * converts through asString, so {"a":3} gives {a="3"}; nested objects and JSON null make
     * asString throw and are left out.
     */
    private fun createdMemberIdsString(): Map<String, String> {
        return owner.root()?.let { root ->
            val createdObject: JsonObject? = if (root.has("created")) {
                try {
                    when (root.get("created")) {
                        is JsonPrimitive -> {
                            val element = root.get("created")
                            try {
                                element.asJsonObject
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger.logMessage("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                                }
                                null
                            }
                        }
                        is JsonObject -> root.get("created") as JsonObject
                        is JsonArray -> root.get("created") as JsonObject
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            } else {
                null
            }

            createdObject?.let { obj ->
                val map = LinkedHashMap<String, String>()
                for ((key, value) in obj.entrySet()) {
                    val text: String? = try {
                        value.asString
                    } catch (e: Exception) {
                        if (value !is JsonNull) {
                            Logger.logMessage("Json parse expected : String, actual: $value")
                        }
                        null
                    }
                    if (text != null) map[key] = text
                }
                map
            }
        } ?: emptyMap()
    }

    /**
     * Returns the deleted field as a list of strings. An object value fails the cast to JsonArray
     * and is logged by the outer catch, which yields an empty list.
     */
    private fun deleted(): List<String> {
        return owner.root()?.let { root ->
            val deletedArray: JsonArray? = if (root.has("deleted")) {
                try {
                    when (root.get("deleted")) {
                        is JsonPrimitive -> {
                            val element = root.get("deleted")
                            try {
                                element.asJsonArray
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger.logMessage("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                                }
                                null
                            }
                        }
                        is JsonObject -> root.get("deleted") as JsonArray
                        is JsonArray -> root.get("deleted") as JsonArray
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            } else {
                null
            }
            // mapNotNull drops each element whose conversion returned null, so ["a",null,{}] gives
            // ["a"], and only {} is logged.
            deletedArray?.mapNotNull { element ->
                try {
                    element.asString
                } catch (e: Exception) {
                    if (element !is JsonNull) {
                        Logger.logMessage("Json parse expected : String, actual: $element")
                    }
                    null
                }
            }
        } ?: emptyList()
    }

    /**
     * Kind 5 reads exactly as kind 4, and each call builds a fresh list from the current JSON.
     */
    private fun deletedStringList(): List<String> = deleted()

    /**
     * Unlike allowAutoUnhide and freeze, this reader turns every null outcome into false: no root,
     * a missing key, a JSON null, or a failed conversion. Callers therefore always get a non-null
     * Boolean.
     */
    private fun hidePreviousMessages(): Boolean {
        return owner.root()?.let { root ->
            if (root.has("hide_previous_messages")) {
                try {
                    when (root.get("hide_previous_messages")) {
                        is JsonPrimitive -> {
                            val element = root.get("hide_previous_messages")
                            try {
                                element.asBoolean
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger.logMessage("Json parse expected : Boolean, actual: $element")
                                }
                                null
                            }
                        }
                        is JsonObject -> root.get("hide_previous_messages") as Boolean
                        is JsonArray -> root.get("hide_previous_messages") as Boolean
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            } else {
                null
            }
        } ?: false
    }

    /**
     * The key comes from owner.fields instead of root(). A JSON null makes asLong throw, which
     * yields null without a log line, while a non-numeric string is logged before yielding null.
     */
    private fun invitedAt(): Long? = owner.fields["invited_at"]?.let { element ->
        try {
            element.asLong
        } catch (e: Exception) {
            if (element !is JsonNull) {
                Logger.logMessage("Json parse expected : Long, actual: $element")
            }
            null
        }
    }

    private fun invitee(): Member? = owner.fields["invitee"]?.let { element ->
        try {
            element.asJsonObject
        } catch (e: Exception) {
            if (element !is JsonNull) {
                Logger.logMessage("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
            }
            null
        }?.let {
            // A Member is built only when the value converted to an object; any other shape leaves
            // the invitee null.
            Member(owner.context, it)
        }
    }

    /**
     * Builds Members from the invitees array. A missing key, a non-array value or a null root
     * gives an empty list, and array elements that are not objects are skipped after logging.
     */
    private fun invitees(): List<Member> {
        return owner.root()?.let { root ->
            val invitees: JsonArray? = if (root.has("invitees")) {
                try {
                    when (root.get("invitees")) {
                        is JsonPrimitive -> {
                            val element = root.get("invitees")
                            try {
                                element.asJsonArray
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger.logMessage("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                                }
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> root.get("invitees") as JsonArray
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            } else {
                null
            }
            (invitees?.mapNotNull { element ->
                try {
                    element.asJsonObject
                } catch (e: Exception) {
                    if (element !is JsonNull) {
                        Logger.logMessage("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                    }
                    null
                }
            } ?: emptyList()).also { list ->
                list.forEach {
                    // Sets state to "invited" on each parsed invitee before it becomes a Member.
                    // asJsonObject returns the element itself rather than a copy, so the objects
                    // inside the invitees array carry this property afterwards.
                    it.addProperty("state", "invited")
                }
            }.map {
                Member(owner.context, it)
            }
        } ?: emptyList()
    }

    /**
     * Uses the same lookup as invitee but wraps the object in User; a missing key or a non-object
     * value gives null.
     */
    private fun inviter(): User? = owner.fields["inviter"]?.let { element ->
        try {
            element.asJsonObject
        } catch (e: Exception) {
            if (element !is JsonNull) {
                Logger.logMessage("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
            }
            null
        }
    }?.let {
        User(owner.context, it)
    }

    /**
     * The result is nullable: null covers a missing root, a missing key, a JSON null and a failed
     * conversion alike, so callers cannot tell a missing value from a malformed one.
     */
    private fun freeze(): Boolean? = owner.root()?.let { root ->
        if (root.has("freeze")) {
            try {
                when (root.get("freeze")) {
                    is JsonPrimitive -> {
                        val element = root.get("freeze")
                        try {
                            element.asBoolean
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                Logger.logMessage("Json parse expected : Boolean, actual: $element")
                            }
                            null
                        }
                    }
                    is JsonObject -> root.get("freeze") as Boolean?
                    is JsonArray -> root.get("freeze") as Boolean?
                    else -> null
                }
            } catch (e: Exception) {
                Logger.logException(e)
                null
            }
        } else {
            null
        }
    }

    /**
     * `users` 필드 또는 단일 사용자 필드에서 멤버 목록을 반환한다.
     */
    private fun members(): List<Member> {
        // When owner.fields holds a users array, each object element becomes a Member and other
        // elements are dropped. An empty array gives an empty list, not the single-member fallback
        // below.
        val usersArrayElement = owner.fields["users"]
        val userArray: JsonArray? = usersArrayElement?.let { element ->
            try {
                element.asJsonArray
            } catch (e: Exception) {
                if (element !is JsonNull) {
                    Logger.logMessage("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                }
                null
            }
        }

        val context = owner.context
        return if (userArray != null) {
            userArray.mapNotNull { element ->
                try {
                    element.asJsonObject
                } catch (e: Exception) {
                    if (element !is JsonNull) {
                        Logger.logMessage("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                    }
                    null
                }
            }.map {
                Member(context, it)
            }
        } else {
            // Without a usable users array, the whole root object is read as one Member, so a
            // single-user payload yields a one-element list; only a null root gives an empty list.
            val single = owner.root()
                ?.let { Member(context, it) }

            if (single != null) listOf(single) else emptyList()
        }
    }

    /**
     * Builds User objects from the operators array. A missing or malformed field gives an empty
     * list, and elements that are not objects are skipped after logging.
     */
    private fun operators(): List<User> {
        return owner.root()?.let { root ->
            val operators: JsonArray? = if (root.has("operators")) {
                try {
                    when (root.get("operators")) {
                        is JsonPrimitive -> {
                            val element = root.get("operators")
                            try {
                                element.asJsonArray
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger.logMessage("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                                }
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> root.get("operators") as JsonArray
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            } else {
                null
            }
            (operators?.mapNotNull { element ->
                try {
                    element.asJsonObject
                } catch (e: Exception) {
                    if (element !is JsonNull) {
                        Logger.logMessage("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                    }
                    null
                }
            } ?: emptyList()).map {
                User(owner.context, it)
            }
        } ?: emptyList()
    }

    /** `participant_count` 필드. */
    private fun participantCount(): Int? = owner.root()?.let { root ->
        if (root.has("participant_count")) {
            try {
                when (root.get("participant_count")) {
                    is JsonPrimitive -> {
                        val element = root.get("participant_count")
                        try {
                            // A numeric string such as "12" also parses to 12, because Gson falls
                            // back to parsing the text; "abc" is logged and gives null.
                            element.asInt
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                Logger.logMessage("Json parse expected : Integer, actual: $element")
                            }
                            null
                        }
                    }
                    is JsonObject -> root.get("participant_count") as Int?
                    is JsonArray -> root.get("participant_count") as Int?
                    else -> null
                }
            } catch (e: Exception) {
                // An object or array value fails the cast to Int and is logged here, so the count
                // reads as null.
                Logger.logException(e)
                null
            }
        } else {
            null
        }
    }

    /** `updated` 필드의 숫자 맵. */
    private fun updatedInts(): Map<String, Int> {
        // Applies the same per-entry rules as created() to the updated object: entries that asInt
        // rejects are skipped, insertion order is kept, and any missing piece gives an empty map.
        return owner.root()?.let { root ->
            val updatedObject: JsonObject? = if (root.has("updated")) {
                try {
                    when (root.get("updated")) {
                        is JsonPrimitive -> {
                            val element = root.get("updated")
                            try {
                                element.asJsonObject
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger.logMessage("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                                }
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> root.get("updated") as JsonObject
                        else -> null
                    }
                } catch (e: Exception) {
                    // An array value for updated fails the cast to JsonObject and is logged here,
                    // so the result falls to the empty map.
                    Logger.logException(e)
                    null
                }
            } else {
                null
            }

            updatedObject?.let { obj ->
                val map = LinkedHashMap<String, Int>()
                for ((key, value) in obj.entrySet()) {
                    val count: Int? = try {
                        value.asInt
                    } catch (e: Exception) {
                        if (value !is JsonNull) {
                            Logger.logMessage("Json parse expected : Integer, actual: $value")
                        }
                        null
                    }
                    if (count != null) map[key] = count
                }
                map
            }
        } ?: emptyMap()
    }

    /** `updated` 문자열 맵. */
    private fun updatedStrings(): Map<String, String> {
        // Text view of the updated object, with the same rules as createdMemberIdsString:
        // {"k":5,"n":null} gives {k="5"}. This reader also answers every kind outside 0 to 15.
        return owner.root()?.let { root ->
            val updatedObject: JsonObject? = if (root.has("updated")) {
                try {
                    when (root.get("updated")) {
                        is JsonPrimitive -> {
                            val element = root.get("updated")
                            try {
                                element.asJsonObject
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger.logMessage("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                                }
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> root.get("updated") as JsonObject
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            } else {
                null
            }

            updatedObject?.let { obj ->
                val map = LinkedHashMap<String, String>()
                for ((key, value) in obj.entrySet()) {
                    val text: String? = try {
                        value.asString
                    } catch (e: Exception) {
                        if (value !is JsonNull) {
                            Logger.logMessage("Json parse expected : String, actual: $value")
                        }
                        null
                    }
                    if (text != null) map[key] = text
                }
                map
            }
        } ?: emptyMap()
    }
}
