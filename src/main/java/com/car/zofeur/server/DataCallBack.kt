/*
 * Lambda-friendly callback that hands one value of type U to formatResponse.
 */
package com.car.zofeur.server

fun interface DataCallBack<U> {
    fun formatResponse(response: U)
}
