// Stand-in for the chat SDK's internal thread factory: names each thread after the given prefix.
package app.threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(private val prefix: String) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(r: Runnable): Thread = Thread(r, prefix + "-" + count.incrementAndGet())
}
