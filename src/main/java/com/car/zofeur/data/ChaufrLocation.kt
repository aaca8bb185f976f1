/*
 * Plain holder pairing an Int request id with a Long location id, both defaulting to zero.
 */
package com.car.zofeur.data

data class ChaufrLocation(var requestId: Int = 0, var locId: Long = 0L)
