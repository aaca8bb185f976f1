// Forwards to kotlinx.coroutines.flow.combine(flow, flow, transform).
package l9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

fun <T1, T2, R> D_2(flow: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
    combine(flow, flow2, transform)
