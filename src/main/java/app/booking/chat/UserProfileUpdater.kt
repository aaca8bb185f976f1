/*
 * Copies the first name and picture of the customer, held as the second element of a (booking,
 * customer) pair, into the view model's userName and userImage state flows.
 */
package app.booking.chat

import com.car.zofeur.data.BookingCustomer
import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel

/** Shows the customer's name and picture from a (booking, customer) pair. */
class UserProfileUpdater(
    private val model: BookingSendbirdChatViewModel,
) : suspend (Any?) -> Unit {

    /**
     * A null customer clears both flows to null.
     */
    override suspend fun invoke(value: Any?) {
        (value as Pair<*, *>).let {
            ((model.userName) as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = (
                (it.second as BookingCustomer?)?.firstName
            )
            ((model.userImage) as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = (
                (it.second as BookingCustomer?)?.picture
            )
        }
    }
}
