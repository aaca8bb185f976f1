/*
 * Holds one position sample; speed is the only field without a default.
 */
package com.car.zofeur.data

data class DropoffRequest(
    var latitude : Double = 0.0,
    var longitude : Double = 0.0,
    var speed: Float,
    var time: Long = 0L,
    val locId : Long = 0
)
