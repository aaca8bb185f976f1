/*
 * Copies each activeDrier value into the userName and userImage flows, and sets both to null when
 * the value is null.
 */
package app.booking.chat

import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.fragment.help.PdSendbirdViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends for as long as activeDrier keeps emitting, so launch it in its own coroutine.
 */
suspend fun activeDrierLambda(model: PdSendbirdViewModel) {
    model.activeDrier.collectLatest { user: AssignedPdUser? ->
        (model.userName as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = user?.fullName()
        (model.userImage as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = user?.picture
    }
}
