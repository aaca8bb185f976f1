// R8-merged executor helpers: t and u = ExecutorService.submit of a task (null when the executor refuses it).
package com.bumptech.glide

import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException

object c_2 {
    @JvmStatic fun t(executor: ExecutorService, task: Runnable): Future<*>? = u(executor, task)

    @JvmStatic fun u(executor: ExecutorService, task: Runnable): Future<*>? =
        try { executor.submit(task) } catch (e: RejectedExecutionException) { null }
}
