/*
 * Opens a network exchange for a call before the next interceptor runs. It first checks that the
 * call still accepts exchanges and has no request or response body open. It then asks the call's
 * exchange finder for a connection and codec, and reports any failure to the finder. Finally it
 * stores the new Exchange on the call, marks both bodies open and proceeds on a chain copy that
 * carries the exchange.
 */
package app.net.interceptor

import app.net.chain.ExchangeCodec
import app.net.chain.RealInterceptorChain
import data.multipart.Chain
import data.multipart.Interceptor
import data.multipart.Response
import java.io.IOException

object ConnectInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {

        val chain = chain as RealInterceptorChain
        val call = chain.call

        synchronized(call) {
            check(call.expectMoreExchanges) { "released" }
            check(!call.responseBodyOpen)
            check(!call.requestBodyOpen)
        }

        val exchangeFinder = call.exchangeFinder!!
        val client = call.client
        // find a connection and build the codec for this request
        val codec: ExchangeCodec
        try {
            // The last argument to find is true for every method except GET.
            codec = exchangeFinder.find(chain.connectTimeoutMillis, chain.readTimeoutMillis, chain.writeTimeoutMillis, client.retryOnConnectionFailure, chain.request.method != "GET").newCodec(client, chain)
        } catch (e: RouteException) {
            exchangeFinder.trackFailure(e.firstConnectException)
            throw e
        } catch (e: IOException) {
            exchangeFinder.trackFailure(e)
            // Plain IO failures are recorded with the finder and rethrown wrapped in
            // RouteException, so callers see a single failure type.
            throw RouteException(e)
        }

        val exchange = Exchange(call, exchangeFinder, codec)
        call.interceptorScopedExchange = exchange
        call.exchange = exchange
        synchronized(call) {
            call.requestBodyOpen = true
            call.responseBodyOpen = true
        }
        // Cancellation is checked only after the exchange is attached and both bodies are marked
        // open.
        if (call.canceled) {
            throw IOException("Canceled")
        }
        return chain.copy(exchange = exchange).proceed(chain.request)
    }
}
