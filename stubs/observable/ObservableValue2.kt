// Forwards to kotlinx.coroutines.flow.MutableStateFlow.
package observable

typealias ObservableValue2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
