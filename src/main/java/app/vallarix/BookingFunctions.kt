/*
 * Packs three single-argument functions into one class. Code 0 parses a string into GoogleKeys, 1
 * casts to GoogleKeys and returns Unit, and any other code tells whether a LocationItem has type
 * 1.
 */
package app.vallarix

import com.car.zofeur.data.GoogleKeys
import com.car.zofeur.util.DataUtils
import kotlin.jvm.internal.Lambda

// jsonObject selects which of the three functions this instance performs
class BookingFunctions(arity: Int, private val jsonObject: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        return when (jsonObject) {
            0 -> DataUtils.fromString(obj as String, GoogleKeys::class.java) as GoogleKeys?
            1 -> {
                // The cast throws for a non-GoogleKeys argument, and null passes.
                obj as GoogleKeys?
                Unit
            }
            else -> (obj as LocationItem).type == 1
        }
    }

    /**
     * These are shared instances, and GoogleKeysObserver matches IGNORE by equality.
     */
    companion object {
        @JvmField
        val PARSE_KEYS = BookingFunctions(1, 0)

        @JvmField
        val IGNORE = BookingFunctions(1, 1)

        @JvmField
        val CHECK_TYPE = BookingFunctions(1, 2)
    }
}
