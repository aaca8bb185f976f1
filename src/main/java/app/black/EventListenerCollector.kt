package app.black

import kotlinx.coroutines.flow.collectLatest

private suspend fun EventListenerCollector(it: TaskChatFragment) {
    // collectLatest drops handling of the previous pendingItems value when a new one arrives.
    it.eventListener.pendingItems.collectLatest(
        OnlineStatusCollector(it)
    )
}
