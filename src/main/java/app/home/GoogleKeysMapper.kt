/*
 * Holds one Function1 whose behaviour depends on kind. Kinds 0 and 2 parse a JSON string into
 * GoogleKeys, and any other kind only casts its argument to GoogleKeys and returns Unit. The
 * companion keeps one shared instance for each of the four kinds.
 */
package app.home

import com.car.zofeur.data.GoogleKeys
import com.car.zofeur.util.DataUtils

class GoogleKeysMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // p1 must be a non-null String, or the cast throws.
                val json = p1 as String
                DataUtils.fromString(json, GoogleKeys::class.java) as GoogleKeys
            }
            1 -> {
                (p1 as GoogleKeys)
                Unit
            }
            2 -> {
                val json = p1 as String
                DataUtils.fromString(json, GoogleKeys::class.java) as GoogleKeys
            }
            else -> {
                (p1 as GoogleKeys)
                Unit
            }
        }
    }

    companion object {
        val parseKeys = GoogleKeysMapper(0)
        val consumeKeys = GoogleKeysMapper(1)
        val parseKeysFallback = GoogleKeysMapper(2)
        val consumeKeysFallback = GoogleKeysMapper(3)
    }
}
