package app.chat

import app.booking.chat.ResultPairLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

// Refreshes the channel whenever the driver, the connected user, the current channel or the channel list changes.
class ChannelStateCollector(private val owner: GroupChatController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits only after every source has a value; collectLatest drops a still-running
        // refresh when a newer combination arrives.
        combine(
            combine(
                combine(
                    owner.activeDriver,
                    owner.connectionState,
                    ResultPairLambda(4)
                ), owner.currentChannel, PairResultLambda(1)
            ), owner.channelList, PairListLambda(2)
        ).collectLatest(ChannelSyncCoroutine(owner))
    }
}
