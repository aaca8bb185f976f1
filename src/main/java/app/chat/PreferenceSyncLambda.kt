/*
 * Chains five combine steps over the booking controller's active bookings, chat details, current
 * channel, the driverBookingListSync preference, the chat channel list and the window status. On
 * each combined emission it runs syncBookingChannels through ReconnectLambda.
 */
package app.chat

import app.chat.BookingChatChannel as BookingController
import com.car.zofeur.data.getPrefFlow
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest

class PreferenceSyncLambda(val owner: BookingController) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(value: CoroutineScope) {
        val flowDispatcher =
            combine(owner.activeBookingList, owner.chatDetailsState, ListPairLambda(0))
        val chatChannelsFlow =
            combine(flowDispatcher, owner.currentChannelState, PairResultLambda(0))
        val currentChannelsFlow = combine(
            chatChannelsFlow,
            owner.context.getPrefFlow(ConstantKeys.driverBookingListSync),
            PairTextLambda(0)
        )
        val detailsFlow = combine(
            currentChannelsFlow, owner.chatChannelsState, PairListLambda(0)
        )
        // Nothing is emitted until every source has produced a value. collectLatest cancels a sync
        // still running in the collector when a newer value arrives.
        combine(
                detailsFlow, owner.windowStatus,
                ResultPairLambda(0)
            ).collectLatest(ReconnectLambda(owner)
        )
    }
}
