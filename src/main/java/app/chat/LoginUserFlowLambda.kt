package app.chat

import kotlin.coroutines.Continuation

// Pairs the latest values of two combined flows: a and b give (a, b).
class LoginUserFlowLambda(private val arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Pair<Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = first to second
}

// The same pairing under the name the second combine uses.
typealias LoginUserFlow = LoginUserFlowLambda
