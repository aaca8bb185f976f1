// Forwards to kotlinx.coroutines.flow.MutableStateFlow.
package l9

typealias ObservableValue<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
