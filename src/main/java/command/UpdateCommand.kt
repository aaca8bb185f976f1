/*
 * Reads the updated object from a channel command's body and turns it into an insertion-ordered
 * map from field name to Long. The map is rebuilt on every read of updatedFields and keeps the
 * JSON key order.
 */
package command

import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import logging.Logger
import protocol.CommandType
import util.putIfNotNull

internal class UpdateCommand constructor(
    commandType: CommandType,
    requestId: String?,
    isSilent: Boolean
) : ChannelCommand(commandType, requestId, isSilent) {
    val updatedFields: LinkedHashMap<String, Long?>
        get() = (body?.let { jsonObj ->
            val updated: JsonObject? = try {
                if (jsonObj.has("updated")) {
                    jsonObj.parse<JsonObject>("updated")
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger.e(e)
                null
            }
            // A null body, a missing key or a failed parse all fall back to an empty object, which
            // yields an empty map.
            updated
        } ?: JsonObject()).let { jsonOBj ->
            jsonOBj.entrySet().fold(
                initial = linkedMapOf(),
                operation = { acc, (key, value) ->
                    acc.putIfNotNull(
                        key,
                        try {
                            // Each value is parsed as a Long and the result goes to putIfNotNull.
                            // A failed parse passes null instead, and it is logged unless the
                            // value is JsonNull.
                            value.parse<Long?>()
                        } catch (e: Exception) {
                            if (value is JsonNull) {
                                null
                            } else {
                                Logger.d("Json parse expected : Long, actual: $value")
                                null
                            }
                        }
                    )
                    acc
                }
            )
        }
}
