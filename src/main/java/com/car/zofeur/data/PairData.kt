/*
 * Generic nullable pair plus a string excluded from equality and copy.
 */
package com.car.zofeur.data

data class PairData<A,B>(
    var first:A? = null,
    var second:B? = null,
){
    var data:String? = null

    override fun toString(): String {
        return "${first}_${second}$data"
    }
}
