/*
 * Combines typeMap with the current channel, emitting a pair once both have values and again
 * whenever either changes, and passes each pair to typingStatusLambda.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.PdSendbirdViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import com.sendbird.android.channel.GroupChannel

class ChannelTypeSyncAction(private val viewModel: PdSendbirdViewModel) {

    suspend fun run() {
        combine(viewModel.typeMap, viewModel.pdChannel.currentChannel) { map, channel -> Pair(map, channel) }
            .collectLatest { @Suppress("UNCHECKED_CAST") typingStatusLambda(viewModel, it as Pair<Map<String?, Any?>, GroupChannel?>) }
    }
}
