// Forwards to kotlinx.coroutines.flow.MutableStateFlow (f = setValue).
package l9

typealias P_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.f(value: T) {
    this.value = value
}
