package app.booking.chat

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as an Observer; every kind behaves the same.
class FunctionObserver(val kind: Int, val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any adapter observer that delegates to the same function; kind is ignored.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate()

    /**
     * Hashes only the function, so it stays consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
