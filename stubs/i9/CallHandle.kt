// Forwards to kotlinx.coroutines.Job.
package i9

typealias CallHandle = kotlinx.coroutines.Job
