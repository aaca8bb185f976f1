package app.booking.chat

import com.car.zofeur.fragment.help.PdSendbirdViewModel
import com.sendbird.android.channel.GroupChannel

// Looks up the typing status of the given channel by its key.
suspend fun typingStatusLambda(model: PdSendbirdViewModel, par: Pair<Map<String?, Any?>, GroupChannel?>) {
    (model.typingStatus as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = par.first[par.second?.url]
    // Runs on every pair, even when the lookup found nothing.
    model.inviteCustomer()
}
