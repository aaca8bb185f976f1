// Forwards to kotlinx.coroutines.flow.MutableStateFlow.
package flow

typealias ObservableValue<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
