/*
 * Converts between hex characters and digit values, and finds which entry of h0 in an s_2 holds a
 * given byte index by binary-searching the i0 table.
 */
package app.hex

import L9.s_2

val HEX_DIGITS =
    charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',)

fun Char.parseHexDigit(): Int {
    return when (this) {
        in '0'..'9' -> this - '0'
        in 'a'..'f' -> this - 'a' + 10
        in 'A'..'F' -> this - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $this")
    }
}

/**
 * Returns the index of the segment that contains the byte at [index].
 */
internal fun s_2.segmentIndex(index: Int): Int {
    // Searches i0 for the first position whose value is at least index + 1. For example, with i0 =
    // [3, 7, 10], index 3 gives target 4 and returns 1, while index 2 hits 3 exactly and returns
    // 0.
    val target = index + 1
    val segments = this.h0
    val directory = this.i0
    var low = 0
    var high = segments.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val value = directory[mid]
        when {
            value < target -> low = mid + 1
            value > target -> high = mid - 1
            else -> return if (mid >= 0) mid else mid.inv()
        }
    }
    val index = low
    return if (index >= 0) index else index.inv()
}
