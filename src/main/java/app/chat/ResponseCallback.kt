/*
 * Routes the result of a message request by kind. Kinds 0 and 1 add a returned message through a
 * controller's addMessages and then set a state flow. Kind 1 uses the question controller directly
 * and always sets 1, even on error. Any other kind is a blocking handoff to another thread.
 */
package app.chat

import a7.b_2
import app.chat.BookingChatChannel as BookingController
import app.chat.ChatMessageReceiver as QuestionController
import kotlinx.coroutines.flow.MutableStateFlow
import app.chat.listener.ListCallback
import com.sendbird.android.message.BaseMessage
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class ResponseCallback : ListCallback
{
    private var kind: Int = 0
    private var callback : Any? = null
    private var owner: Any? = null


    // Nothing is checked here: onResult casts owner and callback to the types its kind expects, so
    // a mismatch throws ClassCastException there.
    constructor(kind: Int, callback : Any?, owner: Any?)
    {
        this.kind = kind
        this.callback = callback
        this.owner = owner
    }


    constructor(owner: QuestionController, callback: MutableStateFlow<Any?>?)
    {
        this.kind = 1
        this.owner = owner
        this.callback = callback
    }

    override fun onResult(message: BaseMessage?, error: b_2?)
    {
        when(kind)
        {
            0 -> {
                val controller = owner as BookingController
                // Errors are printed. The callback receives 1 when sent, -1 on an error, which keeps
                // the text in the input.
                error?.printStackTrace()
                if (message != null) {
                    // With no messageReceiver the message is not added, but the flow is still set.
                    controller.messageReceiver?.addMessages(listOf(message), true)
                }

                (callback as MutableStateFlow<Any?>?)?.value = if (error == null) 1 else -1
            }

            1 -> {
                val controller = owner as QuestionController
                error?.printStackTrace()
                if (message != null) {
                    controller.addMessages(listOf(message), true)
                }
                (callback as MutableStateFlow<Any?>?)?.value = 1
            }

            else -> {
                val result = callback as Ref.ObjectRef<Any?>
                val lock = owner as CountDownLatch
                // The result is stored before countDown, so a thread released by await reads the
                // filled Ref.
                result.element = Pair(message, error)
                lock.countDown()
            }
        }
    }
}
