// Forwards to kotlinx.coroutines.flow.MutableStateFlow.
package app.flow

typealias StateValue = kotlinx.coroutines.flow.MutableStateFlow<Any?>
