/*
 * Adapts BookingFunctions.IGNORE as an Observer: each change goes to IGNORE, and equality and hash
 * code follow that delegate.
 */
package app.vallarix

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class GoogleKeysObserver : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any FunctionAdapter observer delegating to IGNORE counts as equal, whatever its class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return BookingFunctions.IGNORE.equals(other.functionDelegate)
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> =
        BookingFunctions.IGNORE

    override fun hashCode(): Int {
        return BookingFunctions.IGNORE.hashCode()
    }

    override fun onChanged(obj: Any?) {
        BookingFunctions.IGNORE.invoke(obj)
    }
}
