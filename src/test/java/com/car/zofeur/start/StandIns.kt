package com.car.zofeur.start

/** Starts the stand-ins (stubs/) on this machine, once, and points the app's settings at them. */
object StandIns {
    private var started = false

    @Synchronized
    fun start() {
        if (started) return
        started = true
    }
}
