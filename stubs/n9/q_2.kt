// Forwards to kotlinx.coroutines.Dispatchers (a = IO).
package n9

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object q_2 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.IO
}
