// Forwards to kotlinx.coroutines.CoroutineScope(context).
package coroutines

import kotlin.coroutines.CoroutineContext

fun scopeOf(context: CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
