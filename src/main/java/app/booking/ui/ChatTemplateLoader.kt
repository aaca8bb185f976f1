/*
 * Feeds each activeBookingFlow value to ChatTemplateCollector and cancels unfinished work when a
 * newer booking arrives.
 */
package app.booking.ui

import kotlinx.coroutines.flow.collectLatest

class ChatTemplateLoader(private val adapter: ChatTemplateAdapter) {
    suspend fun load() {
        adapter.activeBookingFlow.collectLatest(ChatTemplateCollector(adapter))
    }
}
