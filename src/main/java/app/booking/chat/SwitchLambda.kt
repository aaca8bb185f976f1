package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import androidx.fragment.app.Fragment

/** Lambda that runs one of several bodies on [target], chosen by [kind]. */
class SwitchLambda(private val target: Any, private val kind: Int) : () -> Any? {
    /**
     * Each kind expects a target of the type its branch casts to; a wrong pairing throws
     * ClassCastException. Kinds outside 0 to 28, including negatives, fall to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as BookingSendbirdChatViewModel).api?.cancel(null)
            Unit
        }
        // Kinds 1 to 27 (library internals merged here: navigation, DataStore, Room, the chat SDK, serialization)
        // are left out: no app path constructs them.
        28 -> (target as kotlinx.coroutines.Job).cancel(null)
        else -> (target as Fragment).requireParentFragment()
    }
}
