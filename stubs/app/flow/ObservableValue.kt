// Forwards to kotlinx.coroutines.flow.MutableStateFlow.
package app.flow

typealias ObservableValue<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
