/*
 * Refreshes the driver's channel whenever the outgoing message, the driver profile or the window
 * status changes. It chooses between a typing-status refresh and a full channel refresh.
 */
package app.busdriver

import com.car.zofeur.fragment.bus_driver.DriverSendbirdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest

class CombinedStatusCollector (private val model: DriverSendbirdViewModel) {

    suspend fun collect(scope: CoroutineScope) {
        val combinedStatusFlow =
            combine(
                combine(model.message, model.chaufrItem) { message, chaufferItem ->
                    Pair(message, chaufferItem)
                },
                model.windowStatus
            ) { pair, windowStatus ->
                Pair(pair, windowStatus)
            }

        combinedStatusFlow.collectLatest { _ ->
            // Only a non-empty message while the window is active keeps the channel in its typing state
            val cleanMessage = if (!model.message.value.isNullOrEmpty()
                && model.windowStatus.value) false else true

            // The channel is found in channelsLiveData by the profile's twillioChannel, and a pass
            // with no profile or no match ends without refreshing.
            val bandwith = model.chaufrItem.value ?: return@collectLatest
            val channel = model.driversChannel.channelsLiveData.value?.find {
                it.url == bandwith.twillioChannel
            } ?: return@collectLatest

            // For example, message "hi" with windowStatus true gives cleanMessage false and calls
            // refreshChannel; an empty or null message, or an inactive window, calls
            // refreshTypingStatus.
            if (cleanMessage) {
                channel.refreshTypingStatus()
            } else {
                channel.refreshChannel()
            }
        }
    }
}
