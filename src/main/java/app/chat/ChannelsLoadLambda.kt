package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

// Refreshes the drivers' channels whenever the connected chat user or the driver rows change.
class ChannelsLoadLambda(private val owner: DriversChannelManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(owner.currentUser, owner.pdDao.chaufrsListFlow()) { user, drivers -> Pair(user, drivers) }.collect { (user, _) ->
            if (user != null) owner.refreshChannels()
        }
    }
}
