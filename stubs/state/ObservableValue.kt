// Forwards to kotlinx.coroutines.flow.MutableStateFlow.
package state

typealias ObservableValue<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
