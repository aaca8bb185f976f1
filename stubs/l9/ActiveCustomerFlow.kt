// Forwards to kotlinx.coroutines.flow.Flow.
package l9

typealias ActiveCustomerFlow = kotlinx.coroutines.flow.Flow<Any?>
