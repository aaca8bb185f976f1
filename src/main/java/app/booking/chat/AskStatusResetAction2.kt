package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel

class AskStatusResetAction2(private val model: BookingSendbirdChatViewModel) {
    // Clears the message and resets the ask status when it is neither 0 nor -1.
    suspend fun resetAskStatus(value: Int) {
        model.askStatus.value?.let {
            // Null, 0 and -1 are left as is, so calling again after a reset changes nothing.
            if (it != 0 && it != -1) {
                model.message.value = null // clear the message
                model.askStatus.value = -1 // reset status
            }
        }
    }
}
