// Forwards to kotlinx.coroutines.Job (R = isCompleted).
package i9

typealias v0_2 = kotlinx.coroutines.Job

fun kotlinx.coroutines.Job.R(): Boolean = isCompleted
