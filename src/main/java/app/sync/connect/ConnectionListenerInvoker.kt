/*
 * Passes the client's listeners to the supplied function, and every value of n does the same.
 */
package app.sync.connect

internal class ConnectionListenerInvoker(
    private val client: SendbirdChatMain,
    private val n: Int
) :Function1<Function1<Any?, Any?>, Unit> {
    override fun invoke(modifier: Function1<Any?, Any?>) {
        when(n){
            0 -> modifier.invoke(client.listeners)
            else -> modifier.invoke(client.listeners)
        }

    }

}
