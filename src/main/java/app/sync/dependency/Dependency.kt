package app.sync.dependency

import app.sync2.SuspendLock

/**
 * Pairs a lock with the subscriber, if any, registered under it.
 */
internal data class Dependency(
    val mutex: SuspendLock,
    var subscriber: Subscriber? = null
)
