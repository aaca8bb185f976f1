// Forwards to kotlinx.coroutines.channels.awaitClose on the channelFlow scope (a = awaitClose, wrapping the block).
package k9

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.a(block: () -> Any?) = awaitClose { block() }
