/*
 * Drives a connection state machine: the current ConnectionState sits in an atomic reference, and
 * changeState swaps it, lets the old state clean up, starts the new one and dispatches a matching
 * connection event. Lifecycle commands, timer ticks and socket callbacks are turned into
 * ManagerTask callbacks on the current state and handed with executor to c_2.g. tryConnect and
 * tryReconnect open the socket and remember its id, which WebSocketListener uses to drop callbacks
 * from older sockets. connectionStats is locked while an attempt's url and start time are set and
 * again when the result is reported as a WebSocketConnectionStat. destroy unregisters,
 * disconnects, and shuts down the executors and timers.
 */
package app.connection

import app.chat.listener.CachingCallback
import app.common.AuthrizedPath
import app.common.LoadRequest
import app.common.RepeatingTimer
import app.connection.state.ConnectingState
import app.connection.state.ConnectionState
import app.connection.state.IdleState
import app.connection.state.InitializedState
import app.connection.state.InternalDisconnectedState
import app.connection.state.LoginState
import app.connection.state.LogoutState
import app.connection.state.ReconnectingState
import app.dispatcher.ConnectionListener
import app.dispatcher.EventDispatcher
import app.event.ConnectEvent
import app.event.ConnectedEvent
import app.event.ConnectionEvent
import app.event.DisconnectedEvent
import app.event.LoginEvent
import app.event.LogoutCommand
import app.event.NetworkEvent
import app.event.ReconnectCommand
import com.sendbird.android.exception.SendbirdException
import app.feature.StatsManager
import app.lifecycle.BackgroundCommand
import app.lifecycle.NetworkChangedCommand
import app.lifecycle.ResumeCommand
import app.lifecycle.StartCommand
import app.logging.LogCategory
import app.logging.Logger
import app.network.connect.NetworkHandler
import app.ping.PingTask
import app.ping.Pinger
import app.protocol.Command
import app.support.CommonUtils
import app.support.FlexibleWrapper
import app.support.FunctionRunnable
import app.support.ManagerRunnable
import app.support.TaskRunner
import app.sync.connect.ChannelContext
import app.sync.connect.PingConfig
import app.sync.connect.SessionProvider
import app.util.StatUrls
import app.util.formatMillis
import com.bumptech.glide.c_2
import com.sendbird.android.internal.stats.WebSocketConnectionStat
import command.ConnectionCommand
import command.ConnectionErrorCommand
import command.LoginCommand
import session.SessionManagerImpl
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * State machine responsible for feeding inputs to the [ConnectionState]
 */
internal class ConnectionStateManager(
    @JvmField val sendbirdContext: ChannelContext, val userId: String, val eventDispatcher: EventDispatcher,
    @JvmField val wsClient: NetworkHandler, val currentUserManager: SessionManagerImpl,
    val sessionInterface: SessionProvider, statCollector: StatsManager, @JvmField val broadcaster: FlexibleWrapper
) : ConnectionListener {

    /**
     * Starts at InitializedState and is read by each ManagerTask when it runs, so a queued task
     * acts on whatever state is current at that moment, not the state at the time it was queued.
     */
    @JvmField
    val state: AtomicReference<ConnectionState> = AtomicReference(InitializedState)
    /**
     * Passed with every ManagerTask, TaskRunner and ManagerRunnable to c_2.g, both here and in
     * TimerCallback and WebSocketListener.
     */
    val executor: ExecutorService = CommonUtils.newSingleThreadExecutor("csm-e")
    /**
     * Used only by executeOnHeartbeat, which keeps heartbeat work on its own thread instead of the
     * state executor.
     */
    val heartbeatExecutor: ExecutorService = CommonUtils.newSingleThreadExecutor("csm-he")

    /**
     * A class for collecting and tracking important information during
     * the connection process, such as a connection url and response time.
     */
    val connectionStats: ConnectionStats = ConnectionStats(sendbirdContext, statCollector)

    /**
     * connect() writes the token and host URL here, and each tryConnect and tryReconnect reads the
     * URL from it.
     */
    val connectionData = ConnectionManagerData()
    /**
     * Registered with wsClient in init and removed in destroy.
     */
    val listener = WebSocketListener(this)

    /**
     * Timer for the current state's timeout; startStateTimer replaces it, and stopStateTimer and
     * destroy clear it.
     */
    @JvmField
    var stateTimer: RepeatingTimer? = null

    /**
     * Pending background timer created by a BackgroundCommand; a ResumeCommand cancels and clears
     * it, so a quick resume stops the delayed onBackground.
     */
    @JvmField
    var unit: RepeatingTimer? = null
    /**
     * Id returned by the latest wsClient.connect; socket callbacks that carry any other id are
     * discarded.
     */
    var webSocketId: String? = null

    init {
        this.wsClient.addListener(listener)
    }

    /**
     * A move to a state with the same name is ignored, so cleanup, connect and dispatch do not run
     * again. Otherwise loggedIn is set to whether the target is a LoginState, the reference is
     * swapped, the old state runs cleanup and the new one runs connect, at most one event chosen
     * by the target's type is dispatched, and onClose on the new state runs last.
     */
    fun changeState(destination: ConnectionState) {
        val current = state.get()
        Logger.debug("changeState(current: $current, destination: $destination)")
        if (current!!.getStateName() == destination.getStateName()) return
        val isLogin = destination is LoginState
        sendbirdContext.loggedIn.set(isLogin)
        val previous = state.getAndSet(destination)
        previous.cleanup(this)
        destination.connect(this)
        if (destination is ConnectingState) {
            val event: ConnectionEvent = ConnectEvent(userId, connectionData.authToken)
            // The flags follow the event's type: includeAck is true for logout, disconnected,
            // connect, login and reconnect events, and includeAll only for connect, login and
            // reconnect, so a ConnectEvent goes out with both flags true.
            val includeAck = (event is LogoutCommand || event is DisconnectedEvent || event is ConnectEvent
                    || event is LoginEvent || event is ReconnectCommand)
            val includeAll = (event is ConnectEvent || event is LoginEvent || event is ReconnectCommand)
            eventDispatcher.dispatch(event, this, includeAck, includeAll)
        } else if (isLogin) {
            // On entering LoginState, a LoginEvent is sent only when coming from ConnectingState
            // and a ReconnectCommand only when coming from ReconnectingState; coming from any
            // other state, no event is sent.
            if (current is ConnectingState) {
                val event: ConnectionEvent = LoginEvent((destination as LoginState).command)
                val includeAck = (event is LogoutCommand || event is DisconnectedEvent || event is ConnectEvent
                        || event is LoginEvent || event is ReconnectCommand)
                val includeAll = (event is ConnectEvent || event is LoginEvent || event is ReconnectCommand)
                eventDispatcher.dispatch(event, this, includeAck, includeAll)
            } else if (current is ReconnectingState) {
                val event: ConnectionEvent = ReconnectCommand((destination as LoginState).command)
                val includeAck = (event is LogoutCommand || event is DisconnectedEvent || event is ConnectEvent
                        || event is LoginEvent || event is ReconnectCommand)
                val includeAll = (event is ConnectEvent || event is LoginEvent || event is ReconnectCommand)
                eventDispatcher.dispatch(event, this, includeAck, includeAll)
            }
        } else if (destination is InternalDisconnectedState) {
            val event: ConnectionEvent = ConnectedEvent(destination.cause)
            val includeAck = (event is LogoutCommand || event is DisconnectedEvent || event is ConnectEvent
                    || event is LoginEvent || event is ReconnectCommand)
            val includeAll = (event is ConnectEvent || event is LoginEvent || event is ReconnectCommand)
            eventDispatcher.dispatch(event, this, includeAck, includeAll)
        } else if (destination is IdleState) {
            // DisconnectedEvent matches the includeAck check, so it is always dispatched with
            // includeAck true.
            val event: ConnectionEvent = DisconnectedEvent
            val includeAck = (event is LogoutCommand || event is DisconnectedEvent || event is ConnectEvent
                    || event is LoginEvent || event is ReconnectCommand)
            val includeAll = (event is ConnectEvent || event is LoginEvent || event is ReconnectCommand)
            eventDispatcher.dispatch(event, this, includeAck, includeAll)
        } else if (destination is ReconnectingState) {
            val event: ConnectionEvent = NetworkEvent(destination.lazyCallNotAllowed)
            val includeAck = (event is LogoutCommand || event is DisconnectedEvent || event is ConnectEvent
                    || event is LoginEvent || event is ReconnectCommand)
            val includeAll = (event is ConnectEvent || event is LoginEvent || event is ReconnectCommand)
            eventDispatcher.dispatch(event, this, includeAck, includeAll)
        } else if (destination is LogoutState) {
            val event: ConnectionEvent = LogoutCommand(destination.reason)
            val includeAck = (event is LogoutCommand || event is DisconnectedEvent || event is ConnectEvent
                    || event is LoginEvent || event is ReconnectCommand)
            val includeAll = (event is ConnectEvent || event is LoginEvent || event is ReconnectCommand)
            eventDispatcher.dispatch(event, this, includeAck, includeAll)
        }
        // Called after the event is dispatched, as the last step of every transition that is not
        // skipped.
        destination.onClose(this)
    }

    @Synchronized
    fun connect(token: String?, startUrl: String?, connectId: String, callback: CachingCallback?) {
        connectionData.authToken = token
        connectionData.wsHostUrl = startUrl
        c_2.g(executor, TaskRunner(5, this, connectId, callback))
    }

    /**
     * Unregisters from the dispatcher and removes the socket listener before disconnecting, then
     * shuts down both executors and cancels and clears both timers. shutdown lets tasks already
     * queued finish but refuses new ones.
     */
    fun destroy() {
        Logger.warning("ConnectionStateManager destroy called")
        eventDispatcher.unregister(this)
        wsClient.removeListener(listener)
        wsClient.disconnect()
        executor.shutdown()
        heartbeatExecutor.shutdown()
        stateTimer?.cancel(true)
        stateTimer = null
        unit?.cancel(true)
        unit = null
    }

    /**
     * Treats the ping config values as seconds: an initialDelay of 15 and an idleTimeout of 60
     * give (15 + 60) * 1000 = 75000 ms.
     */
    val pingIntervalMillis: Long
        get() {
            val config: PingConfig = sendbirdContext.pingConfig
            return (config.initialDelay + config.idleTimeout) * 1000L
        }

    fun executeOnHeartbeat(task: () -> Unit) {
        heartbeatExecutor.execute(
            FunctionRunnable(task, 12)
        )
    }

    /**
     * Locks the pinger so that concurrent starts cannot both install timers. Any existing timer is
     * cancelled with false and the pinger is reset, then a new PingTask timer is installed and
     * started at once with startNow, unlike the state and background timers, which use start().
     */
    fun startPinger() {
        val pinger: Pinger = wsClient.pinger
        synchronized(pinger) {
            Logger.log(LogCategory.PINGER, "[Pinger] start()")
            pinger.running.set(true)
            val t: RepeatingTimer? = pinger.timer
            if (t != null) {
                t.cancel(false)
                pinger.reset()
            }
            val timer = RepeatingTimer(
                "c-ping",
                0L,
                pinger.interval,
                true,
                PingTask(pinger, 0),
                null)
            pinger.timer = timer
            timer.startNow()
        }
    }

    /**
     * Every command ends with action.invoke(), including commands that match none of the branches,
     * and it runs only after the branch has handed its work on.
     */
    override fun handleCommand(command: Command, action: (() -> Unit)) {
        if (command is ConnectionCommand) {
            // Locks the same ConnectionStats monitor that tryConnect, tryReconnect and the
            // @Synchronized recordError use, so a report cannot read a half-updated url and start
            // time.
            synchronized(connectionStats) {
                // An elapsed time of -1 means no start time was recorded. For example, a start at
                // 1000 and a command at 1350 give 350. The start time is zeroed after the report,
                // so a second command for the same attempt reports -1.
                val elapsed = if (connectionStats.connectTimeMillis == 0L) -1L
                else System.currentTimeMillis() - connectionStats.connectTimeMillis
                val login: Boolean = command is LoginCommand
                // Status code and message are filled in only for a ConnectionErrorCommand and stay
                // null for other connection commands such as LoginCommand.
                val errorCommand = command as? ConnectionErrorCommand
                val statusCode: Int? = errorCommand?.error?.code
                val message: String? = errorCommand?.error?.message
                // These casts hold because this manager builds connectionStats with the
                // ChannelContext and StatsManager constructor, and tryConnect stores a String?
                // url.
                val hostUrl = StatUrls.hostUrl(
                    connectionStats.url as String?,
                    (connectionStats.context as ChannelContext).appInfo.appId
                )
                val stat = WebSocketConnectionStat(hostUrl, login, elapsed, statusCode, message)
                connectionStats.connectTimeMillis = 0L
                (connectionStats.statCollector as StatsManager).appendStat(stat)
            }
            c_2.g(executor, ManagerRunnable(18, this, command))
        } else if (command is ResumeCommand) {
            // A resume cancels any pending background timer so that the delayed onBackground never
            // fires, then queues onResume.
            val resumeTimer: RepeatingTimer? = this.unit
            resumeTimer?.cancel(true)
            this.unit = null
            val task = ManagerTask(this, 2)
            c_2.g(executor, task)
        } else if (command is BackgroundCommand) {
            // The pinger is started on backgrounding only when the state is LoginState.
            if (state.get() is LoginState) {
                startPinger()
            }
            val timeout: Long = sendbirdContext.options.backgroundDelayMillis
            // The delay is backgroundDelayMillis minus 500: a value of 3000 gives a 2500 ms timer
            // whose tick queues onBackground, while a value of 500 or less queues onBackground
            // immediately.
            val adjusted = timeout - 500L
            if (adjusted > 0L) {
                val delay: Long = Math.max(adjusted, 0L)
                val config =
                    RepeatingTimer("csm-bcd", delay, delay, false, TimerCallback(this, 1), null)
                this.unit = config
                config.start()
            } else {
                val config = ManagerTask(this, 4)
                c_2.g(this.executor, config)
            }
        } else if (command is NetworkChangedCommand) {
            // Queues onNetworkChanged, which reads sendbirdContext.networkStatus when the task
            // runs, not when the command arrives.
            val taskRunner: ManagerTask = ManagerTask(this, 3)
            c_2.g(executor, taskRunner)
        } else if (command is StartCommand) {
            val taskRunner = ManagerTask(this, 0)
            c_2.g(executor, taskRunner)
        }
        action.invoke()
    }

    /**
     * Restarts the state timer; when it fires, [ConnectionState.onTimeout] runs on the current state.
     */
    fun startStateTimer(delay: Long) {
        Logger.warning("[" + state.get()!!.getStateName() + "] startStateTimer(delay: " + formatMillis(delay) + ")")
        // Any earlier timer is cancelled first, so at most one state timer created here is
        // pending; its TimerCallback kind 0 queues ManagerTask kind 5.
        stateTimer?.cancel(true)
        stateTimer = RepeatingTimer(
            "csm-sst",
            delay,
            delay,
            false,
            TimerCallback(this, 0),
            null
        )
        stateTimer!!.start()
    }

    fun stopStateTimer() {
        Logger.warning("[" + state.get()!!.getStateName() + "] stopStateTimer()")
        stateTimer?.cancel(true)
        stateTimer = null
    }

    /**
     * Records the url and start time under the stats lock before connecting, so the elapsed time
     * later reported by handleCommand or recordError covers the whole attempt.
     */
    @Throws(SendbirdException::class)
    fun tryConnect() {
        Logger.debug("tryConnect")
        val currentUrl = connectionData.wsHostUrl
        synchronized(connectionStats) {
            connectionStats.url = currentUrl
            connectionStats.connectTimeMillis = System.currentTimeMillis()
        }
        // The returned id becomes webSocketId, and from then on WebSocketListener ignores
        // callbacks that carry any other socket id.
        webSocketId = wsClient.connect(AuthrizedPath(Pair(userId, connectionData.authToken)), connectionData.wsHostUrl)
        Logger.warning("tryConnect. currentWebsSocketId: $webSocketId")
    }

    fun tryDisconnect() {
        Logger.debug("tryDisconnect")
        wsClient.disconnect()
    }

    /**
     * Resumes with the stored session key rather than the user id and token. A null or empty key
     * throws SendbirdException 800110 before any stats are touched or any socket call is made.
     */
    @Throws(SendbirdException::class)
    fun tryReconnect() {
        val key = sessionInterface.getSessionKey()
        val hasSessionKey = !key.isNullOrEmpty()
        Logger.debug("tryReconnect. hasSessionKey: $hasSessionKey.")
        if (key.isNullOrEmpty()) throw SendbirdException(
            "Can't reconnect() without a session key. Try connect() first.",
            800110
        )
        val currentUrl = connectionData.wsHostUrl
        synchronized(connectionStats) {
            connectionStats.url = currentUrl
            connectionStats.connectTimeMillis = System.currentTimeMillis()
        }
        webSocketId = wsClient.connect(LoadRequest(key), connectionData.wsHostUrl)
    }
}
