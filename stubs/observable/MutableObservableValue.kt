// Forwards to kotlinx.coroutines.flow.MutableStateFlow.
package observable

typealias MutableObservableValue = kotlinx.coroutines.flow.MutableStateFlow<Any?>
