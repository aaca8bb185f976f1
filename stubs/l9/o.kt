// Forwards to kotlinx.coroutines.flow.transformLatest.
package l9

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

fun <T, R> kotlinx.coroutines.flow.Flow<T>.o(transform: suspend FlowCollector<R>.(T) -> Unit) = transformLatest(transform)
