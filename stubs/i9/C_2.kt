// Forwards to kotlinx.coroutines.CoroutineScope.
package i9

typealias C_2 = kotlinx.coroutines.CoroutineScope
