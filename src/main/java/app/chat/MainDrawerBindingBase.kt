package app.chat

import android.util.Log
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

/**
 * Result of a chat user request made by ChatSessionManager: kind 0 = nickname and avatar update,
 * 1 = push tokens removed before disconnecting. A failure is only logged.
 */
class MainDrawerBindingBase(private val kind: Int) : CompletionHandler {
    override fun onResult(e: SendbirdException?) {
        if (e != null) Log.e("SendbirdC", "request $kind failed: ${e.message}")
    }
}
