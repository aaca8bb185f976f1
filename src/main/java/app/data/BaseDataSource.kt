/*
 * Shared base for several unrelated helpers that keep one untyped target and cast it to whatever
 * each method needs. The constructor picks the target: a Provider for the component accessors,
 * kind 4 for a case-insensitive header map, kind 5 for the single-thread executor used by
 * addJobForced, kind 6 for a TimelineWindow reused by the playback helpers, and any other kind for
 * a pool deque sized 20. A method whose cast does not match the target fails with
 * ClassCastException. Database jobs reach runDbJob through addCachedJob or addJobForced, while
 * playback navigation works out a neighbor item and hands the seek to the subclass's seekToItem.
 */
package app.data

import android.content.Context
import android.database.sqlite.SQLiteFullException
import android.os.Bundle
import android.util.Log
import app.common.Checks
import app.concurrent.ThreadPools
import app.database.CacheDatabase
import app.dispatch.CacheTask
import app.dispatch.DatabaseHolder
import app.engine.EngineBinding
import app.init.CacheCleaner
import app.interop.LocationClient
import app.logging.Logger
import app.measurement.ComponentHost
import app.measurement.FlowStateFactory
import app.measurement.HandlerQueue
import app.measurement.Provider
import app.measurement.SettingsStore
import app.measurement.TaskViewHolder
import app.player.PlaybackControl
import app.player.PlaybackEngine
import app.player.TimelineWindow
import app.player.util.SeekUtil
import app.pool.ReusableEntry
import app.sync.connect.ChannelContext
import app.time.ClockSource
import app.trigger.ActiveTaskCombiner
import app.trigger.DefaultTriggerOption
import app.trigger.HiddenState
import app.trigger.PushTriggerOption
import app.trigger.TriggerSettings
import app.zoom.matrix.LayoutInfo
import com.bumptech.glide.ExecutorCompat
import com.google.firebase.messaging.IncomingMessage
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException

abstract class BaseDataSource : ComponentHost, ActiveTaskCombiner, EngineBinding, PlaybackControl {
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    constructor(kind: Int) {
        target = when (kind) {
            // CASE_INSENSITIVE_ORDER makes names differing only in letter case share one entry in
            // headerValue and putHeader.
            4 -> TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
            5 -> ThreadPools.newSingleThreadExecutor("bds-db", "newSingleThreadExecutor(\u2026actory(threadNamePrefix))")
            6 -> TimelineWindow()
            else -> ArrayDeque<ReusableEntry?>(20)
        }
    }

    constructor(provider: Provider) {
        Checks.notNull(provider)
        target = provider
    }

    /**
     * Leaves target null, so every cast of target fails until it is assigned.
     */
    constructor()

    abstract fun getDbStatus(): DatabaseHolder

    abstract fun getDatabase(): CacheDatabase?

    open fun getSettingsStore(): SettingsStore {
        val store = (target as Provider).settingsStore
        Provider.ensureInitialized(store)
        return store
    }

    open fun getAnalyticsStore(): TaskViewHolder {
        val store = (target as Provider).analyticsStore
        Provider.ensureInitialized(store)
        return store
    }

    open fun flushDbStore() {
        // Flushes the same handler queue that getHandlerQueue returns.
        val queue = (target as Provider).handlerQueue
        Provider.ensureComponentInitialized(queue)
        queue.flush()
    }

    override fun getContext(): Context {
        return (target as Provider).context
    }

    override fun getClock(): ClockSource {
        return (target as Provider).clock
    }

    override fun getEventLogger(): LocationClient {
        return (target as Provider).eventLogger
    }

    override fun getOperationsRegistry(): FlowStateFactory {
        val registry = (target as Provider).operationsRegistry
        Provider.ensureComponentInitialized(registry)
        return registry
    }

    override fun getHandlerQueue(): HandlerQueue {
        val queue = (target as Provider).handlerQueue
        Provider.ensureComponentInitialized(queue)
        return queue
    }

    override fun createBuilder(state: HiddenState?): PushTriggerOption {
        // Ignores state and builds the option from target cast to TriggerSettings, with a fixed
        // argument of 2.
        return DefaultTriggerOption(target as TriggerSettings, 2)
    }

    abstract fun getSessionState(): ChannelContext

    /**
     * Runs the job on the calling thread only when caching is on, the session is not restricted
     * and the database is open. Otherwise it returns defaultReturn untouched.
     */
    protected fun addCachedJob(job: CacheTask, defaultReturn: Any?): Any? {
        Logger.debug("BaseDataSource::addDbJob(). " + "useCaching: " + getSessionState().useCaching.get() +
            ", currentUser: " + getSessionState().currentUser + ", db opened: " +
            getDbStatus().isOpened)
        if (getSessionState().useCaching.get() && !getSessionState().isRestricted() && getDbStatus().isOpened) {
            return runDbJob(job, defaultReturn)
        }
        return defaultReturn
    }

    @Synchronized
    private fun clearCacheOnError(isTrace: Boolean, throwable: Throwable) {
        Logger.warn(Log.getStackTraceString(throwable))
        if (!getSessionState().shouldClearCache(false)
        ) {
            return
        }
        Logger.debug("clearCachedData: $isTrace")
        if (isTrace) {
            val error = CacheCleaner.clear(getSessionState().config.cacheKey)
            Logger.info("++ clearing cached data finished.")
            Logger.debug("++ clearing cached data error: ${Log.getStackTraceString(error)}")
        }
    }

    /**
     * Skips the caching and restriction checks of addCachedJob and needs only an open database.
     * With forceBuild, the job goes to the executor held in target and the caller blocks on its
     * result. Any throwable from submitting or waiting is logged, and the method then runs the job
     * directly on the calling thread, as it also does when forceBuild is false.
     */
    protected fun addJobForced(defaultReturn: Any?, forceBuild: Boolean, job: CacheTask): Any? {
        Logger.debug("BaseDataSource::addDbJobForced(). db opened: ${getDbStatus().isOpened}")
        if (!getDbStatus().isOpened) {
            return defaultReturn
        }
        if (forceBuild) {
            try {
                val executor: ExecutorService = target as ExecutorService
                val submit: Future<*>? = ExecutorCompat.submit(executor, Callable { runDbJob(job, defaultReturn) })
                // A null future counts as a rejected submission and takes the fallback path.
                if (submit == null) throw RejectedExecutionException("dbWorker is not enabled!!")
                val result: Any? = submit.get()
                return result
            } catch (e: Throwable) {
                Logger.error(e)
            }
        }
        val forcedResult: Any? = runDbJob(job, defaultReturn)
        return forcedResult
    }

    /**
     * Checks the open state itself, because addJobForced can reach it through the executor after
     * its own check. A null job result and a missing database both yield defaultReturn, so callers
     * cannot tell an empty result from a skipped job. Every caught exception also ends in
     * defaultReturn.
     */
    private fun runDbJob(job: CacheTask, defaultReturn: Any?): Any? {
        try {
            Logger.debug("BaseDataSource::run(). db opened: ${getDbStatus().isOpened}")
            if (!getDbStatus().isOpened) {
                return defaultReturn
            }
            val db: CacheDatabase? = getDatabase()
            val result: Any? = if (db != null) {
                val jobResult: Any? = job.execute(db)
                jobResult ?: defaultReturn
            } else {
                defaultReturn
            }
            return result
        } catch (e: SQLiteFullException) {
            clearCacheOnError(isTrace = false, throwable = e)
        } catch (e: Throwable) {
            clearCacheOnError(isTrace = true, throwable = e)
        }
        return defaultReturn
    }

    abstract fun templateClassName(): String

    abstract fun seekToItem(isRepeatingCurrentItem: Boolean, itemIndex: Int, positionMs: Long)

    abstract fun onMessage(message: IncomingMessage)

    @Suppress("UNCHECKED_CAST")
    open fun getLayoutInfo(): LayoutInfo {
        // target must be a function returning LayoutInfo, and each call invokes it afresh.
        return (target as () -> LayoutInfo).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    open fun headerValue(name: String?): String {
        val value = (target as TreeMap<String?, String?>)[name]
        // A name with no entry yields an empty string rather than null.
        return value ?: ""
    }

    @Suppress("UNCHECKED_CAST")
    open fun putHeader(name: String?, value: String?) {
        (target as TreeMap<String?, String?>)[name] = value
    }

    // Returns the entry to the pool unless the pool already holds 20 entries.
    @Suppress("UNCHECKED_CAST")
    open fun release(entry: ReusableEntry?) {
        val deque = target as ArrayDeque<ReusableEntry?>
        if (deque.size < 20) {
            deque.offer(entry)
        }
    }

    open fun addCompatExtras(bundle: Bundle) {
        // Stores templateClassName under the AndroidX compat template extra key.
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateClassName())
    }

    open fun contentDurationMs(): Long {
        // Requires the subclass to be a PlaybackEngine and target to be a TimelineWindow; both
        // casts must hold.
        val player = this as PlaybackEngine
        val timeline = player.currentTimeline()
        // An empty timeline returns the sentinel that seekByOffset treats as no known duration.
        // Otherwise the current window is written into the shared TimelineWindow, and its
        // microsecond duration is converted through SeekUtil.usToMs.
        return if (timeline.isEmpty()) {
            -9223372036854775807L
        } else {
            SeekUtil.usToMs(timeline.getWindow(player.currentItemIndex(), target as TimelineWindow, 0L).durationUs)
        }
    }

    open fun isCommandAvailable(command: Int): Boolean {
        val player = this as PlaybackEngine
        // Verifies the calling thread before reading; command is the bit index into the
        // available-commands flags.
        player.verifyThread()
        return player.availableCommands.flagSet.flags.get(command)
    }

    /**
     * Like isCurrentItemLive and isCurrentItemSeekable, this fills the shared TimelineWindow for
     * the current item, and an empty timeline gives false.
     */
    open fun isCurrentItemDynamic(): Boolean {
        val player = this as PlaybackEngine
        val timeline = player.currentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.currentItemIndex(), target as TimelineWindow, 0L).isDynamic
    }

    open fun isCurrentItemLive(): Boolean {
        val player = this as PlaybackEngine
        val timeline = player.currentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.currentItemIndex(), target as TimelineWindow, 0L).isLive()
    }

    open fun isCurrentItemSeekable(): Boolean {
        val player = this as PlaybackEngine
        val timeline = player.currentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.currentItemIndex(), target as TimelineWindow, 0L).isSeekable
    }

    /**
     * Does nothing on an empty timeline or during an ad. Otherwise it asks the timeline for the
     * next index, passing repeat mode 1 as 0 and other modes unchanged. If a next item exists, it
     * seeks there at the sentinel position, marking the seek as repeating when the next index
     * equals the current one. With no next item, a live dynamic item is sought again at the
     * sentinel position.
     */
    open fun seekToNextItem() {
        val player = this as PlaybackEngine
        if (!player.currentTimeline().isEmpty() && !player.isPlayingAd()) {
            val timeline = player.currentTimeline()
            val nextIndex = if (timeline.isEmpty()) {
                -1
            } else {
                val currentIndex = player.currentItemIndex()
                player.verifyThread()
                val repeatMode = player.repeatMode
                val mode = if (repeatMode == 1) 0 else repeatMode
                player.verifyThread()
                timeline.nextWindowIndex(currentIndex, mode, player.shuffleEnabled)
            }
            if (nextIndex != -1) {
                // The next index is looked up again from a fresh timeline read, and this second
                // result picks the seek target.
                val nextTimeline = player.currentTimeline()
                val targetIndex = if (nextTimeline.isEmpty()) {
                    -1
                } else {
                    val currentIndex = player.currentItemIndex()
                    player.verifyThread()
                    val repeatMode = player.repeatMode
                    val mode = if (repeatMode == 1) 0 else repeatMode
                    player.verifyThread()
                    nextTimeline.nextWindowIndex(currentIndex, mode, player.shuffleEnabled)
                }
                if (targetIndex != -1) {
                    if (targetIndex == player.currentItemIndex()) {
                        seekToItem(true, player.currentItemIndex(), -9223372036854775807L)
                    } else {
                        seekToItem(false, targetIndex, -9223372036854775807L)
                    }
                }
            } else if (isCurrentItemLive() && isCurrentItemDynamic()) {
                seekToItem(false, player.currentItemIndex(), -9223372036854775807L)
            }
        }
    }

    /**
     * Clamps the target into 0..duration and drops the upper bound when the duration is the
     * sentinel. Example: 58,000 ms plus 10,000 with a duration of 60,000 seeks to 60,000; 5,000
     * minus 10,000 seeks to 0.
     */
    open fun seekByOffset(command: Int, offsetMs: Long) {
        val player = this as PlaybackEngine
        val targetPosition = player.currentPosition() + offsetMs
        val duration = player.duration()
        val position = Math.max(if (duration != -9223372036854775807L) Math.min(targetPosition, duration) else targetPosition, 0L)
        seekToItem(false, player.currentItemIndex(), position)
    }

    /**
     * Does nothing on an empty timeline or during an ad. A live item that cannot be sought only
     * moves to a previous item, if one exists. Otherwise, within the first 3,000 ms with a
     * previous item available, it moves to that item; in every other case it restarts the current
     * item at 0. Example: at 2,500 ms it goes back one item, and at 4,000 ms it restarts.
     */
    open fun seekToPreviousItem() {
        val player = this as PlaybackEngine
        if (!player.currentTimeline().isEmpty() && !player.isPlayingAd()) {
            val timeline = player.currentTimeline()
            val previousIndex = if (timeline.isEmpty()) {
                -1
            } else {
                val currentIndex = player.currentItemIndex()
                player.verifyThread()
                val repeatMode = player.repeatMode
                val mode = if (repeatMode == 1) 0 else repeatMode
                player.verifyThread()
                timeline.previousWindowIndex(currentIndex, mode, player.shuffleEnabled)
            }
            val hasPrevious = previousIndex != -1
            if (isCurrentItemLive() && !isCurrentItemSeekable()) {
                if (hasPrevious) {
                    val previousTimeline = player.currentTimeline()
                    val targetIndex = if (previousTimeline.isEmpty()) {
                        -1
                    } else {
                        val currentIndex = player.currentItemIndex()
                        player.verifyThread()
                        val repeatMode = player.repeatMode
                        val mode = if (repeatMode == 1) 0 else repeatMode
                        player.verifyThread()
                        previousTimeline.previousWindowIndex(currentIndex, mode, player.shuffleEnabled)
                    }
                    if (targetIndex != -1) {
                        if (targetIndex == player.currentItemIndex()) {
                            seekToItem(true, player.currentItemIndex(), -9223372036854775807L)
                        } else {
                            seekToItem(false, targetIndex, -9223372036854775807L)
                        }
                    }
                }
            } else {
                if (hasPrevious) {
                    val position = player.currentPosition()
                    player.verifyThread()
                    if (position <= 3000L) {
                        val previousTimeline = player.currentTimeline()
                        val targetIndex = if (previousTimeline.isEmpty()) {
                            -1
                        } else {
                            val currentIndex = player.currentItemIndex()
                            player.verifyThread()
                            val repeatMode = player.repeatMode
                            val mode = if (repeatMode == 1) 0 else repeatMode
                            player.verifyThread()
                            previousTimeline.previousWindowIndex(currentIndex, mode, player.shuffleEnabled)
                        }
                        if (targetIndex == -1) {
                            return
                        }
                        if (targetIndex == player.currentItemIndex()) {
                            seekToItem(true, player.currentItemIndex(), -9223372036854775807L)
                            return
                        }
                        seekToItem(false, targetIndex, -9223372036854775807L)
                        return
                    }
                }
                seekToItem(false, player.currentItemIndex(), 0L)
            }
        }
    }
}
