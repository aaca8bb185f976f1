package adapter

import com.car.zofeur.data.PairData
import com.car.zofeur.util.DataUtils

/**
 * Kind 0 is a PairData predicate returning Boolean, so it can be cast to (PairData) -> Boolean.
 * Any other kind converts a string.
 */
class ReasonPredicates(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // true when the second value is null or empty
                val pair = p1 as PairData<String, String>
                (pair.second as CharSequence?)?.isEmpty() != false
            }
            else -> {
                // converts the string to a JSON array, null stays null
              (p1 as String?)?.let { DataUtils.toJSONARRAY(it) }
            }
        }
    }

    companion object {
        val EMPTY_SECOND_FILTER = ReasonPredicates(0)
        val JSON_CONVERTER = ReasonPredicates(1)
    }
}
