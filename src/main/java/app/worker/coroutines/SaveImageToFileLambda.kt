/*
 * Coroutine body for the save-image worker. It keeps the worker reference and reports a success
 * with empty output data, or a failure if building that result throws.
 */
package app.worker.coroutines

import com.car.zofeur.workers.SaveImageToFileWorker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.work.ListenableWorker.Result.Failure
import androidx.work.ListenableWorker.Result.Success
import androidx.work.Data

internal class SaveImageToFileLambda(
    private val worker: SaveImageToFileWorker,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Each new instance made for a coroutine run carries the same worker.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SaveImageToFileLambda(worker, completion as Continuation<Any?>)

    /**
     * Runs at once with Unit. The body has no suspending calls, so its result is returned
     * directly.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SaveImageToFileLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Passes on a failed resumption before the worker is touched.
        result.getOrThrow()
        worker.appContext.contentResolver

        return try {
            Success(Data.EMPTY)
        } catch (e: Exception) {
            Failure()
        }
    }
}
