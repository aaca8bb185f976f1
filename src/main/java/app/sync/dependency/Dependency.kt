/*
 * Pairs a mutex with an optional, replaceable subscriber.
 */
package app.sync.dependency

import kotlinx.coroutines.sync.Mutex

internal data class Dependency(
    val mutex: Mutex,
    var subscriber: Subscriber? = null
)
