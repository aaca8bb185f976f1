// Forwards to kotlinx.coroutines.CoroutineScope(context).
package i9

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object D_2 {
    @JvmStatic fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
