package app.chat

import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.util.ConstantKeys
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.params.GroupChannelCreateParams

/**
 * mode 0 gets the lookup of a driver's channel: a missing one (code 400201) is created with the
 * driver invited, and mode 1 gets that creation; a channel found or made joins the manager's list.
 */
class HiddenState(private val owner: DriversChannelManager, private val driver: ChurfferItem, private val mode: Int) : GroupChannelCallbackHandler {
    override fun onResult(channel: GroupChannel?, e: SendbirdException?) {
        if (channel != null) {
            owner.updateChannel(channel, true)
            return
        }
        if (mode == 0 && e?.code == 400201) {
            val params = GroupChannelCreateParams().apply {
                channelUrl = driver.twillioChannel
                name = driver.twillioChannel
                customType = ConstantKeys.driver_List
                isDistinct = false
                userIds = listOfNotNull(driver.sendbirdIdentity)
            }
            GroupChannel.createChannel(params, HiddenState(owner, driver, 1))
        } else if (mode == 1 && e?.code == 400202) {
            // Another party made it meanwhile: look it up again.
            owner.openGroupChannel(driver)
        }
    }
}
