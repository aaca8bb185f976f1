package app.booking.chat

import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.fragment.help.PdSendbirdViewModel
import l9.g

suspend fun activeDrierLambda(model: PdSendbirdViewModel) {
    // A null user passes null for both name and image.
    model.activeDrier.g { user: AssignedPdUser? ->
        (model.userName as l9.P_2).f(user?.fullName())
        (model.userImage as l9.P_2).f(user?.picture)
    }
}
