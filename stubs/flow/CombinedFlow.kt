// Forwards to kotlinx.coroutines.flow.combine(flow, flow, transform).
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

fun <T1, T2, R> CombinedFlow(flow1: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
    combine(flow1, flow2, transform)
