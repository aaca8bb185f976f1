/*
 * Holds the HTTP connection entries used for API calls, each built lazily on first access. There
 * is a default entry, long-timeout and back-sync entries derived from it, a map of all three keyed
 * by sync direction, and a concurrent map of calls in flight. Construction marks two checkpoints
 * around a SwitchAction task posted with TaskChannel.DEFAULT. evictAllConnections runs a
 * SwitchRunnable on a new thread and swallows any throwable from starting it.
 */
package network

import actions.SwitchAction
import app.feature.StatsManager
import com.car.zofeur.data.SwitchRunnable
import core.Checkpoints
import logging.Logger
import scheduling.TaskChannel
import app.sync.connect.ChannelContext

class ApiClient(
    context: ChannelContext,
    var appId: String,
    tokenStore: StatsManager
) {
    val context: ChannelContext = context
    val tokenStore: StatsManager = tokenStore

    val defaultClient = lazy(DefaultConfigFactory.CONFIG_FACTORY)
    val longTimeoutClient = lazy(ConnectionProvider(this, 1))
    val backSyncClient = lazy(ConnectionProvider(this, 0))
    /**
     * Resolving clientMap also forces defaultClient, longTimeoutClient and backSyncClient, because
     * ConnectionProvider mode 2 reads all three.
     */
    val clientMap = lazy(ConnectionProvider(this, 2))
    val cachedClients = lazy(DefaultConfigFactory.CACHE_FACTORY)

    init {
        Checkpoints.mark("ac1")
        com.bumptech.glide.c_2.u(TaskChannel.DEFAULT, SwitchAction(this, 11))
        Checkpoints.mark("ac2")
    }

    fun evictAllConnections() {
        Logger.verbose("Evict all connections.")
        try {
            val runnable = SwitchRunnable(this, 25)
            Thread(runnable).start()
        } catch (e: Throwable) {
        }
    }
}
