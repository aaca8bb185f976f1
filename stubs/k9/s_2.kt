// Forwards to kotlinx.coroutines.channels.ProducerScope (the channelFlow scope: f = trySend, a = awaitClose).
package k9

import kotlinx.coroutines.channels.awaitClose

typealias s_2 = kotlinx.coroutines.channels.ProducerScope<Any?>

fun s_2.f(value: Any?) = trySend(value)
suspend fun s_2.a(block: () -> Any?) = awaitClose { block() }
