// The canned answers of a user list query of the chat SDK stand-in (Y = one is already running: null; Z = no more pages: an empty list), handed to the app's OnlineStatusUpdater.
package B8

import app.chat.OnlineStatusUpdater

object a_2 {
    @JvmField val Y: (OnlineStatusUpdater) -> Unit = { it.setOnlineStatuses(null) }
    @JvmField val Z: (OnlineStatusUpdater) -> Unit = { it.setOnlineStatuses(emptyList<Any?>()) }
}
