/*
 * Plain pairing of a request id and a location id, both defaulting to zero.
 */
package com.car.zofeur.data

data class DropoffLocation constructor(
        var requestId: Int = 0,
        var locId: Long = 0
)
