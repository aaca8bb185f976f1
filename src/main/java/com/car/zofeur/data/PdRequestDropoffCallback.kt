/*
 * Receives a PdDetail server result and ignores it.
 */
package com.car.zofeur.data

class PdRequestDropoffCallback {

    fun onResult(dataa: ServerDataa<PdDetail>?) {

    }
}
