// Forwards to kotlinx.coroutines.Dispatchers (background = IO).
package i9

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    @JvmField val background: CoroutineDispatcher = Dispatchers.IO
}
