package com.car.zofeur.util

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Job

/**
 * Conversions the app shares: JSON text, notification extras and jobs.
 */
object DataUtils {

    /**
     * The intent's extras as a map; an intent without extras gives an empty map.
     */
    @JvmStatic
    fun getMap(intent: Intent): Map<String, Any?> {
        val extras = intent.extras ?: return emptyMap()
        return extras.keySet().associateWith { extras.get(it) }
    }

    /**
     * A JSON object's members as a map of their text values.
     */
    @JvmStatic
    fun getMap(json: JsonObject): Map<String, Any?> =
        json.entrySet().associate { (key, value) ->
            key to if (value.isJsonPrimitive) value.asString else if (value.isJsonNull) null else value.toString()
        }

    /**
     * Null when the text is not a JSON object.
     */
    @JvmStatic
    fun toJSONOBject(text: String?): JsonObject? =
        try {
            text?.let { JsonParser.parseString(it).asJsonObject }
        } catch (e: Exception) {
            null
        }

    /**
     * Null when the text is not a JSON array.
     */
    @JvmStatic
    fun toJSONARRAY(text: String?): JsonArray? =
        try {
            text?.let { JsonParser.parseString(it).asJsonArray }
        } catch (e: Exception) {
            null
        }

    /**
     * Null when the text does not read as the given type.
     */
    @JvmStatic
    fun <T> fromString(text: String?, type: Class<T>): T? =
        try {
            text?.let { Gson().fromJson(it, type) }
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun isRunning(job: Job?): Boolean = job != null && job.isActive
}
