// Forwards to kotlinx.coroutines.Dispatchers (b = IO).
package i9

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Q_2 {
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
