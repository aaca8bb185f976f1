// Forwards to kotlinx.coroutines.flow.collect.
package flow

suspend fun <T> kotlinx.coroutines.flow.Flow<T>.collectFlow(action: suspend (T) -> Unit) = collect { action(it) }
