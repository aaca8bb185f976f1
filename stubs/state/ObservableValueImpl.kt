// Forwards to kotlinx.coroutines.flow.MutableStateFlow.
package state

typealias ObservableValueImpl<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
