/*
 * Coroutine body built on Kotlin's SuspendLambda. Invoke makes a new instance tied to the given
 * continuation and runs it at once with a Unit result.
 */
package app.worker.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.work.ListenableWorker.Result.Failure
import androidx.work.ListenableWorker.Result.Success
import androidx.work.Data

/**
 * Suspend block that returns a success result with empty data, or a failure result if building it throws.
 */
internal class ImageResultLambda(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * The coroutine machinery calls create to start each run; the scope argument goes unused
     * because nothing is captured.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ImageResultLambda(completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ImageResultLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any exception carried in the resumed result before the result object is built.
        result.getOrThrow()

        return try {
            Success(Data.EMPTY)
        } catch (e: Throwable) {
            Failure()
        }
    }
}
