/*
 * Runs as a worker that keeps taking MessageSyncRunner tasks from the owner repository's
 * runnerQueue and running them one at a time, logging each step. Workers built with the same owner
 * share that queue. The loop ends once the executor check fails or settings.running is false, and
 * both are rechecked only between tasks.
 */
package app.chat.work

import app.sync.ChannelRepository
import app.sync.connect.Logger
import app.sync.connect.LogCategory
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

class HiddenStateCompanion(
    private val owner: ChannelRepository,
    private val workerId: Int,
    private val executor: ExecutorService
) : Callable<Unit> {
    override fun call() {
        val repository = owner
        val executorService = executor
        Logger.logTagged(LogCategory.MESSAGE_SYNC, "running worker#$workerId.")
        while (com.bumptech.glide.c_2.n(executorService) && repository.settings.running.get()) {
            var runner: MessageSyncRunner? = null
            Logger.logTagged(LogCategory.MESSAGE_SYNC, "worker#$workerId waiting...")
            val queue = repository.runnerQueue
            try {
                runner = queue.take()
                Logger.logTagged(LogCategory.MESSAGE_SYNC, "worker#$workerId take $runner, remaining queueSize: ${queue.size}")
                runner.run()
                Logger.logTagged(LogCategory.MESSAGE_SYNC, "worker#$workerId run done for $runner")
            } catch (_: Exception) {
                // An exception from take() or run() is logged and swallowed so the worker keeps
                // looping; runner is still null here if take() itself failed.
                Logger.logTagged(LogCategory.MESSAGE_SYNC, "worker#$workerId interrupted $runner")
            }
        }
        Logger.logTagged(LogCategory.MESSAGE_SYNC, "finished worker#$workerId")
    }
}
