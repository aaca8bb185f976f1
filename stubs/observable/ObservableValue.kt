// Forwards to kotlinx.coroutines.flow.StateFlow.
package observable

typealias ObservableValue = kotlinx.coroutines.flow.StateFlow<Any?>
