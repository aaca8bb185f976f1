// Forwards to kotlinx.coroutines.flow.collectLatest.
package l9

import kotlinx.coroutines.flow.collectLatest

suspend fun <T> kotlinx.coroutines.flow.Flow<T>.g(action: suspend (T) -> Unit) = collectLatest(action)
