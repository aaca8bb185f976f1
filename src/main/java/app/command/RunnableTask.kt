/*
 * Packs three small jobs into one Runnable whose run method switches on kind. Kind 0 hands a value
 * to a completer and can then cancel a future, kind 1 asks one of two fragments for its
 * enter-transition callback, and any other kind sends a command through a request queue. The send
 * path checks, in order, whether the queue is live or the send may be lazy, whether the queue is
 * live after activation, and whether a required connection is set up, and it reports each failure
 * through the response handler or the queue. Commands that need an acknowledgement are registered
 * in the sender's ack map before transport, so a transport failure reaches that entry.
 */
package app.command

import androidx.fragment.app.B0_2
import androidx.fragment.app.FragmentTransition
import app.booking.chat.DispatchCallback
import command.SendCommand
import completion.ResultCompleter
import concurrent.ObservableFuture
import errors.CommandException
import errors.TransportException
import logging.Logger
import requests.RequestQueue
import result.ApiError
import network.PendingRequest
import network.ResponseHandler

// Runs one of several small tasks, chosen by kind.
class RunnableTask : Runnable {
    /**
     * Meaning depends on kind: cancel the future in kind 0, choose the second fragment in kind 1,
     * ask for a lazy send otherwise.
     */
    private val flag: Boolean
    private val kind: Int
    private val source: Any
    private val value: Any?
    private val extra: Any?

    constructor(kind: Int, source: Any, value: Any?, extra: Any?, flag: Boolean) {
        this.kind = kind
        this.source = source
        this.value = value
        this.flag = flag
        this.extra = extra
    }

    /**
     * Kind 2 falls into the send branch of run; the handler may be null, and every failure report
     * checks for that.
     */
    constructor(queue: RequestQueue, flag: Boolean, responseHandler: ResponseHandler?, sendCommand: SendCommand) {
        this.kind = 2
        this.source = queue
        this.flag = flag
        this.value = responseHandler
        this.extra = sendCommand
    }

    public override fun run() {
        when (this.kind) {
            0 -> {
                (this.source as ResultCompleter).set(this.value)
                if (this.flag) {
                    (this.extra as ObservableFuture).cancel(true)
                }
                return
            }
            1 -> {
                val inFragment = (this.source as B0_2).c
                val outFragment = (this.value as B0_2).c
                val platformImpl = FragmentTransition.a
                // A true flag asks the value fragment, a false flag the source fragment.
                if (this.flag) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
                return
            }
            else -> {
                val queue = this.source as RequestQueue
                val sendCommand = this.extra as SendCommand
                // A command goes out lazily only when asked for and the queue allows it.
                val sendLazily = !queue.lazyDisabled && this.flag
                val responseHandler = this.value as ResponseHandler?
                val liveState = queue.liveState
                // A non-lazy send while the queue is not live fails with code 2 and nothing is
                // sent; without a handler the failure is not reported.
                if (!sendLazily && !liveState.isLive) {
                    if (responseHandler != null) {
                        val exception = CommandException("Trying to send a non-lazy command when commandQueue is not live.", 2)
                        Logger.warn(exception.message)
                        responseHandler.onResult(ApiError(exception, false))
                    }
                } else {
                    // Activation may make the queue live, so liveness is checked again right
                    // after.
                    liveState.activate(sendLazily)
                    if (!liveState.isLive) {
                        val message = "CommandQueue is not live when trying to send a command.(" + sendCommand.describe() + ")"
                        // Here the failure goes through the queue with code 3 rather than straight
                        // to the handler.
                        queue.fail(CommandException(message, 3), sendCommand, responseHandler)
                    } else if (sendCommand.requiresConnection && !queue.connection.isSetUp()) {
                        if (responseHandler != null) {
                            val message = "Connection is not setup properly when trying to send a command.(" + sendCommand.describe() + ")"
                            val exception = CommandException(message, 3)
                            Logger.warn(exception.message)
                            responseHandler.onResult(ApiError(exception, false))
                        }
                    } else {
                        // This callback wraps the handler and is what the ack map entry invokes.
                        val callback = DispatchCallback(16, responseHandler, queue, sendCommand)
                        val sender = queue.sender
                        val ackRequired = sendCommand.commandType.isAckRequired()
                        val requestId = sendCommand.requestId
                        // Only acknowledged commands with a non-empty request id are tracked,
                        // keyed by that id.
                        if (ackRequired && requestId.length > 0) {
                            val ackMap = sender.ackMap()
                            Logger.debug(">> AckMap::add(" + requestId + ")")
                            val pending = ackMap.pending
                            val description = sendCommand.describe()
                            val isInternal = sendCommand.isInternal()
                            val pendingId = sendCommand.requestId
                            pending.put(pendingId, PendingRequest(ackMap, pendingId, callback, description, isInternal))
                        }
                        try {
                            sender.transport.send(sendCommand)
                        } catch (exception: TransportException) {
                            // A tracked command is failed through its ack map entry, so the
                            // registered callback reports it; an untracked one goes straight to
                            // the handler.
                            if (ackRequired && requestId.length > 0) {
                                sender.ackMap().fail(exception, requestId)
                            } else if (responseHandler != null) {
                                responseHandler.onResult(ApiError(exception, false))
                            }
                        }
                    }
                }
                return
            }
        }
    }
}
