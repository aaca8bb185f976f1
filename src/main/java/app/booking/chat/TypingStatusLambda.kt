package app.booking.chat

import com.car.zofeur.fragment.help.PdSendbirdViewModel

// Looks up the typing status of the given channel by its key.
suspend fun typingStatusLambda(model: PdSendbirdViewModel, par: Pair<Map<String?, Any?>, W6.w?>) {
    (model.typingStatus as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = par.first[par.second?.d]
    // Runs on every pair, even when the lookup found nothing.
    model.inviteCustomer()
}
