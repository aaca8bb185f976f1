// Forwards to androidx.work.ListenableWorker.Result.Failure (work-runtime 2.9.1).
package work

typealias FailureResult = androidx.work.ListenableWorker.Result.Failure
