package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class StartupLoadLambda(private val owner: ChatSessionManager) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        val manager = owner
        // The chat is active while there is an active booking, an assigned pickup driver, a task
        // member or (for a pickup driver) a chauffeur to serve; each change sets isActive and syncs
        // the session.
        val combine1 = combine(manager.activeBookingFlow, manager.pdDetailFlow, manager.memberListFlow, manager.pdDao.chaufrsListFlow()) { bookings, pd, members, chauffeurs ->
            listOfNotNull((bookings as? List<*>)?.firstOrNull(), pd, (members as? List<*>)?.firstOrNull(), chauffeurs.firstOrNull())
        }.distinctUntilChanged()

        combine1.collect { state ->
            manager.isActive = state.isNotEmpty()
            manager.connectSession()
        }
    }
}
