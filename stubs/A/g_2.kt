// R8-merged helpers: r = Executors.newSingleThreadExecutor with named threads, l = StringBuilder append of a value and a char.
package A

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object g_2 {
    @JvmStatic fun r(threadNamePrefix: String, message: String): ExecutorService =
        Executors.newSingleThreadExecutor { Thread(it, threadNamePrefix).apply { isDaemon = true } }

    @JvmStatic fun l(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
