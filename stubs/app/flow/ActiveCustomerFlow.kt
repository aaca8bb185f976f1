// Forwards to kotlinx.coroutines.flow.Flow.
package app.flow

typealias ActiveCustomerFlow = kotlinx.coroutines.flow.Flow<Any?>
