package app.chat

import android.util.Log
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushRequestCompleteHandler
import com.sendbird.android.push.PushTokenRegistrationStatus

/**
 * Result of registering the FCM token with the chat service; PENDING means no chat user was
 * connected yet, and the next session sync registers it.
 */
class PushTokenHandler : PushRequestCompleteHandler {
    override fun onComplete(status: PushTokenRegistrationStatus, e: SendbirdException?) {
        Log.d("SendbirdC", "push token: $status ${e?.message ?: ""}")
    }
}
