package com.car.zofeur.start

import stubs.backend.BackendServer
import stubs.maps.MapsStandIn
import stubs.pusher.PusherServer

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
        val pusher = PusherServer.start(0, "local-pusher-key", "local-pusher-secret")
        backend.pusher = pusher
        System.setProperty("pusher.host", "ws://127.0.0.1:" + pusher.port())
        MapsStandIn.install()
    }
}
