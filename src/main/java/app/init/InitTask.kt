/*
 * Bundles deferred work as a Callable whose meaning depends on kind, with the owner, userId, data
 * and extra slots cast to whatever that kind needs. Kind 0 connects a user once init and database
 * setup are done, kind 1 runs initialization, kind 2 runs a queued command and drops its future,
 * kind 3 updates a channel with a message, and kind 4 sends an API request and delivers the
 * response.
 */
package app.init

import app.channel.BaseChannel
import app.chat.ChannelListHandler
import app.chat.LoadStateController
import app.chat.listener.CachingCallback
import app.chat.work.AutoResender
import app.sync.connect.ConnectCallable
import app.sync.connect.SendbirdChatMain
import com.bumptech.glide.c_2
import com.google.gson.JsonObject
import logging.Logger
import request.RequestQueue
import network.ResponseHandler
import api.ApiRequest
import core.ApiError
import core.ApiSuccess
import core.BackgroundTaskRunner
import core.CommandQueue
import com.sendbird.android.message.BaseMessage
import android.content.Context
import kotlin.jvm.internal.Ref
import java.util.concurrent.Callable
import java.util.concurrent.Future

/**
 * Callable whose work is chosen by [kind]; the four slots hold the values each kind needs.
 */
class InitTask(
    val owner: Any?,
    val userId: Any?,
    val data: Any?,
    val extra: Any?,
    val kind: Int,
) : Callable<Any?> {
    /**
     * Parameters are reordered into the slots, so the Context lands in data and userId stays in
     * userId.
     */
    constructor(owner: SendbirdChatMain, data: Context?, userId: String?, extra: LoadStateController?) :
        this(owner, userId, data, extra, 1)

    /**
     * The request id is stored in the userId slot, which kind 4 reads when the request fails.
     */
    constructor(owner: RequestQueue, request: ApiRequest, handler: ResponseHandler?, requestId: String?) :
        this(owner, requestId, request, handler, 4)

    override fun call(): Any? {
        when (kind) {
            0 -> {
                val callback = owner as CachingCallback?
                val userId = userId as String
                val accessToken = data as String?
                val connectId = extra as String
                // Both init and database setup must be finished; otherwise the callback gets the
                // NOT_READY error on a background task.
                if (DialogClickListener.isInitCalled() && DialogClickListener.dbSetupComplete) {
                    val main = DialogClickListener.requireMain(true)
                    val cb = ConnectCompletion(callback as ChannelListHandler?, connectId)
                    // Locking on main serializes submissions of connect work onto its main
                    // executor.
                    synchronized(main) {
                        c_2.s(
                            main.mainExecutor,
                            ConnectCallable(main, connectId, userId, accessToken, cb),
                        )
                    }
                } else {
                    Logger.logError(
                        "SendbirdChat is not ready yet..(SendbirdChat.init() called=" + DialogClickListener.isInitCalled() +
                            ", db setup complete (if use local caching)=" + DialogClickListener.dbSetupComplete + ".)",
                    )
                    BackgroundTaskRunner.execute(InitFailureHandler.NOT_READY, callback)
                }
                return Unit
            }
            1 -> return DialogClickListener.initialize(
                owner as SendbirdChatMain,
                data as Context?,
                userId as String?,
                extra as LoadStateController?,
            )
            2 -> {
                val r = owner as Runnable
                val queue = userId as CommandQueue
                val result = data
                val ref = extra as Ref.ObjectRef<Future<*>?>
                r.run()
                synchronized(queue.futures) {
                    // The future must have been stored in the ref before this runs; a null ref
                    // throws instead of leaving an entry behind, and the list is guarded by its
                    // own lock.
                    queue.futures.remove(ref.element ?: throw UninitializedPropertyAccessException("future"))
                }
                // The value held in data is returned as the command's result after the runnable
                // runs.
                return result
            }
            3 -> {
                val fn = userId as () -> Unit
                val msgManager = data as AutoResender
                val channel = extra as BaseChannel
                val message = owner as BaseMessage?
                if (message != null) {
                    // The channel is updated only when a message is present; fn is called in
                    // either case.
                    msgManager.messageManager.getChannelManager()
                        .updateChannel(channel, RideRequestStore.CollectionUtils.singletonList(message))
                }
                fn()
                return Unit
            }
            else -> {
                val queue = owner as RequestQueue
                val request = data as ApiRequest
                val result = queue.send(request)
                val handler = extra as ResponseHandler?
                if (result is ApiSuccess<*>) {
                    // A successful JsonObject body is converted to a map before it reaches the
                    // handler.
                    handler?.onResponse(ApiSuccess((result.value as JsonObject).toMap()))
                } else if (result is ApiError<*>) {
                    val reqId = userId as String?
                    if (reqId != null) {
                        // A failed request is removed from pendingRequests so the id no longer
                        // counts as pending.
                        queue.pendingRequests.remove(reqId)
                        Logger.logDebug("remove requestId: %s", reqId)
                    }
                    handler?.onResponse(result)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // Without a handler nothing was delivered, so there is no result.
                return if (handler != null) Unit else null
            }
        }
    }
}
