package app.chat

import app.chat.listener.g_2
import com.car.zofeur.data.TaskMember
import com.car.zofeur.util.ConstantKeys

class TaskChannelCallback(
    val owner: DriversChannel,
    val member: TaskMember,
    val type: Int
) : g_2 {
    /**
     * type 0 looks the channel up first. type 1 handles the result of creating it.
     */
    override fun a(channel: W6.w?, error: a7.b_2?) {
        when (type) {
            0 -> {
                if (channel != null) {
                    owner.updateChannelList(channel, true)
                } else if (error == null || error.X == 400201) {
                    val memberArray = arrayOf(member.customer?.customerId.toString())
                    val members = memberArray.toList()
                    val defaultChannelParams = W7.f_2()
                    defaultChannelParams.l = member.sendbirdChannelName
                    defaultChannelParams.d(members)
                    defaultChannelParams.n = ConstantKeys.task_List
                    defaultChannelParams.k = member.sendbirdChannelName
                    defaultChannelParams.i = false
                    F9.d_2.d(defaultChannelParams, TaskChannelCallback(owner, member, 1))
                }
            }

            else -> {
                if (channel != null) {
                    owner.updateChannelList(channel, true)
                } else if (error != null && error.X == 400202) {
                    owner.createChannelForMember(member)
                }
            }
        }
    }
}
