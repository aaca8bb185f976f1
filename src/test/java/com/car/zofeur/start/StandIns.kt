package com.car.zofeur.start

import stubs.backend.BackendServer
import stubs.maps.MapsStandIn

/** Starts the stand-ins (stubs/) on this machine, once, and points the app's settings at them. */
object StandIns {
    private var started = false

    /** The backend stand-in, on a free port of 127.0.0.1. */
    lateinit var backend: BackendServer

    @Synchronized
    fun start() {
        if (started) return
        started = true
        backend = BackendServer.start(0)
        System.setProperty("backend.host", "http://127.0.0.1:" + backend.port())
        MapsStandIn.install()
    }
}
