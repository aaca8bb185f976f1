/*
 * Registers a push token unless an enabled client already has it stored for its type, in which
 * case it reports SUCCESS right away. Otherwise it sends a PushRequest over the client's
 * connection, and PushRegisterResponseHandler stores the outcome.
 */
package app.push

import com.pusher.client.util.HttpAuthorizer
import app.init.ApiCallback
import app.json.Member2
import app.model.PushTokenType
import app.model.ResultStatus
import app.network.RequestExecutor
import app.preferences.PushPreferences
import app.request.PushRequest
import app.sync.connect.DialogClickListener
import com.sendbird.android.internal.user.PushDeviceInfo
import java.util.concurrent.Callable

class PushRegisterTask(
    private val context: Member2,
    private val tokenType: PushTokenType,
    private val token: String,
    private val callback: ApiCallback?,
    private val pushSupport: HttpAuthorizer,
) : Callable<Unit> {

    /**
     * Stays false, so the stored-token check in call always applies.
     */
    private val forceRegister: Boolean = false

    override fun call() {
        val ctx = context.client as DialogClickListener
        val pref = context.preferences as PushPreferences
        if (Member2.isEnabled(ctx) && !forceRegister && pref.getTokens(tokenType).contains(token)) {
            callback?.onResult(ResultStatus.SUCCESS, null)
            return
        }

        // The single device-info object is given to both the request and the handler, so the
        // handler stores exactly what was sent.
        val pushDeviceInfo = PushDeviceInfo()
        val req = PushRequest(tokenType, token, pushDeviceInfo, pushSupport)
        RequestExecutor.execute(
            ctx.connection(),
            req,
            PushRegisterResponseHandler(context, pushDeviceInfo, token, tokenType, callback),
        )
    }
}
