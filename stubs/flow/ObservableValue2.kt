// Forwards to kotlinx.coroutines.flow.MutableStateFlow.
package flow

typealias ObservableValue2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
