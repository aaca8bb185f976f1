package app.chat

import app.channel.GroupChannel
import app.chat.listener.CompletionHandler
import app.error.SendbirdException
import app.observable.ObservableValue2
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.TaskMember
import com.car.zofeur.util.ConstantKeys
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class ActionCallback(
    val kind: Int,
    val owner: Any,
    val payload: Any
) : CompletionHandler {
    override fun onComplete(exception: SendbirdException?) {
        when (kind) {

            0 -> {
                val manager = owner as DriversChannelManager
                val item = payload as ChurfferItem
                manager.busyState.put(item.twillioChannel, 0)


            }

            3 -> {
                val owner = owner as ChatRoomUtils
                val groupChannel = payload as GroupChannel
                if (exception != null && exception.code != ConstantKeys.channelNotFound) {
                    return
                }
                owner.driversChannel.updateChannelList(groupChannel, false)
            }
            2 -> {
                val controller = owner as MessageListController
                val item = payload as TaskMember
                val members: ObservableValue2 = controller.memberList

                val currentMembers = (members.value as Map<String, Int>).toMutableMap()
                currentMembers[item.sendbirdChannelName!!] = 0
                members.value = currentMembers
            }

            1 -> {
                val owner = owner as ChannelEventHandler
                val groupChannel = payload as GroupChannel
                if (exception != null && exception.code != ConstantKeys.channelNotFound) {
                    return
                }
                owner.manager.updateChannel(groupChannel, false)
            }
            else -> {
                val errorRef = owner as Ref.ObjectRef<SendbirdException?>
                val lock = payload as CountDownLatch
                errorRef.element = exception
                lock.countDown()
            }
        }
    }
}
