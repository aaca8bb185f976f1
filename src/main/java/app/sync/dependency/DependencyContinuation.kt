/*
 * Resumes subscriber collection after suspension, holding the keys, iterator, mutex, subscribers
 * and current item across resumptions.
 */
package app.sync.dependency

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DependencyContinuation(
    private val owner: DependencyOwner,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var keys: Map<Any?, Dependency>? = null
    var keyIterator: Iterator<Any?>? = null
    var dependencies: DependencyKey? = null
    var mutex: Mutex? = null
    var subscribers: Map<Any?, Subscriber>? = null
    var current: Any? = null
    var result: Any? = null
    var labelBits = 0


    /**
     * Stores the resumed result and sets labelBits' sign bit to mark resumption, then re-enters
     * collectSubscribers with this continuation.
     */
    override fun invokeSuspend(result: Any?): Any?{
        this.result = result
        labelBits = labelBits or Integer.MIN_VALUE
        return owner.collectSubscribers(this)

    }
}
