/*
 * Clears the chat message and sets askStatus to -1, unless the status is null, 0 or already -1.
 */
package app.black

import com.car.zofeur.fragment.black.TaskChatViewModel

class AskStatusReset(private val model: TaskChatViewModel) {
    fun reset() {
        if (model.askStatus.value != null && model.askStatus.value != 0 && model.askStatus.value != -1) {
            model.message.value = null
            model.askStatus.value = -1
        }
    }
}
