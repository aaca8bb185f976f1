// Forwards to kotlinx.coroutines.sync.Mutex.
package app.sync2

typealias SuspendLock = kotlinx.coroutines.sync.Mutex
