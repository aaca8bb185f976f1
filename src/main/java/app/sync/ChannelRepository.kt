/*
 * Runs per-channel message sync workers on a thread pool and loads group channels page by page,
 * either from the API or from a local cache. A() builds a fixed pool sized by a configured limit
 * capped at 4 and carries over queued scopes from old runners. w() queues a scope on a runner
 * keyed by channel URL and rebuilds the pool if it is missing. i() stops everything, and J() stops
 * the runners for given URLs. loadChannels() polls the cache until a full page of synced channels
 * exists, calling startChannelSync() when no background sync covers the query.
 */
package app.sync

import com.car.zofeur.data.SwitchRunnable
import android.app.Activity
import android.os.Bundle
import android.os.RemoteException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger
import androidx.fragment.app.Fragment
import com.sendbird.android.channel.GroupChannel

class ChannelRepository : p7.w, c7.h {
    /**
     * All fields are typed Any? and cast at each use, so a method only works when the field holds
     * the type it casts to; pendingChannels, for example, is an ExecutorService in A() and i() but
     * a LinkedHashSet of channel URLs in loadChannels().
     */
    var settings: Any? = null
    var repositoryHolder: Any? = null
    var query: Any? = null
    var store: Any? = null
    var workerCount: Any? = null
    var pendingChannels: Any? = null
    var runnerQueue: Any? = null
    var runnerMap: Any? = null

    override fun A() {
        // The pool size is the configured value capped at 4; a configured 10 gives 4 workers,
        // while 2 gives 2.
        val maxWorkers = minOf((settings as o7.n_2).j.k, 4)
        synchronized(this) {
            n7.g_2.h(n7.h.MESSAGE_SYNC, "MessageSyncManager::startMessageSync(). maxApiCall: $maxWorkers")
            n7.g_2.f(n7.h.MESSAGE_SYNC, "MessageSyncManager::startMessageSync(). disabled: false")
            // When d is false, sync is stopped through i() instead of started; the same stop
            // happens when g() is true or while k0 reports a database-size reduction.
            if (!(settings as o7.n_2).d.get()) {
                i()
                return
            }
            if ((settings as o7.n_2).g()) {
                n7.g_2.h(n7.h.MESSAGE_SYNC, "-- return (A user is not exists. Connection must be made first.)")
                i()
                return
            }
            if ((repositoryHolder as h7.q_2).d().k0.get()) {
                n7.g_2.h(n7.h.MESSAGE_SYNC, "reducing db size. will start when done")
                i()
                return
            }
            // getAndSet stores the new count and returns the old one, so a repeated call with an
            // unchanged limit leaves the running pool alone; a limit of 0 is stored first and then
            // reset through i() below.
            if ((workerCount as AtomicInteger).getAndSet(maxWorkers) == maxWorkers) {
                n7.g_2.h(n7.h.MESSAGE_SYNC, "same number of workers")
                return
            }
            if (maxWorkers <= 0) {
                i()
                return
            }

            // Collect the pending work of all existing runners, then drop the runners
            val pendingScopes = ArrayList<g7.s_2>()
            // Old runners' pending scopes are gathered before the map is cleared, so the loop below can
            // requeue them on the new pool.
            for (runner in (runnerMap as ConcurrentHashMap<*, *>).values) {
                val msrRunner = runner as app.chat.work.A_2
                pendingScopes.addAll(msrRunner.i)
            }
            (runnerMap as ConcurrentHashMap<*, *>).clear()

            // Shut down the previous worker pool
            val oldPool = pendingChannels as ExecutorService?
            if (oldPool != null) com.bumptech.glide.c_2.r(oldPool)

            // Start new workers
            val pool = Executors.newFixedThreadPool(
                maxWorkers, C8.a_2("msm-mse")
            )
            // One p7.x_2 task per worker index is built with this repository and the pool, and is
            // handed to c_2.t along with the pool.
            for (i in 0 until maxWorkers) {
                com.bumptech.glide.c_2.t(pool, p7.x_2(this, i, pool))
            }
            // The pool is published while the lock is still held, so w() cannot see a half-built
            // pool.
            pendingChannels = pool

            // Each carried-over scope gets a new e7.s_2 listener and goes back through w(), which
            // takes this same lock again; that works because JVM monitors are reentrant.
            for (scope in pendingScopes) {
                val item = e7.s_2(16, scope, this)
                w(scope, item)
            }
        }
    }

    override fun w(params: g7.s_2, listener: g7.a_2) {
        synchronized(this) {
            val isHidden = C.i_2.d(
                params.a,
                p7.o_2.g0
            ) as Boolean? ?: false
            // A scope is skipped when sync is disabled, when params.a.l() is false, or when the g0
            // lookup returns true; a null lookup result counts as false.
            if (!(settings as o7.n_2).d.get() || !params.a.l() || isHidden) return

            n7.g_2.h(n7.h.MESSAGE_SYNC, "MessageSyncManager:run=$params")

            synchronized(this) {
                if ((settings as o7.n_2).d.get()) {
                    // If the pool is missing or c_2.n rejects it, A() rebuilds it before the
                    // runner is queued.
                    val pool = pendingChannels as ExecutorService?
                    if (pool == null || !com.bumptech.glide.c_2.n(pool)) {
                        n7.g_2.h(n7.h.MESSAGE_SYNC, "restarting sync")
                        A()
                    }
                }
            }

            // Runners are keyed by channel URL, so repeated calls for one channel reuse one
            // runner, and only the listener from the first call is kept. The runner is offered to
            // runnerQueue on every call, so it can appear there more than once.
            val channelUrl = params.a.k()
            val targetRunnerMap = runnerMap as ConcurrentHashMap<String, Any?>
            var runner = targetRunnerMap[channelUrl]
            if (runner == null) {
                n7.g_2.h(n7.h.MESSAGE_SYNC, "creating new runner")
                val msrRunner = app.chat.work.A_2(
                    settings as o7.n_2,
                    (repositoryHolder as h7.q_2),
                    params.a.k(),
                    params.a.c(),
                    store as A.b0_2
                )
                msrRunner.k = listener
                targetRunnerMap[channelUrl] = msrRunner
                runner = msrRunner
            }
            (runner as app.chat.work.A_2).a(params)
            (runnerQueue as LinkedBlockingDeque<app.chat.work.A_2>).offer(runner)
        }
    }

    override fun B(key: String): Any? {
        val stored = (store as A.b0_2).B(key)
        com.google.android.libraries.places.internal.b_2.r(
            stored
        )
        // The stored value is passed to b_2.r and then returned.
        return stored
    }

    /**
     * The value goes to b_2.r first; flag, key and value are then passed unchanged to the store.
     */
    override fun f(flag: Boolean, key: String, value: Any?) {
        com.google.android.libraries.places.internal.b_2.r(value)
        (store as A.b0_2).f(
            flag,
            key,
            value
        )
    }

    /**
     * Resetting workerCount to 0 means a later A() with any positive limit rebuilds the pool. Each
     * runner's b() runs before the map and queue are cleared, and nulling pendingChannels makes
     * w() call A() on its next scope.
     */
    @Synchronized
    override fun i() {
        n7.g_2.h(n7.h.MESSAGE_SYNC, "MessageSyncManager::stopMessageSync")
        (workerCount as AtomicInteger).set(0)
        for (runner in (runnerMap as ConcurrentHashMap<*, *>).values) {
            (runner as app.chat.work.A_2).b()
        }
        (runnerMap as ConcurrentHashMap<*, *>).clear()
        (runnerQueue as LinkedBlockingDeque<*>).clear()
        val pool = pendingChannels as ExecutorService?
        if (pool != null) com.bumptech.glide.c_2.r(pool)
        pendingChannels = null
    }

    /**
     * Clears the set of channel URLs already returned by loadChannels(), closes the channel sync
     * job and drops it, and shuts down both executors.
     */
    fun dispose2() {
        n7.g_2.b(">> ChannelRepository::dispose()")
        (pendingChannels as LinkedHashSet<*>).clear()
        (runnerMap as g7.e_2?)?.c()
        (runnerMap as g7.e_2?)?.c()
        runnerMap = null
        (runnerQueue as ExecutorService?)?.shutdownNow()
        (workerCount as g7.d_2?)?.c()
        (workerCount as g7.d_2?)?.c()
        workerCount = null
        (store as ExecutorService).shutdownNow()
    }

    override fun J(channelUrls: Collection<String>) {
        // An empty collection returns before anything is logged.
        if (channelUrls.isEmpty()) return
        n7.g_2.h(n7.h.MESSAGE_SYNC, "dispose ${channelUrls.size} channels")
        for (url in channelUrls) {
            // The lock is taken once per URL, so other threads can run between URLs.
            synchronized(this) {
                n7.g_2.h(n7.h.MESSAGE_SYNC, "dispose $url")
                val queue = runnerQueue as LinkedBlockingDeque<app.chat.work.A_2>
                val toDispose = ArrayList<app.chat.work.A_2>()
                // Matching runners are gathered first and removed afterwards, instead of being
                // removed while the deque is iterated.
                for (runner in queue) {
                    if (runner.c == url) toDispose.add(runner)
                }
                for (runner in toDispose) runner.b()
                (runnerQueue as LinkedBlockingDeque<app.chat.work.A_2>).removeAll(toDispose)
                // The runner in runnerMap is stopped as well, and it may be the same object
                // already stopped from the queue.
                val runner = (runnerMap as ConcurrentHashMap<String, app.chat.work.A_2>).remove(url)
                runner?.b()
            }
        }
    }

    // Drops pending tasks from the end while their state is at or past the given one.
    fun pruneFrom(state: Int) {
        val linkedList = query as LinkedList<z4.h>
        while (true) {
            if (linkedList.isEmpty()) return
            // With states [1, 3, 5] and state 3, the loop removes 5 and then 3, and stops at 1.
            if (linkedList.last.a() < state) return
            linkedList.removeLast()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun init(bundle: Bundle?, task: z4.h) {
        // If settings already holds an H1.s_2, the task runs at once through b(). Otherwise the
        // task is queued in a lazily created list, and the bundle is copied on the first call and
        // merged with putAll afterwards, so later keys overwrite earlier ones.
        if (settings as H1.s_2? != null) {
            task.b()
            return
        }
        if (query as LinkedList<z4.h>? == null) {
            query = LinkedList<z4.h>()
        }
        (query as LinkedList<z4.h>).add(task)
        if (bundle != null) {
            if (repositoryHolder == null) {
                repositoryHolder = bundle.clone() as Bundle
            } else {
                (repositoryHolder as Bundle).putAll(bundle)
            }
        }
        // workerCount takes whatever store holds; initMapsSdk() then returns early unless both
        // runnerQueue and workerCount are set.
        workerCount = store as y1.h?
        initMapsSdk()
    }

    @Throws(a7.b_2::class, InterruptedException::class, ExecutionException::class)
    fun loadChannels(initialOffset: Int): Pair<Boolean, List<*>> {
        // The result is a pair of hasMore and channels. When d is false, one API page from
        // p(false) is written through y() and returned with query.e as hasMore.
        val channelContext = settings as o7.n_2
        val connected = channelContext.d.get()
        val handler = repositoryHolder as h7.q_2
        val query = this.query as X6.d_2

        if (!connected) {
            n7.g_2.b(">> ChannelRepository::load() from API")
            val apiChannels = query.p(false)
            handler.d().y(apiChannels, false)
            return Pair(query.e, apiChannels)
        }

        n7.g_2.b(">> ChannelRepository::load() from cache")
        var loadNext: Boolean
        var adjustedChannels: List<*>
        var networkConnected: Boolean
        var loopCount = 1
        while (true) {
            // Sync counts as complete when i0.E() is true or the channel sync job reports e().
            val syncCompleted = handler.d().i0.E() ||
                (runnerMap as g7.e_2?)?.e() == true
            n7.g_2.b(">> ChannelRepository::loadFromCache() initialOffset: $initialOffset, syncCompleted: $syncCompleted")
            // A finished sync reads every channel from h0.S(). Otherwise the ids from v(query.m)
            // are resolved one at a time, and only the GroupChannel results are kept.
            val cached: List<*> = if (syncCompleted) {
                handler.d().h0.S()
            } else {
                handler.d().v(query.m)
                    .mapNotNull { handler.d().t(it) as? GroupChannel }
            }
            val syncedChannels = cached
                .filter { ch -> !(pendingChannels as LinkedHashSet<Any?>).contains((ch as GroupChannel).url) && query.a(ch) }
            val sorted = syncedChannels.sortedWith(G.a_2(this, 1))
            n7.g_2.b("++ syncedChannels size: ${sorted.size}, limit: ${query.f}")
            val pageResult = if (sorted.isEmpty()) {
                Pair(!syncCompleted, emptyList<Any>())
            } else {
                // With a limit f of 20 and 35 sorted channels, the page holds 20 and hasMore is
                // true. With 12 channels and sync complete, hasMore is false.
                val page = sorted.subList(0, minOf(query.f, sorted.size))
                val more = page.size >= query.f || !syncCompleted
                n7.g_2.b("++ results.size=${page.size}, isSyncCompleted=$syncCompleted, hasMore=$more")
                Pair(more, page)
            }
            loadNext = pageResult.first
            adjustedChannels = pageResult.second
            networkConnected = channelContext.p
            // Waiting only happens while sync is unfinished, the page is short and the network is
            // up.
            val shouldWait = !syncCompleted && adjustedChannels.size < query.f &&
                networkConnected
            loopCount++
            val workerState = (runnerMap as g7.e_2?)?.e()
            n7.g_2.c(
                "++ loop count=$loopCount, hasMore=$loadNext, channelsSize=${adjustedChannels.size}, " +
                    "isSyncCompleted=$syncCompleted, channelSyncDone=$workerState, " +
                    "networkConnected=${channelContext.p}, shouldLoadNext=$shouldWait, " +
                    "syncRunning: ${handler.d().M(query.m)}"
            )
            if (shouldWait) {
                // If no sync is running for this order, one is started and the call fails at once
                // with 800220 instead of waiting.
                if (!handler.d().M(query.m) && (runnerMap as g7.e_2?)?.f() != true) {
                    n7.g_2.b("ChannelSyncManager is not running this order. Manually changing hasMore=true to let it load again.")
                    startChannelSync()
                    throw a7.b_2("Failed to retrieve channels.", 800220)
                }
                // loopCount starts at 1 and is incremented before this check, so the failure comes
                // after the 20th 500 ms sleep, about 10 seconds in all.
                Thread.sleep(500L)
                if (loopCount > 20) {
                    throw a7.b_2("Failed to retrieve channels ($loopCount).", 800220)
                }
            }
            if (!shouldWait) break
        }
        (pendingChannels as LinkedHashSet<Any?>)
            .addAll(adjustedChannels.map { (it as GroupChannel).url })
        // Returned URLs are recorded so that later pages skip them; when offline, hasMore is
        // forced to true.
        return Pair(if (networkConnected) loadNext else true, adjustedChannels)
    }

    /**
     * When sync is unfinished, the query's job is flagged with l0, and l() is then called. The
     * method returns if the current job reports f() or e(). Otherwise it shuts down the old
     * executor and, if sync is still unfinished, replaces the job and runs SwitchRunnable on a new
     * single-thread executor.
     */
    fun startChannelSync() {
        val workerTag = (runnerMap as g7.e_2?).toString()
        val handler = repositoryHolder as h7.q_2
        n7.g_2.b("startChannelSync. channelSync: $workerTag, disabled: false, syncCompleted: ${handler.d().i0.E()}")
        val syncCompleted = handler.d().i0.E()
        n7.g_2.c("triggerChannelSyncManager. syncCompleted: $syncCompleted")

        val query = this.query as X6.d_2
        if (!syncCompleted) {
            val syncJob = handler.d().e(query)
            syncJob.l0 = true
        }
        handler.d().l()

        if ((runnerMap as g7.e_2?)?.f() == true) {
            n7.g_2.c("channelSync: ${runnerMap as g7.e_2?}")
            return
        }
        if ((runnerMap as g7.e_2?)?.e() == true) {
            n7.g_2.c("channelSync: ${runnerMap as g7.e_2?}")
            return
        }

        (runnerQueue as ExecutorService?)?.let { com.bumptech.glide.c_2.r(it) }

        if (!syncCompleted) {
            val syncQuery = query.b(
                W7.g_2.a(query.c, 40, 245759)
            )
            val workerId = "repo_${query.m}"
            val engine = settings as o7.n_2
            // The previous job is closed with c() before the new one takes its place in runnerMap.
            val newJob = g7.e_2(engine, handler, syncQuery, workerId)
            (runnerMap as g7.e_2?)?.c()
            runnerMap = newJob
            val executor = A.g_2.r(
                "cr-cse",
                "newSingleThreadExecutor(…actory(threadNamePrefix))"
            )
            runnerQueue = executor
            executor.submit(SwitchRunnable(this, 6))
        }
    }

    fun initMapsSdk() {
        // Setup proceeds only when runnerQueue holds an Activity, workerCount is non-null and
        // settings is not yet set; the loop below relies on settings holding the H1.s_2 after
        // workerCount.b.
        val ctx = runnerQueue as Activity? ?: return
        workerCount as y1.h? ?: return
        if (settings as H1.s_2? != null) return
        try {
            // K4.b_2.k runs under the K4.b_2 class lock, so concurrent callers initialize one at a
            // time.
            synchronized(K4.b_2::class.java) {
                K4.b_2.k(ctx, 0, null)
            }
            val service = y4.a_2.i(runnerQueue as Activity, 0)
            // A null delegate ends the call without creating anything or clearing the pending
            // list.
            val mapDelegate = service.I(z4.b_2(runnerQueue as Activity)) ?: return
            (workerCount as y1.h).b(H1.s_2(
                pendingChannels as Fragment,
                mapDelegate
            ))
            // Queued K4.c_2 items are handed to the new H1.s_2 in order and then cleared, so none
            // is delivered twice.
            val scopeList = runnerMap as ArrayList<K4.c_2>
            for (item in scopeList) (settings as H1.s_2).D(item)
            scopeList.clear()
        } catch (e: RemoteException) {
            // A RemoteException is rethrown wrapped in E5.n_2, while p4.g_2 is swallowed and the
            // pending list stays as it was.
            throw E5.n_2(e)
        } catch (e: p4.g_2) {
            return
        }
    }
}
