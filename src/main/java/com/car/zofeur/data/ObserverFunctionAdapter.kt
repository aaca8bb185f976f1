/*
 * Wraps a function as a LiveData Observer that forwards each value.
 */
package com.car.zofeur.data

import androidx.lifecycle.Observer

class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is ObserverFunctionAdapter && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
