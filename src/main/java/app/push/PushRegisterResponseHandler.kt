/*
 * Handles the reply to a push token registration. On ApiSuccess it stores the device info on the
 * context, writes the token data and device info to PushStorage, and, when Member2.isEnabled holds
 * for the client, adds the token to the saved set for its type. It then reports SUCCESS. On
 * ApiError it passes the error to the callback.
 */
package app.push

import network.ResponseHandler
import app.init.ApiCallback
import app.json.Member2
import app.log.Logger
import app.model.PushTokenType
import app.model.ResultStatus
import app.preferences.PushPreferences
import app.preferences.PushStorage
import app.result.ApiError
import app.result.ApiResult
import app.result.ApiSuccess
import app.serialization.GsonProvider
import app.sync.connect.DialogClickListener
import app.util.putString
import b8.o_2
import com.google.gson.JsonElement
import b8.t_2
import b8.u_2
import b8.v_2
import com.sendbird.android.internal.user.PushData
import com.sendbird.android.internal.user.PushDeviceInfo

class PushRegisterResponseHandler(
    private val context: Member2,
    private val pushDeviceInfo: PushDeviceInfo,
    private val token: String,
    private val tokenType: PushTokenType,
    private val callback: ApiCallback?,
) : ResponseHandler {
    override fun onResponse(result: ApiResult) {
        if (result is ApiSuccess) {
            // The same PushDeviceInfo instance that went into the request is kept here, so the
            // context and storage describe what was registered.
            context.deviceInfo = pushDeviceInfo
            // save push token
            PushStorage.instance.apply {
                val gson = GsonProvider.gson
                // The token is stored together with tokenType.value, so a later read yields both
                // the token and its type.
                putString(
                    "KEY_PUSH_DATA",
                    gson.i(PushData(token, tokenType.value)),
                )
                putString("KEY_PUSH_DEVICE_INFO", gson.i(pushDeviceInfo))
            }

            // The per-type token set is only updated for enabled clients, which are also the only
            // ones whose task skips tokens already in that set.
            if (Member2.isEnabled(context.client as DialogClickListener)) {
                // Save device_token_last_deleted_at from the response
                if (checkDeletedAt) {
                    val json = result.json as u_2
                    // A missing key yields null, and no timestamp is written.
                    val deletedAt: Long? = if (json.X.containsKey("device_token_last_deleted_at")) {
                        try {
                            when (json.A("device_token_last_deleted_at")) {
                                is v_2 -> {
                                    val element: JsonElement = json.A("device_token_last_deleted_at")
                                    try {
                                        element.s()
                                    } catch (e: Exception) {
                                        // A value that fails conversion is logged unless it is a
                                        // t_2, and in either case the result is null.
                                        if (element !is t_2) {
                                            Logger.logMessage("Json parse expected : Long, actual: $element")
                                        }
                                        null
                                    }
                                }
                                is u_2 -> json.A("device_token_last_deleted_at") as Long
                                is o_2 -> json.A("device_token_last_deleted_at") as Long
                                else -> null
                            }
                        } catch (e: Exception) {
                            // Any exception thrown while reading or casting the value is logged
                            // and treated as absent.
                            Logger.logException(e)
                            null
                        }
                    } else {
                        null
                    }
                    // The timestamp is stored only when one was read, while flush runs either way.
                    if (deletedAt != null) {
                        (context.preferences as PushPreferences).sharedPreferences.edit()
                            .putLong("device_token_last_deleted_at", deletedAt)
                            .apply()
                    }
                    (context.preferences as PushPreferences).flush()
                }

                val preferences = context.preferences as PushPreferences
                val tokens: Collection<String> = setOf(token)
                // Reading the current set and writing it back happen under one lock on
                // preferences, so updates from other code locking the same object are not lost.
                // For example, a stored {a} plus token b becomes {a, b}, and re-adding a leaves
                // {a} unchanged.
                synchronized(preferences) {
                    val editor = preferences.sharedPreferences.edit()
                    editor.putStringSet(tokenType.value, preferences.getTokens(tokenType) + tokens).apply()
                }
            }

            // The callback is optional and runs only after storage is updated.
            callback?.onResult(ResultStatus.SUCCESS, null)
        } else if (result is ApiError) {
            // A result that is neither ApiSuccess nor ApiError produces no callback.
            callback?.onResult(ResultStatus.ERROR, result.error)
        }
    }

    private val checkDeletedAt: Boolean = false
}
