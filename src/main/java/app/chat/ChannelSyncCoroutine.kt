/*
 * Ignores the combined value and reruns refreshChannel on each emission.
 */
package app.chat

class ChannelSyncCoroutine(private val owner: GroupChatController) : suspend (Pair<*, *>) -> Unit {
    override suspend fun invoke(pairs: Pair<*, *>) {
        owner.refreshChannel()
    }
}
