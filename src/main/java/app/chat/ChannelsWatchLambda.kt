package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Keeps the unread count per channel in step with the channel list.
class ChannelsWatchLambda(private val owner: DriversChannelManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.channelsLiveData.collect { UnreadCountLoader(owner).loadCounts() }
    }
}
