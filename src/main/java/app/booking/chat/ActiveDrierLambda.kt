package app.booking.chat

import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.fragment.help.PdSendbirdViewModel
import l9.g
import l9.f

suspend fun activeDrierLambda(model: PdSendbirdViewModel) {
    // A null user passes null for both name and image.
    model.activeDrier.g { user: AssignedPdUser? ->
        (model.userName as kotlinx.coroutines.flow.MutableStateFlow<Any?>).f(user?.fullName())
        (model.userImage as kotlinx.coroutines.flow.MutableStateFlow<Any?>).f(user?.picture)
    }
}
