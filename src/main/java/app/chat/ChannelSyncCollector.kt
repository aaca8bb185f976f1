/*
 * Runs UnreadCountLambda on each removedChannels value, cancelling earlier handling whenever a
 * newer value arrives.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ChannelSyncCollector(
    private val owner: DriversChannel
) {
    suspend operator fun invoke(scope: CoroutineScope){

        owner.removedChannels.collectLatest(UnreadCountLambda(owner))

    }
}
