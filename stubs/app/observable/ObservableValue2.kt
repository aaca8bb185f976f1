// Forwards to kotlinx.coroutines.flow.MutableStateFlow.
package app.observable

typealias ObservableValue2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
