// Forwards to androidx.work.ListenableWorker.Result.Success (work-runtime 2.9.1).
package work

typealias SuccessResult = androidx.work.ListenableWorker.Result.Success
