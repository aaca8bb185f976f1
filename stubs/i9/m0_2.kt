// Forwards to kotlinx.coroutines.Job (p = cancel).
package i9

typealias m0_2 = kotlinx.coroutines.Job

fun kotlinx.coroutines.Job.p(cause: java.util.concurrent.CancellationException?) = cancel(cause)
