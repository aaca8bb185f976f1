// Forwards to kotlinx.coroutines.flow.MutableStateFlow.
package app.observable

typealias ObservableValueImpl = kotlinx.coroutines.flow.MutableStateFlow<Any?>
