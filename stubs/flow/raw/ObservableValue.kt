// Forwards to kotlinx.coroutines.flow.MutableStateFlow (the raw form flow.ObservableValue takes where the code names it without a type argument).
package flow.raw

typealias ObservableValue = kotlinx.coroutines.flow.MutableStateFlow<Any?>
