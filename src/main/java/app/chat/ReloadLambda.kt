package app.chat

import kotlinx.coroutines.CoroutineScope

class ReloadLambda(private val owner: ChatSessionManager)
{
    /**
     * Lets reload be passed where a suspend block taking a CoroutineScope is expected.
     */
    suspend operator fun invoke(scope: CoroutineScope)
    {
        owner.reload()
    }
}
