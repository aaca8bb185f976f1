// Sends one chat SDK stand-in request (a Command: E7.a_2, F7.c_2) and hands its result to the callback (B2.h).
package q7

import com.sendbird.android.exception.SendbirdException

object a_2 {
    fun interface Command { fun a(done: (Any?, SendbirdException?) -> Unit) }

    @JvmStatic fun d(queue: Any?, command: Command, callback: B2.h) = command.a { result, e -> callback.a(result, e) }
}
