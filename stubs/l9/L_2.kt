// Forwards to kotlinx.coroutines.flow.FlowKt (l = first, g = collectLatest), in the raw suspend call form that takes the caller's continuation.
package l9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

object L_2 {
    @JvmStatic fun <T> l(flow: Flow<T>, continuation: Continuation<Any?>): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation)
    // g with the caller's continuation (the raw suspend call form): collectLatest(action).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(flow: Any?, action: Any?, continuation: Continuation<Any?>): Any? =
        suspend { (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit) }.startCoroutineUninterceptedOrReturn(continuation)
}
