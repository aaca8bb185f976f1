// Forwards a push token registration's result to a com.sendbird.android.handler.PushRequestCompleteHandler (chat SDK stand-in).
package U6

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushRequestCompleteHandler
import com.sendbird.android.push.PushTokenRegistrationStatus

class h(private val handler: PushRequestCompleteHandler?) {
    fun a(status: PushTokenRegistrationStatus, e: SendbirdException?) = handler?.onComplete(status, e)
}
