/*
 * Keeps a FIFO deque of BroadcastScope sync parameters for one channel. enqueue appends at the
 * tail, and run takes one entry from the head inside a task passed to sendExecutor, then waits for
 * that task. dispose empties the deque, cancels runningMessageSync and passes both executors to
 * c_2.r. Each call of run takes at most one entry, so draining the deque needs one call per entry.
 */
package app.chat.work

import com.sendbird.android.channel.ChannelType
import app.channel.action.ChannelEventHandler
import app.message.sync.BaseMessageSync
import app.message.sync.BroadcastScope
import app.message.sync.MessageSync
import app.support.CommonUtils
import app.support.FlexibleWrapper
import app.sync.connect.ChannelContext
import com.bumptech.glide.c_2
import log.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs the queued message syncs of one channel, one at a time, on its own executor.
 */
internal class MessageSyncRunner(
    val context: ChannelContext,
    val channelManager: ChannelEventHandler,
    val channelUrl: String,
    val channelType: ChannelType,
    val messageSyncLifeCycleBroadcaster: FlexibleWrapper,
) {

    var runningMessageSync: MessageSync? = null
    var messageSync: BaseMessageSync? = null

    val state = AtomicReference("")

    val sendExecutor: ExecutorService = CommonUtils.newNamedExecutor("msw-we")
    val cancelExecutor: ExecutorService = CommonUtils.newNamedExecutor("msw-clse")

    /**
     * Created without a capacity, so add does not block and fails only past Integer.MAX_VALUE
     * entries.
     */
    val messageSyncParamsQueue = LinkedBlockingDeque<BroadcastScope>()
    fun enqueue(messageSyncParams: BroadcastScope) {
        Logger.d("add($messageSyncParams). current count: ${messageSyncParamsQueue.size}")
        messageSyncParamsQueue.add(messageSyncParams)
    }

    fun dispose() {
        Logger.d("dispose(). runningMessageSync=$runningMessageSync")
        // The deque is cleared before the cancel, so no queued parameters are left for a later
        // run.
        messageSyncParamsQueue.clear()
        runningMessageSync?.cancel()
        c_2.r(sendExecutor)
        c_2.r(cancelExecutor)
    }

    /**
     * Runs the next queued sync on [sendExecutor] and waits for it to finish.
     * On failure the listeners of [messageSyncLifeCycleBroadcaster] are notified and the exception is rethrown.
     */
    fun run() {
        Logger.info("run($channelUrl). sync count: ${messageSyncParamsQueue.size}")
        // Returns without waiting when nothing is queued or when c_2.n gives false for
        // sendExecutor.
        if (messageSyncParamsQueue.isEmpty() || c_2.n(sendExecutor).not()) {
            return
        }
        var messageSyncParams: BroadcastScope? = null
        var thrown: Exception? = null
        try {
            c_2.t(sendExecutor) {
                messageSyncParams = messageSyncParamsQueue.take()
            }?.get() // blocks until the submitted sync is finished
        } catch (e: Exception) {
            // Listeners are told only if take had already returned inside the task; a failure
            // before that leaves params null, and the exception is rethrown with no notice.
            messageSyncParams?.let { i ->
                thrown = e
                messageSyncLifeCycleBroadcaster.forEachValue { l -> l.onFailed(i, thrown) }
            }
            throw e
        }
        Logger.d("MessageSyncRunner run($channelUrl) done.")
    }

    override fun toString(): String {
        return "MessageSyncRunner(channelUrl='$channelUrl', messageSyncParamsQueue=$messageSyncParamsQueue, runningMessageSync=$runningMessageSync)"
    }


}
