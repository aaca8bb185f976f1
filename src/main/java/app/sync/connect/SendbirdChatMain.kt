/*
 * Wires the chat client's session, event dispatch, connection-state, stats and local-cache parts
 * together and runs their lifecycle. The constructor forces the lazily built request queue,
 * database holder and stats manager. It then registers them, the session managers, the channel
 * handler and itself with the event dispatcher. From then on, logout, connect, disconnect and
 * login commands reach onEvent, which starts or stops local-caching jobs through
 * startLocalCachingJobs and stopLocalCachingJobs. handleLogout and destroy both remove and destroy
 * the stored connection state manager, and destroy also shuts down the executors and closes the
 * database holder.
 */
package app.sync.connect

import android.content.Context
import android.util.Log
import app.channel.action.ChannelDaoImpl
import app.channel.action.ChannelEventHandler
import channel.OpenChannel
import com.google.firebase.messaging.s_2
import com.sendbird.android.internal.stats.LocalCacheStat
import command.Command
import app.support.CommonUtils
import app.support.FlexibleWrapper
import app.camera.ConfigHolder
import app.connection.ConnectionStateManager
import app.connection.DisconnectReason
import app.dispatch.ChatDatabaseHelper
import app.dispatch.ClearCacheMode
import app.dispatch.DatabaseHolder
import dispatch.ConnectionListener
import dispatch.EventDispatcher
import event.AppForegroundEvent
import event.ConnectedEvent
import event.DisconnectedEvent
import event.HeartbeatEvent
import event.LoginEvent
import event.LogoutCommand
import event.PingEvent
import event.PongEvent
import event.ReconnectCommand
import event.ReconnectEvent
import event.SessionExpiredEvent
import com.sendbird.android.exception.SendbirdException
import app.net.interceptor.LazyHandlerFactory
import app.chat.listener.CachingCallback
import handler.CompletionHandler
import app.adapter.TaggedHolder
import app.booking.chat.SwitchLambda
import limit.ChannelMessageCount
import limit.ChannelOrder
import loader.ChannelCacheLoader
import log.LogCategory
import log.Logger
import lru.LruCache
import network.ConnectionManager
import app.chat.work.MessageDaoImpl
import app.network.connect.NetworkHandler
import preference.PreferenceUtils
import provider.LazyProvider
import push.PushTokenStatus
import push.SendbirdPushHelper
import registry.OpenChannelRegistry
import runtime.CommandQueue
import runtime.StartupTracer
import sdk.AppInitializer
import session.SessionManagerImpl
import state.ApplicationStateHandler
import state.GlobalStateHandler
import app.feature.StatsManager
import status.SendingStatus
import storage.PushStorage
import task.DeauthTask
import app.tasks.callbacks.TaskListLambda
import thread.NamedThreadFactory
import user.User
import util.LazyValue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Acts as the dispatcher's connection listener and as the BookingController answering session
 * questions. Each of those session answers comes from localSessionManager, not from the
 * sessionBridge passed in.
 */
class SendbirdChatMain(
    applicationId: String,
    applicationStateTracker: ApplicationStateHandler,
    globalStateTracker: GlobalStateHandler,
    lifecycleComponent: FlexibleWrapper,
    dialogClickListener: DialogClickListener,
    eventDistributor: EventDispatcher,
    connectivityGuard: NetworkHandler,
    sessionBridge: SessionManagerImpl,
    configProvider: ConfigHolder,
    requestQueueLazyProvider: LazyProvider,
    lazyHandlerFactoryLazyProvider: LazyProvider,
    databaseHolderLazyProvider: LazyProvider
) : ConnectionListener, BookingController {

    val applicationStateHandler: ApplicationStateHandler
    val globalStateHandler: GlobalStateHandler
    val flexibleWrapper: FlexibleWrapper
    val dialogClickListener: DialogClickListener
    val eventDispatcher: EventDispatcher
    val networkHandler: NetworkHandler
    val sessionManager: SessionManagerImpl
    /**
     * Built in init around dialogClickListener, with this instance as its dispatcher. It answers
     * the token and session-key queries and is the only handler registered for session-expiry,
     * ping, pong, foreground and reconnect-command events.
     */
    val localSessionManager: SessionManagerImpl
    /**
     * Read only through the statsManager property, which casts the built value.
     */
    val statsManagerLazy: LazyValue
    val lazyHandlerFactory: LazyValue
    /**
     * Resolved only in destroy, as a ConnectionManager whose work is cancelled there.
     */
    val connectionManagerLazy: LazyValue
    val requestQueueLazy: LazyValue
    /**
     * Single-thread executor used for local-caching setup tasks, so work on it runs one task at a
     * time; shut down by destroy.
     */
    val dbTaskExecutor: ExecutorService
    /**
     * Runs on its own single-thread executor; deAuthenticateBlocking pauses it before
     * disconnecting.
     */
    val commandQueue: CommandQueue
    val databaseHolderLazy: LazyValue
    val channelEventHandler: ChannelEventHandler
    /**
     * This class only ever sets it to null, in destroy and handleLogout;
     * createConnectionStateManager returns a manager without storing it here.
     */
    var connectionStateManager: ConnectionStateManager? = null

    init {
        // Built first so it can be kept as localSessionManager and later added to the dispatcher
        // with its own handler registrations.
        val localSession = SessionManagerImpl(dialogClickListener)
        this.applicationStateHandler = applicationStateTracker
        this.globalStateHandler = globalStateTracker
        this.flexibleWrapper = lifecycleComponent
        this.dialogClickListener = dialogClickListener
        this.eventDispatcher = eventDistributor
        this.networkHandler = connectivityGuard
        this.sessionManager = sessionBridge
        this.localSessionManager = localSession
        statsManagerLazy = LazyValue(SwitchLambda(this, 22))
        lazyHandlerFactory = LazyValue(LazyHandlerFactory(5, lazyHandlerFactoryLazyProvider, this, applicationId))
        connectionManagerLazy = LazyValue(ChannelCacheLoader(7, this, configProvider))
        requestQueueLazy = LazyValue(ViewModelComponentImpl(requestQueueLazyProvider, this, 1))
        val newSingleThreadExecutor = CommonUtils.newNamedExecutor("scm-dbt", "newSingleThreadExecutor(\u2026actory(threadNamePrefix))")
        this.dbTaskExecutor = newSingleThreadExecutor
        val newSingleThreadExecutor2 = CommonUtils.newNamedExecutor("scm-ce", "newSingleThreadExecutor(\u2026actory(threadNamePrefix))")
        this.commandQueue = CommandQueue(newSingleThreadExecutor2)
        Executors.newSingleThreadExecutor(NamedThreadFactory("scm-ce"))
        databaseHolderLazy = LazyValue(ViewModelComponentImpl(databaseHolderLazyProvider, this, 0))
        localSession.dispatcher = this
        // The marks scm1 to scm11 bracket the setup steps so each step's time can be told apart in
        // the startup trace.
        val startupTracer = StartupTracer.instance
        startupTracer.mark("scm1")
        // Both state-handler registrations are undone near the end of destroy.
        applicationStateTracker.stateListeners.register(this)
        startupTracer.mark("scm4")
        globalStateTracker.globalListeners.register(this)
        startupTracer.mark("scm5")
        // Reading requestQueue builds the lazy queue now, during construction, and shares it with
        // dialogClickListener.
        val requestQueue: RequestQueue = this.requestQueue
        dialogClickListener.requestQueue = requestQueue
        startupTracer.mark("scm6")
        val requestQueueLazy2 = this.requestQueue
        // The database holder and stats manager are forced here too, so ChannelEventHandler
        // receives built instances rather than lazy wrappers.
        val databaseHolder = databaseHolderLazy.getValue() as DatabaseHolder
        val statsManager = this.statsManager
        val channelEventHandler = ChannelEventHandler(dialogClickListener, requestQueueLazy2, databaseHolder, statsManager)
        this.channelEventHandler = channelEventHandler
        startupTracer.mark("scm7")
        val requestQueue2: RequestQueue = this.requestQueue
        dialogClickListener.cacheStrategy = LruCache(12)
        startupTracer.mark("scm8")
        startupTracer.mark("scm9")
        val statsManager2 = this.statsManager
        val localCachingFlag = dialogClickListener.useLocalCache.get()
        // Records as a stat whether local caching was on when this instance was built.
        statsManager2.appendStat(LocalCacheStat(localCachingFlag))
        startupTracer.mark("scm10")
        // Listeners are added in this order, with this instance last, after every other component
        // built here.
        eventDistributor.add(requestQueue2)
        eventDistributor.add(localSession)
        eventDistributor.add(channelEventHandler)
        eventDistributor.add(sessionBridge)
        eventDistributor.add(statsManager2)
        eventDistributor.add(this)
        // These five event types are routed to the local session alone through explicit handler
        // registrations.
        eventDistributor.registerHandler(SessionExpiredEvent::class.java, listOf(localSession))
        eventDistributor.registerHandler(PingEvent::class.java, listOf(localSession))
        eventDistributor.registerHandler(PongEvent::class.java, listOf(localSession))
        eventDistributor.registerHandler(AppForegroundEvent::class.java, listOf(localSession))
        eventDistributor.registerHandler(ReconnectCommand::class.java, listOf(localSession))
        startupTracer.mark("scm11")
    }

    /**
     * Delegated to the local session manager, as are hasAccessToken, hasChatFeature, hasSessionKey
     * and refreshSession.
     */
    override fun getAccessToken(): String? {
        return localSessionManager.getAccessToken()
    }

    /**
     * Builds a manager for the given user from the shared components and hooks it in. The request
     * queue's onReconnect now calls its reconnectIfDisconnected, and the dispatcher starts
     * delivering events to it. Each call adds another listener to the dispatcher and replaces the
     * onReconnect hook.
     */
    fun createConnectionStateManager(userId: String): ConnectionStateManager {
        val statsManager = this.statsManager
        val flexibleWrapper = this.flexibleWrapper
        val dialogClickListener = this.dialogClickListener
        val eventDispatcher = this.eventDispatcher
        val networkHandler = this.networkHandler
        val sessionManagerImpl = this.sessionManager
        val connectionStateManager2 = ConnectionStateManager(dialogClickListener, userId, eventDispatcher, networkHandler, sessionManagerImpl, this, statsManager, flexibleWrapper)
        val requestQueueLazy = this.requestQueue
        requestQueueLazy.onReconnect = connectionStateManager2::reconnectIfDisconnected
        val eventDispatcher2 = this.eventDispatcher
        eventDispatcher2.add(connectionStateManager2)
        return connectionStateManager2
    }

    /**
     * Tears down what the constructor and later connections set up. Caching jobs are stopped and
     * the connection manager removed first. Next, channel collections are disposed, sync managers
     * stopped and executors and stats workers shut down. The database holder is closed last, after
     * all of those.
     */
    fun destroy(clearCache: ClearCacheMode) {
        this.flexibleWrapper.drainEntries()
        (this.sessionManager.dispatcher as FlexibleWrapper).drainEntries()
        Logger.info("SendbirdChatMain destroy called")
        // Clears only what the given mode selects; every mode stops the auto-resender.
        stopLocalCachingJobs(clearCache)
        Logger.debug("destroy CSM: " + this.connectionStateManager)
        // Removed from the dispatcher before being destroyed, so no event is routed to it while it
        // tears down.
        val connectionStateManager = this.connectionStateManager
        if (connectionStateManager != null) {
            val eventDispatcher = this.eventDispatcher
            eventDispatcher.remove(connectionStateManager)
            connectionStateManager.destroy()
        }
        this.connectionStateManager = null
        val channelEventHandler = this.channelEventHandler
        Logger.info("destroy")
        // The list is copied and cleared while holding its lock, then each copied collection is
        // disposed with true.
        synchronized(channelEventHandler.activeHandlers) {
            val collections = channelEventHandler.activeHandlers.toList()
            channelEventHandler.activeHandlers.clear()
            for (collection in collections) {
                collection.dispose(true)
            }
        }
        // Sync managers are stopped here even when the clear mode above left them running.
        val channelCache = channelEventHandler.getChannelCache()
        Logger.info("stopSyncManagers() called")
        channelCache.stopSyncManagers()
        channelCache.clearSyncState()
        channelEventHandler.dispatchQueueA.shutdown()
        channelEventHandler.dispatchQueueB.shutdown()
        channelEventHandler.dispatchQueueC.shutdown()
        channelEventHandler.deferredQueueB.shutdown()
        channelEventHandler.deferredQueueC.shutdown()
        // Standard ExecutorService shutdown: tasks already submitted still run, but new
        // submissions are rejected.
        dbTaskExecutor.shutdown()
        val statsManager = this.statsManager
        Logger.info("destroy")
        statsManager.collectWorker.shutdownNow()
        statsManager.sendWorker.shutdownNow()
        statsManager.clearStats()
        (connectionManagerLazy.getValue() as ConnectionManager).cancelAll()
        val eventDispatcher2 = this.eventDispatcher
        // Undoes the dispatcher and state-handler registrations made in init.
        eventDispatcher2.remove(this)
        val applicationStateTracker = this.applicationStateHandler
        applicationStateTracker.stateListeners.unregister(this)
        val globalStateTracker = this.globalStateHandler
        globalStateTracker.globalListeners.unregister(this)
        val databaseHolder = databaseHolderLazy.getValue() as DatabaseHolder
        databaseHolder.close()
    }

    override fun hasAccessToken(): Boolean {
        return localSessionManager.hasAccessToken()
    }

    override fun hasChatFeature(): Boolean {
        return localSessionManager.hasChatFeature()
    }

    /**
     * Pauses the command queue, then disconnects. With a connection state manager, a deauth task
     * carrying the reason and completion handler goes to that manager's executor, and this thread
     * waits on the returned future. Without one, a LogoutCommand is dispatched only if some login
     * trace remains: an in-memory token, a saved session key or a current user. The handler is
     * then called directly on this thread.
     */
    fun deAuthenticateBlocking(reason: DisconnectReason, completionHandler: CompletionHandler) {
        // Paused with true; this method never resumes it.
        this.commandQueue.pause(true)
        val csm = this.connectionStateManager
        Logger.info("Disconnect - connectionStateManager exists:" + (csm != null))
        if (csm != null) {
            val task = DeauthTask(2, csm, reason, completionHandler)
            val future = com.bumptech.glide.c_2.t(csm.executor, task)
            // Blocks until the future completes; get() rethrows a task failure wrapped in an
            // ExecutionException, and the wait is skipped when no future is returned.
            future?.get()
        } else {
            val builder = StringBuilder(">> deAuthenticateBlocking(), reason: ").append(reason).append(", hasSessionKey=")
            val sessionManager = localSessionManager
            builder.append(sessionManager.hasAccessToken())
            builder.append(" hasSavedSessionKey=")
            builder.append(sessionManager.hasSessionKey())
            builder.append(", currentUser=")
            // Logs whether the current user is null, so true here means there is no user.
            builder.append(AppInitializer.getCurrentUser() == null)
            Logger.debug(builder.toString())
            if (sessionManager.hasAccessToken() || sessionManager.hasSessionKey() || AppInitializer.getCurrentUser() != null) {
                val event = LogoutCommand(reason)
                // The dispatcher's listeners include this instance, whose onEvent turns a
                // LogoutCommand into handleLogout.
                this.eventDispatcher.dispatch(event, null, true)
            }
            completionHandler.onComplete()
        }
    }

    /**
     * Dispatcher callback: reacts to logout, connect or disconnect, and login commands, then calls
     * nextDispatch so the command continues to the next listeners.
     */
    override fun onEvent(
        command: Command,
        nextDispatch: () -> Unit
    ) {
        Logger.info("onEvent() called with: command = [$command]")
        // Logout clears the user, drops the connection manager and wipes DB and memory caches.
        if (command is LogoutCommand) {
            handleLogout()
        } else if (command is ConnectedEvent || command == DisconnectedEvent) {
            val csm = this.connectionStateManager
            Logger.debug("handleDisconnect : " + csm?.userId)
            stopLocalCachingJobs(ClearCacheMode.NONE)
        } else if (command is LoginEvent) {
            // Only reconnect logins restart caching here, tagged "Re-" plus the current nanosecond
            // time so their log lines can be told apart.
            if (command is ReconnectCommand) {
                startLocalCachingJobs(null, "Re-" + System.nanoTime())
                // The cached open channels are copied while holding their map's lock, so the
                // checks below run without holding it.
                val openChannels = synchronized(OpenChannel.cachedChannels) {
                    OpenChannel.cachedChannels.values.toList()
                }
                Logger.info("Enter open channels: " + openChannels.size)
                // With local caching on, each open channel is checked first, and every channel
                // whose check threw is then resynced by URL.
                if (AppInitializer.get(true).config.useLocalCache) {
                    val failedChannels = ArrayList<OpenChannel>()
                    for (channel in openChannels) {
                        try {
                            OpenChannelRegistry.check(channel)
                        } catch (e: Exception) {
                            failedChannels.add(channel)
                        }
                    }
                    for (channel in failedChannels) {
                        OpenChannelRegistry.syncByUrl(channel.url)
                    }
                }
            }
            // Runs for every login, reconnect or not; when a push token still needs registering it
            // only logs.
            val tokenStatus = SendbirdPushHelper.tokenStatus
            Logger.info(">> SendbirdPushHelper::retryPendingAction() tokenStatus : $tokenStatus")
            if (tokenStatus.get() === PushTokenStatus.NeedToRegisterPushToken) {
                Logger.info("registerPushToken. handler: null")
            }
        } else if (command is ReconnectEvent) {
        } else if (command is HeartbeatEvent) {
        }
        nextDispatch.invoke()
    }

    override fun refreshSession(code: Int): Future<*> {
        return localSessionManager.refreshSession(code)
    }

    override fun hasSessionKey(): Boolean {
        return localSessionManager.hasSessionKey()
    }

    /**
     * Casts the lazily built value on each read; the first read builds it.
     */
    val requestQueue: RequestQueue
        get() = requestQueueLazy.getValue() as RequestQueue

    val statsManager: StatsManager
        get() = statsManagerLazy.getValue() as StatsManager

    /**
     * Empties the user id and session key, destroys and forgets the connection manager, then
     * clears caches in DB_AND_MEMORY mode. The push-storage clear at the end runs after the one
     * inside stopLocalCachingJobs that restores the changelog timestamp.
     */
    fun handleLogout() {
        Logger.debug("handleLogout()")
        dialogClickListener.userId = ""
        dialogClickListener.sessionKey = null
        // The field is a var, so it is read into a local and null-checked again before use.
        if (connectionStateManager != null) {
            Logger.debug("destroy CSM: " + connectionStateManager)
            val csm = connectionStateManager
            if (csm != null) {
                eventDispatcher.remove(csm)
                csm.destroy()
            }
            connectionStateManager = null
        }
        stopLocalCachingJobs(ClearCacheMode.DB_AND_MEMORY)
        PreferenceUtils.clear(PushStorage.instance)
    }

    /**
     * Opens the chat database once per channel store. Under the store's lock, the first call
     * creates a helper, builds channel and message DAOs over its writable and readable handles,
     * and marks the store open; later calls only log. Both paths count down the CountDownLatch
     * held in taggedHolder.second, so a thread waiting on it is released either way.
     */
    fun openDatabase(
        context: Context,
        taggedHolder: TaggedHolder
    ) {
        val channelCache = channelEventHandler.getChannelCache()
        val channelStore = channelCache.channelStore
        // The lock keeps two concurrent callers from both seeing opened as false and each creating
        // a helper.
        synchronized(channelStore) {
            Logger.logCategory(LogCategory.DB, ">> DB::open(), isOpened: " + channelStore.opened)
            Logger.info(">> SendbirdChat database onStarted")
            if (!channelStore.opened) {
                val helper = ChatDatabaseHelper(context, taggedHolder)
                val wDb = helper.writableDatabase
                val rDb = helper.readableDatabase
                // Both DAOs share the same pair of database handles.
                channelStore.channelDao = ChannelDaoImpl(wDb, rDb)
                channelStore.messageDao = MessageDaoImpl(wDb, rDb)
                channelStore.dbHelper = helper
                channelStore.opened = true
                Logger.info(">> SendbirdChat database onCompleted")
                (taggedHolder.second as CountDownLatch).countDown()
            } else {
                Logger.logCategory(LogCategory.DB, "++ database is already opened")
                Logger.info(">> SendbirdChat database onCompleted")
                (taggedHolder.second as CountDownLatch).countDown()
            }
        }
    }

    /**
     * Saves the API host when there is both a user and a host. With local caching off, the result
     * handler is called at once on the caller's thread. With it on, a task built from the user,
     * exception, connect id and handler is passed on together with dbTaskExecutor. If that
     * hand-off throws, the error is logged and the handler gets the original user and exception.
     */
    fun setupLocalCachingDataAndNotify(
        user: User?,
        apiHost: String?,
        sdkException: SendbirdException?,
        connectId: String,
        resultHandler: CachingCallback?
    ) {
        Logger.info(CommonUtils.concatThree("[", connectId, "] >> setupLocalCachingDataAndNotify(). useLocalCaching: %s, e: %s"), dialogClickListener.useLocalCache.get(), Log.getStackTraceString(sdkException))
        if (user != null && apiHost != null) {
            PreferenceUtils.putString(PushStorage.config, "KEY_CURRENT_API_HOST", apiHost)
        }
        if (!dialogClickListener.useLocalCache.get()) {
            resultHandler?.onResult(user, sdkException)
            return
        }
        try {
            val task = s_2(this, sdkException, connectId, resultHandler, user, 1)
            com.bumptech.glide.c_2.t(dbTaskExecutor, task)
        } catch (sdkException2: Exception) {
            Logger.error(sdkException2)
            resultHandler?.onResult(user, sdkException)
        }
    }

    /**
     * Starts local-cache work for a connection, and returns at once when caching is off or the
     * user is logged out. The first run (isRunning false) loads channels from the DB, sets the
     * sync base to now, requeues pending messages for the auto-resender and trims an oversized DB.
     * isRunning stays true until a memory clear, so later calls skip that block. Sync managers and
     * the auto-resender start only when exception is null.
     */
    fun startLocalCachingJobs(exception: SendbirdException?, connectId: String) {
        Logger.debug("[" + connectId + "] startLocalCachingJobs(), exception: " + exception + ", useLocalCache: " + dialogClickListener.useLocalCache.get() + ", isLoggedOut: " + dialogClickListener.isLoggedOut())
        Logger.info("[${connectId}] startLocalCachingJobs(), exception: ${Log.getStackTraceString(exception)}")
        if (!dialogClickListener.useLocalCache.get()) {
            return
        }
        if (dialogClickListener.isLoggedOut()) {
            return
        }
        val channelEventHandler = this.channelEventHandler
        Logger.debug("[" + connectId + "] startLocalCachingJobs(), exception: " + exception)
        Logger.error(exception)
        if (!channelEventHandler.isRunning.get()) {
            Logger.info(CommonUtils.concatThree("[", connectId, "] loading from db"))
            channelEventHandler.getChannelCache().loadFromDb()
            channelEventHandler.getChannelCache().setSyncBase(channelEventHandler.sdkContext.getNowMillis())
            val worker = channelEventHandler.getUserCache().worker
            if (worker != null) {
                // Pending messages read from the channel queries are added back to the resender
                // queue so the resender started below finds them.
                val list = worker.channelHandler.getChannelCache().channelQueries.listPending()
                worker.queue.addAll(list)
            }
            // Set before the size check, so any later call skips the loading block even if
            // trimming below throws.
            channelEventHandler.isRunning.set(true)
            val channelCache = channelEventHandler.getChannelCache()
            // Trimming runs under the channel cache's lock, and closed marks that emptying is in
            // progress.
            synchronized(channelCache) {
                val appContext = channelCache.context.appConfig.appContext
                var dbSize = appContext.getDatabasePath("sendbird_master.db").length()
                Logger.debug("reduceDbSizeIfExceedsMaxSize. dbSize: " + dbSize + ", maxDbSizeB: " + channelCache.maxChunkBytes + ", emptying: " + channelCache.closed.get())
                // Example: a 120 MB file against a maxChunkBytes of 100 MB starts trimming, while
                // a 90 MB file does not.
                if (!channelCache.closed.get() && dbSize > channelCache.maxChunkBytes) {
                    channelCache.closed.set(true)
                    val dbCacheLimit = channelCache.context.appConfig.dbCacheLimit
                    Logger.debug("emptying the db. currentSize: " + dbSize + ", maxSize set: " + dbCacheLimit.maxSizeMb + "MB, order: " + dbCacheLimit.order)
                    try {
                        // Deletion order comes from the comparator in pendingQueue, or for CUSTOM
                        // from the configured comparator when one is set.
                        val pendingQueue = when (dbCacheLimit.order) {
                            ChannelOrder.MESSAGE_COLLECTION_ACCESSED_AT -> channelCache.pendingQueue
                            ChannelOrder.CUSTOM -> dbCacheLimit.customComparator ?: channelCache.pendingQueue
                        }
                        val channelCounts = ArrayList<ChannelMessageCount>()
                        for (channel in channelCache.channelCache.allChannels) {
                            channelCounts.add(ChannelMessageCount(channel, channelCache.channelQueries.countMessages(channel.url, SendingStatus.SUCCEEDED)))
                        }
                        // Channels with zero succeeded messages are skipped, since deletion
                        // removes only succeeded messages.
                        val withMessages = ArrayList<ChannelMessageCount>()
                        for (count in channelCounts) {
                            if (count.messageCount > 0) {
                                withMessages.add(count)
                            }
                        }
                        val sorted = withMessages.sortedWith(pendingQueue).toMutableList()
                        Logger.debug("total channels: " + channelCache.channelCache.allChannels.size + ", channels sorted to deletion: " + sorted.size)
                        if (!sorted.isEmpty()) {
                            val deletedChannels = ArrayList<ChannelMessageCount>()
                            // Deletes one channel's succeeded messages at a time in sorted order
                            // until the size fits or channels run out. Example: with a 100 MB
                            // limit, deleting a channel from 120 MB leaves 105 MB, so the next
                            // channel goes too; if that frees 8 MB, the loop ends at 97 MB.
                            while (dbSize > channelCache.maxChunkBytes && !sorted.isEmpty()) {
                                val chm = if (sorted.isEmpty()) null else sorted.removeAt(0)
                                if (chm == null) {
                                    continue
                                }
                                Logger.debug("deleting messages in channel: " + chm.channel.url + ". messageCount: " + chm.messageCount)
                                deletedChannels.add(chm)
                                val deleted = channelCache.deleteChannels(listOf(chm.channel.url), SendingStatus.SUCCEEDED)
                                // When the file size can be read it is measured again. Otherwise
                                // the returned deleted amount is subtracted as an estimate and
                                // floored at zero; for example, 5 MB minus an estimated 7 MB gives
                                // 0, which ends the loop.
                                if (channelCache.channelQueries.isFileSizeAvailable()) {
                                    val appContext3 = channelCache.context.appConfig.appContext
                                    dbSize = appContext3.getDatabasePath("sendbird_master.db").length()
                                } else {
                                    dbSize -= deleted
                                    Logger.debug("deletedSize: " + deleted + ", estimatedReducedSize: " + dbSize)
                                    if (dbSize < 0L) {
                                        dbSize = 0L
                                    }
                                }
                                Logger.debug("dbSize after deleting channel ${chm.channel.url}: $dbSize")
                            }
                            val appContext4 = channelCache.context.appConfig.appContext
                            // Logs the measured file size, which can differ from the estimate the
                            // loop used.
                            Logger.debug("dbSize after all deletion: " + appContext4.getDatabasePath("sendbird_master.db").length() + "B, deleted channels(" + deletedChannels.size + "): " + deletedChannels)
                        }
                    } finally {
                        // Runs even when deletion throws, so the emptying flag is reset and the
                        // cache is flushed.
                        channelCache.closed.set(false)
                        channelCache.flushCache()
                    }
                }
            }
        }
        // After a failed connection the cache is loaded, but neither sync nor resending is
        // started.
        if (exception == null) {
            channelEventHandler.getChannelCache().startSyncManagers()
            channelEventHandler.getChannelCache().flushCache()
            val userCache = channelEventHandler.getUserCache()
            Logger.info("startAutoResender() called. auto resender exists: " + (userCache.worker != null))
            val worker2 = userCache.worker
            if (worker2 != null) {
                synchronized(worker2) {
                    // The running flag is set under the worker's lock, the same lock
                    // stopLocalCachingJobs holds while clearing it.
                    Logger.log(LogCategory.AUTO_RESENDER, "onConnected")
                    worker2.running.set(true)
                    worker2.start()
                }
            }
        }
    }

    /**
     * Every mode first stops the auto-resender, cancelling its futures with interruption and
     * clearing that list. MEMORY_ONLY and DB_AND_MEMORY then empty memory and reset isRunning, so
     * the next start reloads from the DB. DB_ONLY and DB_AND_MEMORY stop sync, pass pending
     * messages to a deferred task, clear the resender queue and DB caches, and wipe push storage.
     * NONE does only the first step.
     */
    fun stopLocalCachingJobs(cacheScope: ClearCacheMode) {
        Logger.debug("stopLocalCachingJobs(), clearCache: $cacheScope")
        val channelEventHandler = this.channelEventHandler
        Logger.debug("stopLocalCachingJobs() clearCache=$cacheScope")
        val userCache = channelEventHandler.getUserCache()
        val worker = userCache.worker
        if (worker != null) {
            synchronized(worker) {
                Logger.log(LogCategory.AUTO_RESENDER, "onDisconnected")
                worker.running.set(false)
                for (future in worker.futures) {
                    future.cancel(true)
                }
                worker.futures.clear()
            }
        }
        if (cacheScope == ClearCacheMode.MEMORY_ONLY || cacheScope == ClearCacheMode.DB_AND_MEMORY) {
            channelEventHandler.getChannelCache().clearMemory()
            channelEventHandler.isRunning.set(false)
        }
        if (cacheScope == ClearCacheMode.DB_ONLY || cacheScope == ClearCacheMode.DB_AND_MEMORY) {
            val channelCache = channelEventHandler.getChannelCache()
            Logger.info("stopSyncManagers() called")
            channelCache.stopSyncManagers()
            channelCache.clearSyncState()
            val userCache2 = channelEventHandler.getUserCache()
            val worker2 = userCache2.worker
            if (worker2 != null) {
                // The worker lock is taken again because this branch also drains the queue; any
                // futures added since the first pass are cancelled too.
                synchronized(worker2) {
                    Logger.log(LogCategory.AUTO_RESENDER, "clearAll")
                    for (future in worker2.futures) {
                        future.cancel(true)
                    }
                    worker2.futures.clear()
                    val handler = worker2.channelHandler
                    // The queue is copied with toList and filtered before being cleared, so the
                    // deferred task works on its own list.
                    val msgList = handler.getChannelCache().filterPending(worker2.queue.toList())
                    handler.enqueueDeferred(TaskListLambda(9, msgList))
                    worker2.queue.clear()
                }
            }
            Logger.info("clearing db caches.")
            channelEventHandler.getChannelCache().clearDbCaches()
            val storage = PushStorage.instance
            val pref = storage.getPreferences()
            // The changelog base timestamp survives the wipe: it is read if the key exists,
            // storage is cleared, and then the value is written back. Example: a stored 1000 is
            // restored as 1000, while an absent key leaves nothing written.
            var changelogBaseTs: Long? = null
            if (pref != null && pref.contains("KEY_CHANGELOG_BASE_TS")) {
                changelogBaseTs = pref.getLong("KEY_CHANGELOG_BASE_TS", 0L)
            }
            PreferenceUtils.clear(storage)
            if (changelogBaseTs != null) {
                val pref2 = storage.getPreferences()
                if (pref2 != null) {
                    // Each step of the write is null-checked, so missing preferences or a missing
                    // editor means the timestamp is not written back.
                    val editor = pref2.edit()
                    if (editor != null) {
                        val putLong = editor.putLong("KEY_CHANGELOG_BASE_TS", changelogBaseTs)
                        if (putLong != null) {
                            putLong.apply()
                        }
                    }
                }
            }
        }
    }
}
