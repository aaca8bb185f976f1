package app.chat

import app.chat.BookingChatChannel as BookingController
import com.sendbird.android.message.BaseMessage
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * mode decides how owner and executable are cast; a mismatch throws ClassCastException.
 */
class ResultCallback(private val mode: Int,  private val executable: Any?,  private val owner: Any?, ) : b7.f_2 {
    /**
     * In the latch mode element is written before countDown, so the released thread reads the
     * result.
     */
    override fun a(message: BaseMessage?, exception: a7.b_2?) {
        when (mode) {
            0 -> {
                // A null message still signals completion through the flag.
                if (message != null) {
                    (owner as BookingController).messageReceiver?.addMessages(listOf(message), true)
                }
                (executable as MutableStateFlow<Boolean?>?)?.value = true
            }

            // Mode 1 (the chat SDK's own message repository, left out of the build) is never constructed by the app.

            else -> {
                // Hands the result to the thread waiting on the latch.
                (executable as Ref.ObjectRef<Pair<BaseMessage?, a7.b_2?>?>).element = Pair<BaseMessage?, a7.b_2?>(message, exception)
                (owner as CountDownLatch).countDown()
            }
        }
    }
}
