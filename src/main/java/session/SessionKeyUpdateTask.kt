/*
 * Refreshes a client session after a server error code, run as a Callable that returns an
 * UpdateSessionResult and reports it to the session refresher's chatMain. call() sorts the code
 * first: revoked codes end at once, and a request older than the client's last refresh is skipped.
 * Otherwise a loop of up to MAX_RETRY_COUNT passes asks the app for a new access token through
 * fetchNewToken when the code is 400302, then gets a session key through refreshSessionKey when it
 * is 400309. refreshSessionKey tries refreshByLogi over the websocket when connected and falls
 * back to refreshByApi, whose JSON reply is parsed into a SessionKeyInfo. fetchNewToken and
 * refreshByLogi both block on a CombinedActiveTask until a callback stores the answer and releases
 * it or the configured timeout fires, while errorCode, accessToken and lastRefreshedTime are
 * rewritten as the steps go.
 */
package session

import core.SessionManager
import utils.ActiveTaskCombiner
import utils.ApiError
import utils.ApiSuccess
import utils.BackgroundTaskRunner
import utils.CombinedActiveTask
import utils.CombinedActiveTaskTimeoutException
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import model.SessionKeyInfo
import command.LoginCommand
import command.LogiErrorCommand
import command.LogiEventCommand
import command.LogiSuccessCommand
import command.ReceivedCommand
import errors.ErrorCodes
import com.sendbird.android.exception.SendbirdException
import exception.SessionStateException
import logger.LogLevel
import logger.Logger
import logger.PredefinedTag
import request.SessionRefreshRequest
import service.ServiceType
import java.util.concurrent.Callable

/**
 * errorCode is the server code that started the refresh and is rewritten by call() as steps
 * succeed; requestTime is compared with client.lastRefreshedTime so that a task already served by
 * a later refresh does no work.
 */
class SessionKeyUpdateTask(
    val client: SessionManager,
    var errorCode: Int,
    val requestTime: Long
) : Callable<UpdateSessionResult> {

    override fun call(): UpdateSessionResult {
        Logger.debug("update job start")
        // every outcome goes through the notification below, so early results leave this block only
        val result: UpdateSessionResult = run update@{
            // Revoked codes get no retry; the message is picked by the code, and anything other
            // than 400300 and 400301 is reported as a revoked token.
            if (ErrorCodes.isSessionRevoked(errorCode)) {
                Logger.debug("Revoked error code. $errorCode")
                SessionRevoked(
                    SendbirdException(
                        when (errorCode) {
                            400300 -> "User has been deactivated"
                            400301 -> "User is not found"
                            else -> "Session token has been revoked"
                        }, errorCode
                    )
                )
            } else {
                // A task requested at 1000 while lastRefreshedTime is 1500 returns
                // ComponentImpl(false), which makes no network call and fires no callback below.
                if (requestTime >= client.lastRefreshedTime.get()) {
                    // Without an access token there is nothing to fetch, so the code is forced to
                    // 400309 and the loop only asks for a session key.
                    if (client.accessToken.isNullOrEmpty()) {
                        Logger.debug("guest login.")
                        errorCode = 400309
                    }
                    var retryCount = 0
                    var tokenRefreshed = false

                    // One pass can run both steps: starting at 400302, a fetched token sets 400309
                    // and the same pass refreshes the key; a key failure that keeps 400309 sends
                    // the loop to another pass, up to three in all.
                    while (retryCount < MAX_RETRY_COUNT) {
                        retryCount++
                        Logger.debug("retryCount : ${retryCount},  tokenExpired : ${errorCode == 400302}, keyExpired : ${errorCode == 400309}")

                        // refresh token, if expired.
                        if (errorCode == 400302) {
                            try {
                                val newToken = fetchNewToken()
                                // A null token without an exception means the app answered with no
                                // token, which ends the session as revoked instead of retrying.
                                newToken?.run {
                                    client.accessToken = newToken
                                    errorCode = 400309
                                    Logger.info("token refresh done")
                                    tokenRefreshed = true
                                } ?: run {
                                    Logger.info("App declined to refresh the session")
                                    return@update SessionRevoked(SendbirdException("App declined to refresh the session", 800500))
                                }
                            } catch (e: SendbirdException) {
                                Logger.debug("fetch token exception: $e")
                                return@update SessionRefreshError(e)
                            }
                        }

                        if (errorCode == 400309) {
                            try {
                                val key = refreshSessionKey()
                                Logger.debug("refresh done: $key")
                                // A null key, a missing sessionRefresher or sessionKeyUpdater, or
                                // update returning false all count as failure, because comparing
                                // with true treats null as false.
                                if (key?.let { client.sessionRefresher?.sessionKeyUpdater?.update(it) } != true) {
                                    Logger.debug("Session refreshed without exception, but failed to refresh with the new key. (Failed to get key or services are empty.)")
                                    return@update SessionRefreshError(
                                        SendbirdException(
                                            "Session refreshed without exception, but failed to refresh with the new key. (Failed to get key or services are empty.)",
                                            800502
                                        )
                                    )
                                }
                                // Clearing errorCode and stamping lastRefreshedTime marks the
                                // session current, so tasks requested before this moment take the
                                // already-refreshed path.
                                errorCode = 0
                                client.lastRefreshedTime.set(System.currentTimeMillis())
                                Logger.info("refreshed on : ${client.lastRefreshedTime.get()}")
                                break
                            } catch (e: SendbirdException) {
                                Logger.warn("refresh exception: $e")
                                // A 400302 from the key refresh makes the next pass fetch a new
                                // token, and a 400309 makes it retry the key.
                                if (e.code == 400302 || e.code == 400309) {
                                    errorCode = e.code
                                    // If the token the app has just supplied is itself rejected
                                    // with 400302, the task fails rather than asking the app for
                                    // another token.
                                    if (tokenRefreshed && errorCode == 400302) {
                                        Logger.debug("Invalid token passed on from SessionHandler.onSessionTokenRequired().")
                                        return@update SessionRefreshError(SendbirdException("Invalid token passed on from SessionHandler.onSessionTokenRequired().", 800502))
                                    }
                                } else if (ErrorCodes.isSessionRevoked(e.code)) {
                                    Logger.debug("Invalid token passed on from SessionHandler.onSessionTokenRequired().")
                                    return@update SessionRevoked(e)
                                }
                            }
                        }
                    }

                    // Running out of passes while still holding 400302 or 400309 is a failure; a
                    // success on the third pass leaves errorCode at 0, so it still reaches
                    // ComponentImpl(true).
                    if (retryCount >= MAX_RETRY_COUNT) {
                        if (errorCode == 400309 || errorCode == 400302) {
                            Logger.debug("Max retry for updating session key has exceeded.")
                            return@update SessionRefreshError(SendbirdException("Max retry for updating session key has exceeded.", 800502))
                        }
                    }
                    ComponentImpl(true)
                } else {
                    Logger.debug("already refreshed.")
                    ComponentImpl(false)
                }
            }
        }

        Logger.debug("refresh session result: $result, queued count: ${client.commandQueue.items.size}")
        // Notification happens only while a sessionRefresher exists; a SessionRevoked result
        // passes notifySessionClosed as the callback of chatMain's onSessionClosed.
        client.sessionRefresher?.run {
            Logger.debug("onUpdateSessionTaskFinished: $result")
            when (result) {
                is SessionRefreshError -> {
                    chatMain?.onSessionError(result.errorCode)
                    BackgroundTaskRunner.submit(SessionEvent(1, 4), null)
                }
                is ComponentImpl -> {
                    if (result.refreshed) {
                        chatMain?.onSessionRefreshed()
                        BackgroundTaskRunner.submit(SessionEvent.REFRESHED, null)
                    }
                }
                is SessionRevoked -> {
                    chatMain?.onSessionClosed { notifySessionClosed() }
                }
            }
        }
        return result
    }

    /**
     * Asks the app for a token through a background event and blocks until its callback runs or
     * sessionTokenTimeout passes. With no sessionRefresher nothing is submitted, so the wait can
     * end only by timeout or interruption. A null return means the app answered with null.
     */
    @Throws(SendbirdException::class)
    fun fetchNewToken(): String? {
        val activeTaskCombiner = ActiveTaskCombiner(client.context.options.sessionTokenTimeout)
        val combinedTask = CombinedActiveTask("au-ft", activeTaskCombiner)
        var fetchTokenSuccess = false
        var token: String? = null
        Logger.debug("request for new token")

        if (client.sessionRefresher != null) {
            Logger.debug("fetchNewToken")
            // The app's answer is stored before submit releases the wait below.
            BackgroundTaskRunner.submit(SessionEvent(1, 3)) { newToken: String? ->
                token = newToken
                fetchTokenSuccess = true
                combinedTask.submit()
            }
        }
        // A timeout maps to 800500 and any other failure of the wait to 800502, and the task's
        // executor is shut down on every path.
        try {
            Logger.debug("waiting for new token")
            combinedTask.await()
        } catch (e: CombinedActiveTaskTimeoutException) {
            throw SendbirdException("Timeout on getting new token.", 800500)
        } catch (e: Exception) {
            throw SendbirdException("Interrupted on getting new token.", 800502)
        } finally {
            combinedTask.executor.shutdown()
        }

        Logger.debug("fetch token success : ${fetchTokenSuccess}")
        // The token is masked, so the log shows only whether one arrived.
        val tokenLog = "token : ${token?.let { "***" }}"
        if (Logger.isLoggable(LogLevel.INTERNAL)) {
            Logger.print(PredefinedTag.DEFAULT.tag(), LogLevel.INTERNAL, tokenLog)
        }
        if (!fetchTokenSuccess) {
            throw SendbirdException("Failed to get access token.", 800500)
        }
        return token
    }

    /**
     * Picks the transport by websocket state. When connected it tries LOGI first, and any
     * non-fatal SendbirdException, including an error carried in a LOGI reply, falls back to the
     * API; fatal codes are rethrown. A null return means no key was obtained.
     */
    @Throws(SendbirdException::class)
    fun refreshSessionKey(): SessionKeyInfo? {
        val wsConnectionState = client.context.isConnected.get()
        var sessionKey: SessionKeyInfo? = null
        Logger.debug("connected : $wsConnectionState")
        if (wsConnectionState) {
            try {
                sessionKey = refreshByLogi()
            } catch (e: SendbirdException) {
                if (ErrorCodes.isFatal(e.code)) {
                    throw e
                } else {
                    Logger.debug("refreshed by LOGI exception : ${Logger.stackTraceString(e)}")
                    sessionKey = refreshByApi()
                }
            }
        } else {
            sessionKey = refreshByApi()
        }
        return sessionKey
    }

    /**
     * Sends a login command with the current access token and blocks up to
     * websocketResponseTimeout for the reply, which the callback stores before releasing the wait.
     * A timeout, an interruption, or a reply that is not a LogiEventCommand, including no reply at
     * all, becomes 800502, and a success without a session key returns null.
     */
    fun refreshByLogi(): SessionKeyInfo? {
        val logiCommand = LoginCommand(client.accessToken)
        Logger.debug("logiCommand : $logiCommand")
        var logiResponse: ReceivedCommand? = null
        val context = client.context
        val activeTaskCombiner = ActiveTaskCombiner(context.options.websocketResponseTimeout)
        val task = CombinedActiveTask("sr-rskbl", activeTaskCombiner)
        context.requestQueue.sendCommand(true, logiCommand) {
            logiResponse = it
            task.submit()
        }
        try {
            task.await()
        } catch (e: CombinedActiveTaskTimeoutException) {
            throw SendbirdException("Timed out on receiving new session key.", 800502)
        } catch (e: InterruptedException) {
            throw SendbirdException("Interrupted on receiving new session key.", 800502)
        } finally {
            task.executor.shutdown()
        }
        Logger.debug("logiResponse : $logiResponse")
        val result = logiResponse as? LogiEventCommand
            ?: throw SendbirdException("Didn't receive any response on session key.", 800502)
        return when (result) {
            is LogiSuccessCommand -> {
                result.data.sessionKey?.let {
                    return SessionKeyInfo(it, result.data.services.toList())
                } ?: return null
            }
            is LogiErrorCommand -> {
                Logger.debug("received error in LOGI response. ${result.exception}")
                throw result.exception
            }
        }
    }

    /**
     * Sends a blocking SessionRefreshRequest built from the app id, access token, the refresher's
     * services and the current user, and needs currentUser and a live sessionRefresher before
     * sending. A missing, null, object or array key makes the result null.
     */
    fun refreshByApi(): SessionKeyInfo? {
        try {
            Logger.debug("refreshing by api")
            val context = client.context
            val currentUser = context.currentUser
                ?: throw SessionStateException("currentUser is not set when trying to refresh the session.", 3)
            val sessionRefresher = client.sessionRefresher?.services()
                ?: throw SendbirdException("Session refresher has been destroyed.(user logged out)", 800502)
            val request = SessionRefreshRequest(context.appInfo.appId, client.accessToken, sessionRefresher, false, currentUser)
            val result = context.requestQueue.send(request)
            return when (result) {
                is ApiError -> {
                    Logger.debug("refresh sessionKey by API failed : $result")
                    throw result.toException()
                }
                is ApiSuccess -> {
                    Logger.debug("refresh sessionKey by API succeeded")
                    val successLog = "refresh sessionKey by API succeeded : ${result.value}"
                    if (Logger.isLoggable(LogLevel.INTERNAL)) {
                        Logger.print(PredefinedTag.DEFAULT.tag(), LogLevel.INTERNAL, successLog)
                    }
                    val jsonResponse = result.value.asJsonObject
                    val key: String? = if (jsonResponse.has("key")) {
                        try {
                            when (jsonResponse.get("key")) {
                                is JsonPrimitive -> {
                                    val element = jsonResponse.get("key")
                                    try {
                                        element.asString
                                    } catch (e: Exception) {
                                        if (element !is JsonNull) {
                                            Logger.warn("Json parse expected : String, actual: $element")
                                        }
                                        null
                                    }
                                }
                                // non-primitive values fail the cast and are logged below
                                is JsonObject, is JsonArray -> jsonResponse.get("key") as String
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger.error(e)
                            null
                        }
                    } else null
                    // Services are read only once a key exists, so a reply without a key never
                    // reaches service parsing.
                    key?.run {
                        val servicesArray: JsonArray? = if (jsonResponse.has("services")) {
                            try {
                                when (jsonResponse.get("services")) {
                                    is JsonPrimitive -> {
                                        val element = jsonResponse.get("services")
                                        try {
                                            element.asJsonArray
                                        } catch (e: Exception) {
                                            if (element !is JsonNull) {
                                                Logger.warn("Json parse expected : " + JsonArray::class.java.simpleName + ", actual: " + element)
                                            }
                                            null
                                        }
                                    }
                                    is JsonObject, is JsonArray -> jsonResponse.get("services") as JsonArray
                                    else -> null
                                }
                            } catch (e: Exception) {
                                Logger.error(e)
                                null
                            }
                        } else null
                        // Each entry must read as a string: nulls are dropped silently and other
                        // failures with a warning, and a missing services field gives an empty
                        // list. For ["x", {"a":1}, null], only "x" goes on to ServiceType.from.
                        val services = servicesArray?.mapNotNull { element ->
                            try {
                                element.asString
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger.warn("Json parse expected : String, actual: $element")
                                }
                                null
                            }
                        } ?: emptyList()
                        // Names that ServiceType.from maps to null are dropped, so the key can be
                        // returned with fewer services than the server listed.
                        val newCommands = services.mapNotNull { ServiceType.from(it) }
                        SessionKeyInfo(this, newCommands)
                    }
                }
            }
        } catch (e: Exception) {
            // Every failure leaves as a SendbirdException: other exceptions are rewrapped with
            // their message under 800502, so refreshSessionKey and call() need to catch only that
            // type.
            if (e !is SendbirdException) {
                throw SendbirdException(e.message, 800502)
            } else {
                throw e
            }
        }
    }

    companion object {
        /**
         * Bounds the passes of the loop in call(); each pass counts whether or not it reached the
         * network.
         */
        internal const val MAX_RETRY_COUNT: Int = 3
    }
}
