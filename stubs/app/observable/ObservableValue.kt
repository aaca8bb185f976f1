// Forwards to kotlinx.coroutines.flow.MutableStateFlow.
package app.observable

typealias ObservableValue<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
