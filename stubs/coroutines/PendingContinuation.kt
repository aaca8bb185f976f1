// Forwards to kotlin.coroutines.Continuation.
package coroutines

typealias PendingContinuation<T> = kotlin.coroutines.Continuation<T>
