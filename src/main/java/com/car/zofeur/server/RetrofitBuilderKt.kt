/*
 * Top-level serverTime holds device millis from the latest network response; it starts at 0.
 */
@file:JvmName("RetrofitBuilderKt")

package com.car.zofeur.server

var serverTime: Long = 0
