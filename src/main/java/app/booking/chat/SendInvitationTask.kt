/*
 * Requests a chat invitation for the active booking's customer through
 * apiRepository.sendBirdInvitation and reports outcomes on a ProducerScope. The pending request is
 * stored in viewModel.api, which lets a repeated call detect a running request and lets the
 * registered SwitchLambda cancel it.
 */
package app.booking.chat

import android.content.Context
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.BookingCustomer
import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonObject
import k9.a
import com.sendbird.android.channel.GroupChannel
import kotlinx.coroutines.flow.MutableStateFlow

//region Send invitation
class SendInvitationTask(
    private val viewModel: BookingSendbirdChatViewModel,
    private val force: Boolean
) {
    suspend operator fun invoke(repository: kotlinx.coroutines.channels.ProducerScope<Any?>) {
        viewModel.pusherChannel.sendbirdMessage(1)

        // While a request is still running, the task sends null and stops, so a second call does
        // not start alongside it.
        if (DataUtils.isRunning(viewModel.api)) {
            repository.trySend(null)
            return
        }
        val activeBooking = (viewModel.activeBooking as MutableStateFlow<Any?>).value as ActiveRequestBooking? ?: return
        val activeBookingId: Int = activeBooking.id
        val bookingCustomer: BookingCustomer = viewModel.bookingUtils.activeBookingCustomer() ?: return
        val bookingCustomerId: Int = bookingCustomer.id
        //Check if member was invited.
        ((viewModel.channel as MutableStateFlow<Any?>).value as GroupChannel?)?.members?.firstOrNull { it.userId == bookingCustomerId.toString() }?.let {
            repository.trySend(true)
            return
        }
        val context: Context = viewModel.bookingUtils.context
        val params = JsonObject()
        // The key is built from the invitation prefix and both ids; if a value is already stored
        // under it, the task ends without sending anything, unless force is true.
        val id = ConstantKeys.sendbirdInvitation + activeBookingId + bookingCustomerId
        if (context.getPreference(id) != null && !force) return
        params.addProperty(APIKEYS.RIDE_ID, activeBookingId)
        params.addProperty(APIKEYS.CUSTOMER_ID, bookingCustomerId)

        // Storing the handle in viewModel.api lets the isRunning check and SwitchLambda kind 0 see
        // this request.
        viewModel.api = viewModel.apiRepository.sendBirdInvitation(
            parameter = params,
            callback = DispatchCallback(0, repository, context, id)
        )
        // SwitchLambda kind 0 cancels viewModel.api with a null cause.
        repository.a(SwitchLambda(viewModel, 0))
    }
}
//endregion
