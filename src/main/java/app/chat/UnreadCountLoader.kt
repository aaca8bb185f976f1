/*
 * Copies each loaded channel's unread count into the owner's busy-state map, keyed by channel URL.
 */
package app.chat

class UnreadCountLoader(private val owner: DriversChannelManager) {

    fun loadCounts() {
        // Leaves the map unchanged when no channel list is loaded yet.
        val channels = owner.channelsLiveData.value ?: return
        for (channel in channels) {
            owner.busyState.put(channel.url, channel.unreadMessageCount)
        }
    }
}
