package com.car.zofeur.booking_util

/** The call form the camera screen uses for [CarImageSketch]: getCarImageSketch(). */
fun getCarImageSketch(): Map<String, Int> = CarImageSketch
