// Hands a result to a chat SDK stand-in handler on the main thread (com.sendbird.android.internal.ChatClient.deliver); a null handler gets nothing.
package U7

import com.sendbird.android.internal.ChatClient

object e_2 {
    @JvmStatic fun <T> a(result: (T) -> Unit, handler: T?) {
        if (handler != null) ChatClient.deliver { result(handler) }
    }
}
