/*
 * Ignores the coroutine scope it receives and calls reload on the owning ChatSessionManager.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

class ReloadLambda(private val owner: ChatSessionManager) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        owner.reload()
    }
}
