/*
 * Rebuilds the driver chat state whenever the driver profile, selected channel messages, channel
 * list or typing map changes. The combined flows serve only as a trigger: each pass rereads their
 * current values, copies the driver's name and picture, and picks the channel whose url matches
 * the profile's twillioChannel. It then filters the messages down to that channel, marks the
 * channel read and asks for the messages.
 */
package app.busdriver

import app.chat.ActionCallback
import com.car.zofeur.fragment.bus_driver.DriverSendbirdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest

class ChannelDataCollector (private val model: DriverSendbirdViewModel) {

    suspend fun collect(scope: CoroutineScope) {
        val driversFlow =
            combine(
                combine(
                    combine(
                        model.chaufrItem,
                        model.driversChannel.selectedChannelsLiveData
                    ) { item, messages ->
                        Pair(item, messages)
                    },
                    model.channelList
                ) { pair, channel ->
                    Pair(pair, channel)
                },
                model.typeMap
            ) { pair, typeMap ->
                Pair(pair, typeMap)
            }

        // combine emits only after all four flows have produced a value, and collectLatest cancels
        // a pass that is still running when a newer combination arrives.
        driversFlow.collectLatest { _ ->
            model.inviteCustomer()
            // inviteCustomer runs before this check, so it runs even when no driver profile is
            // set; without a profile nothing else is updated.
            val driverProfile = model.chaufrItem.value ?: return@collectLatest

            model.userName.value = driverProfile.userName()
            model.userImage.value = driverProfile.picture

            val driverChannelMessages = model.driversChannel.selectedChannelsLiveData.value
            val channelFilter = model.channelList.value?.find { channel ->
                channel.url.equals(driverProfile.twillioChannel)
            }

            channelFilter?.let {
                // The typing status is looked up in typeMap under the matching channel's url, and
                // a missing key gives null.
                model.typingStatus.value = (model.typeMap.value as Map<*, *>)[it.url] as String?
                model.channel.value = channelFilter
            }

            // Only messages whose channelUrl equals the driver's channel are kept, so a message
            // for another channel with the same profile is dropped; a null message list leaves
            // messageList null.
            model.messageList.value = driverChannelMessages?.filterTo(ArrayList()) {
                it.channelUrl.equals(driverProfile.twillioChannel)  }

            // The read mark is looked up in channelsLiveData, not channelList, so it is sent only
            // when the channel is also present there.
            model.driversChannel.channelsLiveData.value?.find { channel ->
                channel.url.equals(driverProfile.twillioChannel)
            }?.markAsRead(ActionCallback(0, model.driversChannel, driverProfile))

            model.getMessages()
        }
    }
}
