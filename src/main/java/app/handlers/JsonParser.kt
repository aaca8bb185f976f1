/*
 * Provides three shared one-argument parsers that turn a nullable String into JSON, chosen by
 * mode: modes 0 and 1 both call DataUtils.toJSONOBject, and any other mode uses Gson's
 * parseString. A null input returns null without parsing.
 */
package app.handlers

import com.car.zofeur.util.DataUtils

import kotlin.jvm.internal.Lambda

class JsonParser(arity: Int, @JvmField val mode: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val OBJECT_PARSER = JsonParser(1, 0)

        @JvmField
        val OBJECT_PARSER_ALT = JsonParser(1, 1)

        @JvmField
        val ELEMENT_PARSER = JsonParser(1, 2)
    }

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> (value as String?)?.let {
                DataUtils.toJSONOBject(it)
            }

            1 -> (value as String?)?.let {
                DataUtils.toJSONOBject(it)
            }
            else -> (value as String?)?.let {
                // The full package name is needed because this class is also called JsonParser.
                com.google.gson.JsonParser.parseString(it)
            }
        }
    }
}
