/*
 * A resume frame for TransformingCollector.emit: when resumed, it stores the incoming result, sets
 * the top bit of label and calls emit again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import app.booking.chat.TransformingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(collector: TransformingCollector, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)
    var label = 0
    val collector: TransformingCollector = collector
    override fun invokeSuspend(o: Result<Any?>): Any? {
        this.result = o
        this.label = this.label or Integer.MIN_VALUE
        return this.collector.emit(null, this)
    }
}
