/*
 * Shared lazy initializers for ApiClient. CONFIG_FACTORY (mode 0) builds the default
 * ConnectionEntry with DefaultInterceptor and a DefaultProxySelector(1). CACHE_FACTORY (mode 1)
 * returns an empty ConcurrentHashMap for calls in flight.
 */
package network

import app.network.connect.DefaultProxySelector
import http.ConnectionBuilder
import http.ConnectionEntry
import interceptors.DefaultInterceptor
import kotlin.jvm.internal.Lambda
import java.util.concurrent.ConcurrentHashMap

class DefaultConfigFactory(arity: Int, val mode: Int) : Lambda<Any>(arity), Function0<Any> {

    companion object {
        @JvmField
        val CONFIG_FACTORY = DefaultConfigFactory(0, 0)

        @JvmField
        val CACHE_FACTORY = DefaultConfigFactory(0, 1)
    }

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val builder = ConnectionBuilder()
                builder.interceptors.add(DefaultInterceptor)

                val selector = DefaultProxySelector(1)
                // When the new selector differs from the builder's current one, the cache is
                // cleared before the selector is replaced.
                if (selector != builder.proxySelector) {
                    builder.cache = null
                }
                builder.proxySelector = selector
                return ConnectionEntry(builder)
            }
            else -> {
                return ConcurrentHashMap<Any?, Any?>()
            }
        }
    }
}
