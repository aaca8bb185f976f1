package com.car.zofeur.pusher

import com.pusher.client.PusherOptions
import java.net.URI

/**
 * The setting that points the Pusher client at a stand-in on this machine: the system property
 * "pusher.host" (for example ws://127.0.0.1:6001). Unset, the options stay as the code gives them.
 */
object PusherHostSetting {
    @JvmStatic
    fun apply(options: PusherOptions) {
        val host = URI(System.getProperty("pusher.host") ?: return)
        options.setHost(host.host)
        options.setUseTLS(host.scheme == "wss")
        if (host.port == -1) return
        if (host.scheme == "wss") options.setWssPort(host.port) else options.setWsPort(host.port)
    }
}
