/*
 * Adapts the wrapped e_2 to the x_2 and q_2 interfaces: deserialize passes json.q() to its l, and
 * serialize hands src to its E.
 */
package app.json

import b8.p_2
import b8.q_2
import com.google.gson.JsonElement
import b8.w
import b8.x_2
import com.bumptech.glide.e_2
import java.lang.reflect.Type

internal class JsonConverter(private val gson: e_2) : x_2, q_2 {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: p_2?
    ): Any? = gson.l(json.q())

    override fun serialize(src: Any?, typeOfSrc: Type, context: w?): JsonElement =
        gson.E(src)
}
