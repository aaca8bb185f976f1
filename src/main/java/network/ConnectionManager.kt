/*
 * Turns inbound socket frames into typed commands and sends HTTP requests. It registers itself as
 * a socket listener in its constructor. Each frame is parsed by a four-character opcode, and any
 * internal event is dispatched. The command is then matched against pending requests in a
 * RequestAckMap; if unmatched, it goes to the EventDispatcher when the app is in the foreground or
 * the command is a ConnectionCommand. Socket close or error fails pending requests that require an
 * ack and evicts connections. cancelAll cancels queued and running calls on every connection, then
 * fails all pending requests. send picks a connection entry by the request's okHttpType and issues
 * a GET, PUT, POST or DELETE.
 */
package network

import api.ApiRequest
import api.CommandType
import api.GetRequest
import api.PostRequest
import api.PutRequest
import app.booking.chat.SwitchLambda
import app.camera.ConfigHolder
import app.network.connect.NetworkHandler
import app.network.connect.SocketEventListener
import cancellable.CancellablePostRequest
import checks.Checks
import com.google.android.gms.internal.measurement.H1_2
import command.ChannelCommand
import command.ConnectionCommand
import command.DeletedMessageCommand
import command.DeliveryCommand
import command.ErrorCodeCommand
import command.ErrorCommand
import command.LoginCommand
import command.MemberCountCommand
import command.NewMessageCommand
import command.PollUpdateCommand
import command.PollVoteCommand
import command.ReactionCommand
import command.ReadCommand
import command.ReadStatusCommand
import command.SystemEventCommand
import command.ThreadInfoCommand
import command.UpdatedMessageCommand
import command.UserEvent
import core.ApiError
import core.ApiSuccess
import core.Checkpoints
import encoding.UrlEncoder
import events.EventDispatcher
import exception.ChannelException
import exception.ChatException
import http.ConnectionEntry
import com.google.gson.JsonObject
import logging.LogCategory
import logging.LogLevel
import logging.Logger
import requests.DeleteRequest
import app.sync.connect.ChannelContext

class ConnectionManager(
    context: ChannelContext,
    apiClient: ApiClient,
    wsClient: NetworkHandler,
    eventDispatcher: EventDispatcher,
    contextHolder: ConfigHolder
) : SocketEventListener {

    private val context: ChannelContext = context
    private val apiClient: ApiClient = apiClient
    private val wsClient: NetworkHandler = wsClient
    private val eventDispatcher: EventDispatcher = eventDispatcher
    private val contextHolder: ConfigHolder = contextHolder

    init {
        Checkpoints.mark("cr1")
        // Subscribes this object to onOpened, onClosed, onMessage and onError callbacks from the
        // socket client.
        wsClient.addListener(this)
        Checkpoints.mark("cr2")
    }

    /**
     * Built on first access by SwitchLambda mode 26; getAckMap casts the result, so that lambda
     * must produce a RequestAckMap.
     */
    private val ackMap = lazy(SwitchLambda(this, 26))

    fun getAckMap(): RequestAckMap {
        return (ackMap.value as RequestAckMap)
    }

    override fun onOpened(str: String) {
    }

    override fun onClosed(str: String, z: Boolean, e: ChatException) {
        // Close and error share the same cleanup: only requests with requiresAck set are failed,
        // then connection eviction starts on a separate thread.
        getAckMap().failAllOnDisconnect()
        apiClient.evictAllConnections()
    }

    override fun onMessage(str: String, str2: String) {

        val holder: ConfigHolder = contextHolder
        // The first four characters carry the command type, the rest is its payload.
        val opcode: String = str2.take(4)
        // takeLast(length - 4) keeps everything after the opcode, e.g. a frame "MESG{...}" gives
        // opcode "MESG" and payload "{...}".
        val payload: String = str2.takeLast(str2.length - 4)
        var channelCommand: ChannelCommand? = null
        // Parsers that need a context receive the holder's context, not the constructor's context
        // field.
        val parseContext = holder.context as ChannelContext
        // Any exception thrown by a parser is logged and leaves channelCommand null, so the frame
        // is then dropped.
        try {
            if (opcode == CommandType.LOGI.name) {
                channelCommand = Checks.parseLoginCommand(parseContext, payload)
            } else if (opcode == CommandType.READ.name) {
                // A READ payload containing the quoted key "req_id" becomes ReadCommand mode 0;
                // any other READ payload becomes a ReadStatusCommand.
                channelCommand = if (payload.contains("\"req_id\"", false)) ReadCommand(payload, 0) else ReadStatusCommand(parseContext, payload)
            } else if (opcode == CommandType.SYEV.name) {
                channelCommand = SystemEventCommand(parseContext, payload)
            } else if (opcode == CommandType.DLVR.name) {
                channelCommand = DeliveryCommand(CommandType.DLVR, payload, false)
            } else if (opcode == CommandType.EXPR.name) {
                channelCommand = ErrorCodeCommand(payload)
            } else if (opcode == CommandType.MESG.name) {
                channelCommand = NewMessageCommand(CommandType.MESG, payload, false)
            } else if (opcode == CommandType.FILE.name) {
                channelCommand = NewMessageCommand(CommandType.FILE, payload, false)
            } else if (opcode == CommandType.BRDM.name) {
                channelCommand = NewMessageCommand(CommandType.BRDM, payload, false)
            } else if (opcode == CommandType.ADMM.name) {
                channelCommand = NewMessageCommand(CommandType.ADMM, payload, false)
            } else if (opcode == CommandType.MEDI.name) {
                channelCommand = UpdatedMessageCommand(CommandType.MEDI, payload)
            } else if (opcode == CommandType.FEDI.name) {
                channelCommand = UpdatedMessageCommand(CommandType.FEDI, payload)
            } else if (opcode == CommandType.AEDI.name) {
                channelCommand = UpdatedMessageCommand(CommandType.AEDI, payload)
            } else if (opcode == CommandType.MRCT.name) {
                channelCommand = ReactionCommand(payload)
            } else if (opcode == CommandType.DELM.name) {
                channelCommand = DeletedMessageCommand(payload)
            } else if (opcode == CommandType.MTHD.name) {
                channelCommand = ThreadInfoCommand(parseContext, payload)
            } else if (opcode == CommandType.EROR.name) {
                channelCommand = ErrorCommand(payload)
            } else if (opcode == CommandType.USEV.name) {
                channelCommand = UserEvent(parseContext, payload)
            } else if (opcode == CommandType.ENTR.name) {
                // ENTR and EXIT reuse ReadCommand, with modes 1 and 2.
                channelCommand = ReadCommand(payload, 1)
            } else if (opcode == CommandType.EXIT.name) {
                channelCommand = ReadCommand(payload, 2)
            } else if (opcode == CommandType.MCNT.name) {
                channelCommand = MemberCountCommand(payload)
            } else if (opcode == CommandType.PEDI.name) {
                channelCommand = PollUpdateCommand(payload)
            } else if (opcode == CommandType.VOTE.name) {
                channelCommand = PollVoteCommand(CommandType.VOTE, payload, false)
            } else {
                // Unknown opcodes log the opcode at debug level and the whole frame at verbose
                // level, and leave channelCommand null.
                Logger.debug("Discard a command: " + opcode)
                Logger.verbose("Discard a command: " + str2)
            }
        } catch (e: Exception) {
            Logger.error(e)
        }

        val cmd = channelCommand

        if (cmd != null) {
            // The internal event goes through the holder's dispatcher before ack matching,
            // regardless of whether the command later reaches eventDispatcher.
            val userEvent = cmd.internalEvent
            if (userEvent != null) {
                (holder.dispatcher as EventDispatcher).dispatch(userEvent)
            }
        }
        if (cmd == null) {
            return
        }

        val type = cmd.commandType
        val msg = "Recv: " + type.name + cmd.payload
        Logger.debug(msg)

        // For LoginCommand, the log shows the parsed user, connection config and app info instead
        // of the raw frame.
        if (cmd is LoginCommand) {
            val userSession = cmd.loginInfo
            val s = "user=" + userSession.user + ", connectionConfig=" + userSession.connectionConfig + ", appInfo=" + userSession.appInfo

            Logger.log(
                LogCategory.CONNECTION,
                Pair(LogLevel.DEBUG, "Socket receive: LOGI: {" + s + ")"),
                Pair(LogLevel.INTERNAL, "LOGI succeeded(command: " + cmd.payload + ")")
            )
        } else {
            Logger.log(
                LogCategory.CONNECTION,
                Pair(LogLevel.DEBUG, "Socket receive: " + str2),
                Pair(LogLevel.DEV, "Socket command parsed to (command: " + cmd.javaClass.simpleName + ")")
            )
        }

        // Error commands never reach eventDispatcher. They only fail the pending request under
        // their requestId, and nothing happens when requestId is null or no request is pending
        // under it.
        if (cmd is ErrorCommand) {
            cmd.requestId?.let { rid ->
                getAckMap().failRequest(cmd.exception, rid)
            }
        } else {
            var handled = true
            // handled records whether the command was consumed as an acknowledgement; commands
            // left unhandled fall through to eventDispatcher below.
            if (type.isAckRequired()) {
                val ackMap = getAckMap()

                Logger.verbose(">> AckMap::ackReceived(" + cmd.requestId + ")")

                // Without a request id the command's own key identifies the pending request.
                var key = cmd.requestId
                // isAckRequired() is already true on this path, so the fallback depends only on
                // requestId being null and requestKey() being non-empty.
                if (key == null && type.isAckRequired() && cmd.requestKey().length > 0) {
                    key = cmd.requestKey()
                }
                // Removing the entry makes delivery happen at most once: a later command with the
                // same key finds nothing, as does a request already failed by cancelAll or a
                // disconnect.
                val handlerToDeliver = if (key != null) ackMap.pendingRequests.remove(key) else null
                if (handlerToDeliver != null) {
                    val responsePayload = cmd.requestId
                    // Reached for a null or empty requestId, which covers every match made through
                    // the requestKey() fallback.
                    if (responsePayload == null || responsePayload.isEmpty()) {
                        cmd.handleEmptyRequestId()
                    }
                    handlerToDeliver.deliverResponse(ApiSuccess(cmd), true)
                } else {
                    // With no pending match, the command still counts as handled if the request
                    // queue holds its requestKey(), so it is not also dispatched as an event.
                    handled = context.requestQueue().requestIds.contains(cmd.requestKey())
                }
            } else {
                handled = false
            }

            // hasAck is computed only for the debug line below.
            val hasAck = context.requestQueue().requestIds.contains(cmd.requestKey())
            val logMsg2 = "command: [" + type.toString() + "]: ackHandled=" + handled + ", " + hasAck

            Logger.debug(logMsg2)

            if (!handled) {
                // In the background only ConnectionCommand instances are dispatched; every other
                // unhandled command is discarded with a debug log.
                if (context.isInForeground || cmd is ConnectionCommand) {
                    eventDispatcher.dispatch(cmd)
                } else {
                    Logger.debug("Discard the command[" + cmd.javaClass.simpleName + "] because app is in background")
                }
            }
        }
    }

    override fun onError(str: String, z: Boolean, e: ChatException) {
        getAckMap().failAllOnDisconnect()
        apiClient.evictAllConnections()
    }

    fun cancelAll() {
        Logger.verbose("Cancel all API calls.")

        // Reading clientMap forces creation of the default, long-timeout and back-sync entries if
        // they were not built yet.
        val all = apiClient.clientMap.value as Map<*, *>
        for (entry in all.values) {
            val dispatcher = (entry as ConnectionEntry).dispatcher
            // The ready, running and synchronous call lists are walked while holding the
            // dispatcher's monitor. Queued and running async calls are cancelled through
            // innerCall, and synchronous calls are cancelled directly.
            synchronized(dispatcher) {
                for (call in dispatcher.readyCalls) {
                    call.innerCall.cancel()
                }
                for (call2 in dispatcher.runningCalls) {
                    call2.innerCall.cancel()
                }
                for (call3 in dispatcher.runningSyncCalls) {
                    call3.cancel()
                }
            }
        }

        apiClient.evictAllConnections()

        val map = getAckMap()
        Logger.verbose(">> AckMap::cancelAll")
        val set = map.pendingRequests
        // The entries are copied and the map cleared before any callback runs. Unlike
        // failAllOnDisconnect, every pending request is failed here, including those with
        // requiresAck false, each with ChannelException code 0.
        val entriesCopy = set.values.toMutableList()
        set.clear()
        for (entry in entriesCopy) {
            val msg = "Request[" + entry.requestName +
                    "] was interrupted before receiving ack from the server. Maybe the connection was closed."
            val ex = ChannelException(msg, 0)

            entry.deliverResponse(ApiError(ex, false), true)
        }
    }

    /**
     * Blocks until the call returns and yields its JSON body. Before any network work, throws
     * ChannelException code 3 when the request needs a current user and currentUser is null.
     */
    fun send(request: ApiRequest, sessionKey: String?): JsonObject {

        val b2: ApiClient = apiClient
        Logger.logCategory(
            LogCategory.API,
            "send(request: " +
                request::class.java.simpleName +
                "={url=" + request.url +
                ", isCurrentUserRequired=" + request.isCurrentUserRequired +
                ", currentUser=" + request.currentUser +
                ", customHeader=" + request.customHeader +
                ", okHttpType=" + request.okHttpType +
                ", isSessionKeyRequired=" + request.isSessionKeyRequired +
                ")"
        )

        val sb = StringBuilder()
        sb.append("hasSessionKey: ")
        sb.append(sessionKey != null)

        Logger.logCategory(LogCategory.API, sb.toString())

        if (request.isCurrentUserRequired && request.currentUser == null) {
            val _url: String = request.url
            val message = "currentUser is not set when trying to send a request. ($_url)"
            val exception = ChannelException(message, 3)

            Logger.warn(exception.message)
            throw exception
        }

        val api = request

        // okHttpType.value is the key into clientMap; a missing entry falls back to defaultClient.
        val _client = (b2.clientMap.value as Map<*, *>)[api.okHttpType.value] as ConnectionEntry?

        val okClient: ConnectionEntry = _client ?: (b2.defaultClient.value as ConnectionEntry)
        val appId1: String = b2.appId
        val additionalHeaders = api.customHeader

        val _sessionLazy = b2.tokenStore
        val ctx = b2.context


        // Every branch below builds and runs its HTTP request through this one call object, which
        // carries the request, context, chosen entry, app id, headers, session key settings and
        // token store.
        val call: H1_2 = H1_2(
            api,
            ctx,
            okClient,
            appId1,
            additionalHeaders,
            api.isSessionKeyRequired,
            sessionKey,
            _sessionLazy
        )


        val response: JsonObject
        if (api is GetRequest) {
            val fe0 = api
            // Each key and value is URL-encoded, and a pair is skipped when either side encodes to
            // null. List params are written later into the same HashMap via encodeAll, so they
            // override a plain param with the same encoded key. HashMap order means the query
            // order is not fixed, e.g. {"a":"1","b":"2"} may become ?b=2&a=1.
            val paramsMap = HashMap<String, String>()
            val originParams = fe0.params
            if (originParams != null) {
                for ((rawKey, rawValue) in originParams) {
                    val k = UrlEncoder.encode(rawKey) ?: continue
                    val v = UrlEncoder.encode(rawValue) ?: continue
                    paramsMap[k] = v
                }
            }
            for ((rawKey, rawValues) in fe0.listParams) {
                val k = UrlEncoder.encode(rawKey) ?: continue
                val v = UrlEncoder.encodeAll(rawValues) ?: continue
                paramsMap[k] = v
            }
            val urlWithParams = if (paramsMap.isNotEmpty()) {
                "${fe0.url}?${paramsMap.entries.joinToString("&") { "${it.key}=${it.value}" }}"
            } else {
                fe0.url
            }
            val builder = call.c(urlWithParams)
            builder.method("GET", null)
            val request2 = builder.build()
            response = call.f(request2)

        } else if (api is PutRequest) {
            val fe0 = api
            val path = fe0.url
            val body = fe0.requestBody()
            val builder = call.c(path)
            builder.method("PUT", body)
            val request2 = builder.build()
            response = call.f(request2)

        } else if (api is PostRequest) {
            val isPost = api
            val clientCache = b2.cachedClients
            val isCachable = isPost is CancellablePostRequest
            // Cancellable uploads stay registered while the call runs.
            if (isCachable) {
                val mapCache = clientCache.value as MutableMap<Any?, Any?>
                // The call is stored under the request's requestId. The finally block below
                // removes it whether the call returns or throws.
                mapCache[(isPost as CancellablePostRequest).requestId] = call
            }
            val path = api.url
            val body = isPost.requestBody()
            val builder = call.c(path)
            builder.method("POST", body)
            val request2 = builder.build()
            response = try {
                call.f(request2)
            } finally {
                if (isCachable) {
                    (clientCache.value as MutableMap<Any?, Any?>).remove((isPost as CancellablePostRequest).requestId)
                }
            }
        } else if (api is DeleteRequest) {
            val fe0 = api
            val paramsMap = HashMap<String, String>()
            var path = fe0.url
            if (paramsMap.isNotEmpty()) {
                path = "$path?${paramsMap.entries.joinToString("&") { "${it.key}=${it.value}" }}"
            }
            val builder = call.c(path)
            builder.method("DELETE", null)
            val request2 = builder.build()
            response = call.f(request2)
        } else {
            // Any request type other than GET, PUT, POST or DELETE throws
            // NoWhenBranchMatchedException.
            throw NoWhenBranchMatchedException()
        }

        return response
    }
}
