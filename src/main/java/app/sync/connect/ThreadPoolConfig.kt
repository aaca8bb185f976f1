/*
 * Holds fixed threading settings. These include a cached pool that starts threads on demand and
 * reuses idle ones, callbacks on the UI thread, and timing values.
 */
package app.sync.connect

import app.init.ThreadMode
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ThreadPoolConfig {
    val executor: ExecutorService = Executors.newCachedThreadPool(NamedThreadFactory("o-toe"))
    val isThreadEnabled: Boolean = true
    val callbackThreadMode: ThreadMode = ThreadMode.UI_THREAD
    val initialDelayInMillis: Long = 10L
    val timeoutInMillis: Long = 1000L
    val blockingTasksCheckIntervalInSeconds: Long = 30L
    val blockingTasksKeepAliveInSeconds: Long = 60L
}
