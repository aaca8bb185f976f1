/*
 * Resumes a suspended emit on a TransformingCollector: on resumption it keeps the Result, sets the
 * top bit of stateFlags and re-enters emit with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.handlers

import app.booking.chat.TransformingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    @JvmField val emitter: TransformingCollector,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower flag bits are kept.
        this.stateFlags = this.stateFlags or Integer.MIN_VALUE
        return this.emitter.emit(null, this)
    }

}
