package app.booking.chat

import com.car.zofeur.fragment.help.PdSendbirdViewModel
import kotlinx.coroutines.flow.collectLatest

// Pairs the typed message with the window status and updates the current channel on each change.
suspend fun statusCombine(model: PdSendbirdViewModel) {
    kotlinx.coroutines.flow.combine(
        model.message, model.windowStatus, { message: CharSequence?, window: Boolean -> Pair(message, window) }
    ).collectLatest { (message, window) ->
        val current = model.pdChannel.currentChannel.value
        // A null or empty message, or a false window status, takes the first branch; without a
        // current channel neither call runs.
        if (message.isNullOrEmpty() || !window) {
            current?.endTyping()
        } else {
            current?.startTyping()
        }
    }
}
