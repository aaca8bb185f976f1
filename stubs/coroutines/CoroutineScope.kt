// Forwards to kotlinx.coroutines.CoroutineScope.
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
