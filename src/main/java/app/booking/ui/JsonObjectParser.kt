/*
 * Turns a nullable string into a JSON object through DataUtils.toJSONOBject, giving a new empty
 * JsonObject when the input or the parse result is null; every kind follows the same path.
 */
package app.booking.ui

import com.car.zofeur.util.DataUtils
import com.google.gson.JsonObject
import kotlin.jvm.internal.Lambda

class JsonObjectParser(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<String?, Any?> {
    override fun invoke(value: String?): Any {
        return when (kind) {
            0 -> (value?.let { DataUtils.toJSONOBject(it) } ?: JsonObject())
            1 -> (value?.let { DataUtils.toJSONOBject(it) } ?: JsonObject())
            else -> (value?.let { DataUtils.toJSONOBject(it) } ?: JsonObject())
        }
    }

    /**
     * Three shared instances, each of arity one, differing only in kind.
     */
    companion object {
        @JvmField
        val PARSER_0 = JsonObjectParser(1, 0)
        @JvmField
        val PARSER_1 = JsonObjectParser(1, 1)
        @JvmField
        val PARSER_2 = JsonObjectParser(1, 2)
    }
}
