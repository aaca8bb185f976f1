/*
 * Collects the booking view model's pending items, keeping only the latest emission.
 */
package app.black

import kotlinx.coroutines.flow.collectLatest

internal suspend fun EventListenerCollector(it: TaskChatFragment) {
    it.bookingViewModel.pendingItems.collectLatest(
        OnlineStatusCollector(it)::collect
    )
}
