/*
 * Maps a Number to an Int: SQRT truncates the input and its square root, and ZERO returns 0 after
 * casting.
 */
package app.math

import kotlin.math.sqrt

enum class NumericFunction : (Any) -> Any {
    SQRT {
        override fun invoke(i: Any): Any {
            return sqrt((i as Number).toInt().toFloat()).toInt()
        }
    },
    ZERO {
        override fun invoke(i: Any): Any {
            (i as Number).toInt()
            return 0
        }
    }
}
