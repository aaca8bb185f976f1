// Forwards to kotlinx.coroutines.flow.Flow.
package flow

typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>
