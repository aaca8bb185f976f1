package app.channel

import app.channel.action.ChannelEventHandler
import app.chat.work.AutoResender
import com.sendbird.android.user.Member
import app.log.Logger
import app.sync.connect.ChannelContext
import com.bumptech.glide.putJsonValue
import com.bumptech.glide.toJsonArray
import java.util.concurrent.ConcurrentHashMap
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.sendbird.android.channel.ChannelType

public class OpenChannel
    internal constructor(json: JsonObject, handler: ChannelEventHandler, context: ChannelContext, resender: AutoResender) : BaseChannel(json, handler, context, resender) {

    /**
     * Returns the number of people currently participating in the open channel.
     *
     * @return Total number of members that have joined the channel.
     */
    public var participantCount = 0
        private set

    /**
     * Returns the custom type of the open channel.
     *
     * @return Custom type that was defined by a user.
     */
    public var customType: String? = null
        private set

    private var operators = ArrayList<Member>()

    /**
     * Returns `OPERATOR` when the current user is one of this channel's operators, otherwise `NONE`.
     */
    public override fun getNotificationMode(): OperatorRole {
        // With no current user, the result is always NONE.
        val currentUserId = CurrentUserHolder.currentUser?.userId ?: return OperatorRole.NONE
        return if (getOperators().any { it.userId == currentUserId }) OperatorRole.OPERATOR else OperatorRole.NONE
    }

    /**
     * This method provides a debugging string that can be useful when the application is being debugged.
     */
    public override fun toDebugString(): String {
        return super.toDebugString() + "\nOpenChannel{participantCount=$participantCount, operators=${getOperators()}, customType='$customType'}"
    }

    /**
     * Converts entity to a json object.
     */
    public override fun toJson(obj: JsonObject): JsonObject {
        super.toJson(obj)
        obj.addProperty("channel_type", ChannelType.OPEN.value)
        obj.addProperty("participant_count", participantCount)
        obj.putJsonValue("custom_type", customType)
        obj.add("operators", getOperators().map { it.toJson() }.toJsonArray())
        return obj
    }

    /**
     * Returns a description of the object, as long as the description contains useful information
     * By default, `toString()` returns information including a memory address of itself,
     * which can be useful for debugging.
     * If a subclass overrides the `toString()` method, it can print more useful information.
     * If the information is getting delivered to UI, it should be printed with developer-facing texts.
     */
    public override fun toString(): String {
        return super.toString() + "\nOpenChannel{participantCount=$participantCount, operators=${getOperators()}, customType='$customType'}"
    }

    /**
     * updateFromJson will update each defined field in the entity
     */
    override internal fun updateFromJson(obj: JsonObject) {
        // Base fields are parsed first, then the open-channel fields.
        super.updateFromJson(obj)
        parseJson(obj)
    }

    /**
     * Replaces the stored operators when the base channel accepts the update.
     */
    @Synchronized
    override fun updateOperatorsIfNewer(operatorUpdatedTs: Long, operators: List<Member>): Boolean {
        // When the base class rejects the update, the stored operators stay as they are and false
        // is returned, so stale timestamps never overwrite a newer list.
        if (!super.updateOperatorsIfNewer(operatorUpdatedTs, operators)) return false

        // Clearing and refilling happen under the same lock as getOperators, so readers never see
        // a half-filled list.
        this.operators.clear()
        this.operators.addAll(operators)
        return true
    }

    // Returns a snapshot copy of the operators.
    @Synchronized
    public fun getOperators(): List<Member> {
        // Returns a copy, so later clear/addAll calls never change a list already handed to a
        // caller.
        return operators.toList()
    }

    /**
     * Reads the participant count, operators and custom type from [obj] when they are present.
     */
    @Synchronized
    private fun parseJson(obj: JsonObject) {
        // A missing key leaves the old value in place. A present zero still overwrites the count.
        obj.getAs<Int>("participant_count")?.let { participantCount = it }
        // Elements that are not objects are dropped. JsonNull is dropped silently, while any other
        // shape is logged. An empty array still clears the operators.
        obj.getAs<JsonArray>("operators")?.mapNotNull { element ->
            try {
                element.asJsonObject
            } catch (e: Exception) {
                if (element !is JsonNull) {
                    Logger.warn("Json parse expected : " + JsonObject::class.java.simpleName + ", actual: " + element)
                }
                null
            }
        }?.map { Member(context, it) }?.let { list ->
            this.operators.clear()
            this.operators.addAll(list)
        }
        obj.getAs<String>("custom_type")?.let { customType = it }
    }

    public companion object {
        private val CACHE: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    }
}
