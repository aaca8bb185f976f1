/*
 * Location sample in which only speed has no default, so every constructor call must pass it.
 */
package com.car.zofeur.data

data class BusRequest(var latitude: Double = 0.0,
            var longitude: Double = 0.0,
                      var speed: Float,
                      var time: Long = 0L,
                      var used: Boolean = false,
                      val locId: Long = 0L)
