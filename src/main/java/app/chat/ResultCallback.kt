package app.chat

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
                    (owner as BookingController).groupChannelHandlerRef?.addMessages(listOf(message), true)
                }
                (executable as MutableStateFlow<Boolean?>?)?.value = true
            }

            1 -> {
                val repository = owner as MessageRepository
                (executable as MutableStateFlow<Boolean?>?)?.value = true
                MessageListHelper.appendMessages(repository.messages, listOf(message as BaseMessage))
            }

            else -> {
                // Hands the result to the thread waiting on the latch.
                (executable as Ref.ObjectRef<Pair<BaseMessage?, a7.b_2?>?>).element = Pair<BaseMessage?, a7.b_2?>(message, exception)
                (owner as CountDownLatch).countDown()
            }
        }
    }
}
