/*
 * Routes a Sendbird completion result to a handler chosen by an integer kind, casting the untyped
 * owner and payload to the types that kind expects. Kinds 0 and 2 reset a per-channel entry to
 * zero in a map held by the owner. Kind 1 refreshes a channel unless the error is something other
 * than channel-not-found. Any other kind hands the error to a waiting thread through a reference
 * and a latch.
 */
package app.chat

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.exception.SendbirdException
import app.chat.DriversChannel as MessageListController
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.TaskMember
import com.car.zofeur.util.ConstantKeys
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Callers must pair kind with matching owner and payload types, or the cast throws
 * ClassCastException when the result arrives.
 */
class ActionCallback(
    val kind: Int,
    val owner: Any,
    val payload: Any
) : CompletionHandler {
    override fun onResult(exception: SendbirdException?) {
        when (kind) {

            0 -> {
                val manager = owner as DriversChannelManager
                val item = payload as ChurfferItem
                // Resets the entry for the item's channel to zero whether or not an exception was
                // reported.
                manager.busyState.put(item.twillioChannel, 0)


            }

            // Kind 3 (a channel list owner no app path constructs this callback for) is left out.
            2 -> {
                val controller = owner as MessageListController
                val item = payload as TaskMember
                val members = controller.memberList

                // Builds a new map instead of mutating the current one, so assigning value
                // publishes a fresh object; the cast assumes value is a non-null Map.
                val currentMembers = (members.value as Map<String, Int>).toMutableMap()
                currentMembers[item.sendbirdChannelName!!] = 0
                members.value = currentMembers
            }

            1 -> {
                val owner = owner as ChannelEventHandler
                val groupChannel = payload as GroupChannel
                // A null exception and channel-not-found both continue to the update; only other
                // errors stop here.
                if (exception != null && exception.code != ConstantKeys.channelNotFound) {
                    return
                }
                owner.cm.updateChannel(groupChannel, false)
            }
            else -> {
                val errorRef = owner as Ref.ObjectRef<SendbirdException?>
                val lock = payload as CountDownLatch
                // The exception, which is null on success, is stored before countDown, so the
                // thread waiting on the latch reads it after await returns.
                errorRef.element = exception
                lock.countDown()
            }
        }
    }
}
