/*
 * Ignores the emitted pair and calls connectSession on every emission.
 */
package app.chat

class ReconnectCoroutine(private val owner: ChatSessionManager) : suspend (Pair<*, *>) -> Unit {
    override suspend fun invoke(pair: Pair<*, *>) {
        owner.connectSession()
    }
}
