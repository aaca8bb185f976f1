// Forwards to kotlinx.coroutines.flow.MutableStateFlow(value).
package flow

fun <T> observableOf(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
