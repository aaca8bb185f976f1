// Forwards to kotlinx.coroutines.Dispatchers (dispatcher = IO).
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
