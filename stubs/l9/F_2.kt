// Forwards to kotlinx.coroutines.flow.StateFlow.
package l9

typealias F_2<T> = kotlinx.coroutines.flow.StateFlow<T>
