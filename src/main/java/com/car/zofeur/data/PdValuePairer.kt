/*
 * Combines a string and a PD result into one Pair, unchanged.
 */
package com.car.zofeur.data

class PdValuePairer {
    fun pair(it: String?,pdAPiResult: PairData<PdDetail, String>?): Pair<String?, PairData<PdDetail, String>?> {
        return it to pdAPiResult
    }
}
