/*
 * Proxy selector that hands every call to the system-wide default selector and falls back to a
 * direct connection.
 */
package app.network.connect

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

internal class DefaultProxySelector(private val kind: Int) : ProxySelector() {
    override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {
        ProxySelector.getDefault()?.connectFailed(uri, address, e)
    }

    /**
     * Returns NO_PROXY when there is no default selector, when it returns null, or when select
     * throws.
     */
    override fun select(uri: URI?): List<Proxy> =
        try {
            ProxySelector.getDefault()?.select(uri)
                ?: listOf(Proxy.NO_PROXY)
        } catch (e: Exception) {
            listOf(Proxy.NO_PROXY)
        }
}
