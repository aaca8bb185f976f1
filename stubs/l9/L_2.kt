// Forwards to kotlinx.coroutines.flow.FlowKt / StateFlowKt (b = MutableStateFlow, d = buffer, e = flow, g = collectLatest, h = distinctUntilChanged, i = emitAll, l = first, m = flowOn, o = transformLatest).
package l9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

object L_2 {
    @JvmStatic fun <T> b(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun <T> d(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
    @JvmStatic fun <T> e(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
    @JvmStatic suspend fun <T> g(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
    @JvmStatic fun <T> h(flow: Flow<T>?): Flow<T> = flow!!.distinctUntilChanged()
    @JvmStatic suspend fun <T> i(collector: FlowCollector<T>, flow: Flow<T>) = collector.emitAll(flow)
    @JvmStatic suspend fun <T> i(flow: Flow<T>, collector: FlowCollector<T>) = collector.emitAll(flow)
    @JvmStatic fun <T> l(flow: Flow<T>, continuation: Continuation<Any?>): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation)
    @JvmStatic fun <T> m(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
    @JvmStatic fun <T, R> o(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> =
        flow.transformLatest(transform)
    // g with the caller's continuation (the raw suspend call form): collectLatest(action).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(flow: Any?, action: Any?, continuation: Continuation<Any?>): Any? =
        suspend { (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit) }.startCoroutineUninterceptedOrReturn(continuation)
}
