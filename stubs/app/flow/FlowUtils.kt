// Forwards to kotlinx.coroutines.flow (create = MutableStateFlow, observe = collectLatest, collect = collect).
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

object FlowUtils {
    @JvmStatic fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic suspend fun <T> observe(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
    @JvmStatic suspend fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
