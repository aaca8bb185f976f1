/*
 * Builds an object chosen by kind. Kind 0 gives an HTTP connection entry set up from the handler's
 * options, and any other kind gives a command router that sends JSON through the handler.
 */
package app.network.connect

import app.home.CallbackLambda
import http.ConnectionEntry
import http.HiltComponentBuilder
import httputil.SocketUtil
import routing.CommandRouter
import java.util.concurrent.TimeUnit

internal class ConnectionFactoryLambda(
    private val networkHandler: NetworkHandler,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return ConnectionEntry(
                    HiltComponentBuilder().apply {
                        // The option is passed with TimeUnit.SECONDS, so its value is read as a
                        // count of seconds.
                        connectTimeoutMillis = SocketUtil.durationMillis(
                            networkHandler.context.options.connectionTimeout,
                            TimeUnit.SECONDS
                        )
                        readTimeoutMillis = SocketUtil.durationMillis(0L, TimeUnit.MILLISECONDS)
                        // DefaultProxySelector keeps identity equality, so a new instance never
                        // equals the current selector and routeDatabase is cleared on every call.
                        val selector = DefaultProxySelector(0)
                        // A different proxy selector invalidates the cached routes
                        if (selector != proxySelector) {
                            routeDatabase = null
                        }
                        proxySelector = selector
                    })
            }

            else -> {
                // The router takes the request and ack timeouts from the command config, a
                // function that forwards each JSON payload to networkHandler.send, and a callback
                // built with kind 14.
                return CommandRouter(
                    networkHandler.context,
                    networkHandler.context.commandConfig.requestTimeout,
                    networkHandler.context.commandConfig.ackTimeout,
                    { json -> networkHandler.send(json) },
                    CallbackLambda(networkHandler, 14)
                )
            }
        }
    }
}
