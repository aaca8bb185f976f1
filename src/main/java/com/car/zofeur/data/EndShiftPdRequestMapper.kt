/*
 * Returns the pair's first Int, or null; the string is ignored.
 */
package com.car.zofeur.data

class EndShiftPdRequestMapper {
    fun map(first: Pair<Int?, Boolean?>?, it: String?): Int? {
        return first?.first
    }
}
