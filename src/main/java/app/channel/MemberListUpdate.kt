/*
 * Updates a group channel's member data from a JSON payload, or writes it back, when the object is
 * invoked as a one-argument function. In the reading direction, a members array becomes Member
 * objects. Those objects replace the channel's cached member map, keyed by user id, and the total
 * and joined counts are derived from that map. Explicit member_count and joined_member_count
 * fields are read afterwards and override those counts. In the writing direction, the cached
 * members are serialized back into the same JSON object.
 */
package app.channel

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.log.Logger
import com.sendbird.android.user.Member
import app.json.MemberState
import kotlin.jvm.internal.Lambda
import com.sendbird.android.channel.GroupChannel

// kind 0 reads members and member counts from json into the channel; any other kind writes the cached members into json
class MemberListUpdate(
    val json: JsonObject,
    val channel: GroupChannel,
    val kind: Int
) : Lambda<Any?>(1), (Map<*, *>) -> Any? {
    
    /**
     * Reads three optional fields in a fixed order: members, then member_count, then
     * joined_member_count. Each field that is missing or unparsable is skipped without affecting
     * the others.
     */
    private fun updateMembers(it: Map<*, *>): Unit? {
        var jsonArray3: JsonArray? = null
        if (json.has("members")) {
            var jsonArray2: JsonArray? = null
            // Any exception while selecting the members value is logged and treated as absent. A
            // malformed field therefore leaves the cached members untouched instead of aborting
            // the whole update.
            jsonArray2 = try {
                val has = json.get("members")
                if (has is JsonPrimitive) {
                    val element = json.get("members")
                    try {
                        // If this conversion fails, a warning is logged unless the value is JSON
                        // null, and the result is null.
                        element.asJsonArray
                    } catch (e: Exception) {
                        if (element !is JsonNull) {
                            Logger.warn("Json parse expected : " + JsonArray::class.java.simpleName + ", actual: " + element)
                        }
                        null
                    }
                } else if (has is JsonObject) {
                    json.get("members") as JsonArray
                } else if (has is JsonArray) {
                    json.get("members") as JsonArray
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger.error(e)
                null
            }
            jsonArray3 = jsonArray2
        }
        if (jsonArray3 != null) {
            // Array elements that are not JSON objects are dropped, with a warning for non-null
            // ones. The member list can therefore be shorter than the array.
            val bean = ArrayList<JsonObject>()
            val it = jsonArray3.iterator()
            
            while (it.hasNext()) {
                val jsonObject3: JsonElement = it.next()
                var jsonObject4 = try {
                    jsonObject3.asJsonObject
                } catch (e: Exception) {
                    if (jsonObject3 !is JsonNull) {
                        Logger.warn("Json parse expected : " + JsonObject::class.java.simpleName + ", actual: " + jsonObject3)
                    }
                    null
                }
                if (jsonObject4 != null) {
                    bean.add(jsonObject4)
                }
            }
            
            val beans = ArrayList<Member>()
            val beanIterator = bean.iterator()
            while (beanIterator.hasNext()) {
                beans.add(Member(channel.context, beanIterator.next()))
            }
            // If two members share a userId, putAll keeps the later one. The cache can then hold
            // fewer entries than the array had objects.
            val members = ArrayList<Pair<String, Member>>()
            val memberIterator = beans.iterator()
            while (memberIterator.hasNext()) {
                val next = memberIterator.next()
                members.add(Pair(next.userId, next))
            }
            
            // Clearing before putAll makes the payload the complete membership. Members missing
            // from it are removed from the cache rather than kept.
            channel.cachedMembers.clear()
            channel.cachedMembers.putAll(members)
            // Counts come from the deduplicated cache. For example, three distinct members with
            // two in state JOINED give memberCount 3 and joinedMemberCount 2.
            channel.memberCount = channel.cachedMembers.size
            channel.joinedMemberCount = channel.cachedMembers.values.count { member ->
                member.state == MemberState.JOINED
            }
        }
        
        // This runs after the derived count and overrides it. Continuing the example, member_count
        // 10 sets memberCount to 10, while joinedMemberCount stays 2 unless joined_member_count is
        // also present. It also applies when no members array was given.
        var n: Int? = null
        if (json.has("member_count")) {
            n = try {
                val has2 = json.get("member_count")
                if (has2 is JsonPrimitive) {
                    val element = json.get("member_count")
                    try {
                        element.asInt
                    } catch (e: Exception) {
                        if (element !is JsonNull) {
                            Logger.warn("Json parse expected : Integer, actual: " + element)
                        }
                        null
                    }
                } else if (has2 is JsonObject) {
                    json.get("member_count") as Int
                } else if (has2 is JsonArray) {
                    json.get("member_count") as Int
                } else {
                     null
                }
            } catch (e: Exception) {
                Logger.error(e)
                null
            }
        }
        if (n != null) {
            channel.memberCount = n
        }
        
        var n2: Int? = null
        if (json.has("joined_member_count")) {
            n2 = try {
                val has3 = json.get("joined_member_count")
                if (has3 is JsonPrimitive) {
                    val element = json.get("joined_member_count")
                    try {
                        element.asInt
                    } catch (e: Exception) {
                        if (element !is JsonNull) {
                            Logger.warn("Json parse expected : Integer, actual: " + element)
                        }
                        null
                    }
                } else if (has3 is JsonObject) {
                    json.get("joined_member_count") as Int
                } else if (has3 is JsonArray) {
                    json.get("joined_member_count") as Int
                } else {
                     null
                }
            } catch (e: Exception) {
                Logger.error(e)
                null
            }
        }
        // Only the last field decides the return value. The result is Unit when
        // joined_member_count was applied, and null otherwise, even if the members or member_count
        // were changed.
        var result: Unit? = null
        if (n2 != null) {
            channel.joinedMemberCount = n2
            result = Unit
        }
        return result
    }

    override fun invoke(p1: Map<*, *>): Any? {
        // Any kind other than 0 takes the writing path, whatever the map argument holds.
        return when (kind) {
            0 -> updateMembers(p1)
            else -> {
                // Cached members are converted with toJson in the map's iteration order.
                // JsonObject.add replaces any existing members entry, so earlier JSON content
                // under that name is lost.
                json.add("members", com.bumptech.glide.e_2.F(channel.cachedMembers.values.map { it.toJson() }))
                Unit
            }
        }
    }
}
