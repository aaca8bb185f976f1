// Forwards a request's result to a com.sendbird.android.handler.CompletionHandler of the chat SDK stand-in.
package U6

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class g_2(private val handler: CompletionHandler?, private val kind: Int) {
    fun a(e: SendbirdException?) = handler?.onResult(e)
}
