// Forwards to kotlinx.coroutines.flow.MutableStateFlow (stateOf, observableValue, observableOf).
package flow

import kotlinx.coroutines.flow.MutableStateFlow

object FlowUtils {
    @JvmStatic fun <T> stateOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun <T> observableValue(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun <T> observableOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
