// Forwards to kotlinx.coroutines.flow.MutableStateFlow.
package flow

typealias ObservableValueImpl<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
