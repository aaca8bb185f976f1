// Forwards to kotlinx.coroutines.flow.MutableStateFlow (stateFlow); buildFlow = flow { }.
package l9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

object FlowUtils {
    @JvmStatic fun <T> stateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun <T> buildFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
}
