/*
 * Resumes TransformingCollector.emit with the same steps as EmitContinuation: it saves the result,
 * sets label's sign bit and re-enters emit with null and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import app.booking.chat.TransformingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowEmitContinuation(collector: TransformingCollector, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)
    var label = 0
    val collector: TransformingCollector = collector


    override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        label = label or Integer.MIN_VALUE
        return this.collector.emit(null, this)
    }
}
