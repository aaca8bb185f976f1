/*
 * Records a resume result, sets the sign bit of label, and then emits null through the wrapped
 * collector.
 */
package app.booking.active

import app.booking.chat.TransformingCollector

class EmitContinuation(
    private val emitter: TransformingCollector
) {
    var label: Int = 0
    var result: Any? = null
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return emitter.emit(
            value = null,
        )
    }
}
