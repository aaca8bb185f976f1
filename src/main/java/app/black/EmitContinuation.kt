package app.black

import app.booking.chat.TransformingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    private val owner: TransformingCollector<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var labelState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result rethrows its exception, which completes the caller with that failure.
        this.result = result.getOrThrow()
        // The sign bit tells emit this is a resumption, not a fresh call.
        this.labelState = this.labelState or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
