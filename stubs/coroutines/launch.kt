// Forwards to kotlinx.coroutines.launch.
package coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob

fun kotlinx.coroutines.CoroutineScope.launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job =
    launchJob(block = block)
