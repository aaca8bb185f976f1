/*
 * Applies one of several list-based actions to a receiver, chosen by mode, and returns a value
 * that depends on the mode. Some modes forward the list to a listener. Modes 1 to 3 test a message
 * id against the list, and mode 5 refreshes members from channel entries. Mode 10 and the default
 * remove a map overlay that matches no list item and return whether they removed it.
 */
package app.tasks.callbacks

import app.chat.OnlineStatusUpdater
import app.chat.listener.GroupChannelHandler
import app.channel.action.CacheEntry
import com.sendbird.android.channel.GroupChannel
import app.dispatch.BaseMessage
import app.dispatch.MessageUpsertResult
import app.json.Member2
import app.chat.PolylineOverlay
import com.car.zofeur.data.TaskItem
import com.google.android.gms.maps.model.LatLng

class TaskListLambda(private val mode: Int, private val items: List<Any?>?) : Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? = when (mode) {
        0 -> {
            (receiver as OnlineStatusUpdater).setOnlineStatuses(items)
            Unit
        }

        1, 2, 3 -> {
            val msg = receiver as BaseMessage
            val msgId = msg.messageId
            // Ids of zero or below always pass; for example, id 0 returns true without reading the
            // list.
            if (msgId > 0L) items!!.contains(msgId) else true
        }

        4 -> {
            // the receiver type has no instances here, so this path always fails
            com.google.android.libraries.places.internal.b_2.r(receiver)
            throw NullPointerException()
        }

        5 -> {
            val channel = receiver as GroupChannel
            items as List<Member2>
            for (member in items) {
                val topic = channel.getEntry(member.key)
                // Members with no channel entry keep their data, and the same list is returned.
                if (topic != null) {
                    member.update(topic)
                }
            }
            items
        }

        6, 9 -> {
            val handler = receiver as CacheEntry
            items as List<MessageUpsertResult>
            for (message in items.iterator()) {
                handler.onMessageUpserted(message)
            }
            Unit
        }

        7 -> {
            (receiver as GroupChannelHandler).onChannelsLoaded(items)
            Unit
        }

        8 -> {
            // the receiver type has no instances here, so this path always fails
            com.google.android.libraries.places.internal.b_2.r(receiver)
            throw NullPointerException()
        }

        10 -> {
            val overlay = receiver as PolylineOverlay?
            var match: Any? = null
            if (items != null) {
                for (item in items) {
                    // If the overlay is null, any null item in the list counts as a match.
                    if ((item as LatLng?) == overlay?.getPosition()) {
                        match = item
                        break
                    }
                }
            }
            // With a null list nothing matches, so a non-null overlay is removed and the branch
            // returns true.
            val stale = match == null
            if (stale && overlay != null) {
                overlay.remove()
            }
            stale
        }

        else -> {
            val overlay = receiver as PolylineOverlay
            val clusterItem = overlay.getTag()
            // Overlays whose tag is not a TaskItem are never removed and yield false.
            val stale = if (clusterItem is TaskItem) {
                val id = clusterItem.id
                var anyMatch2 = false
                for (item in items!!) {
                    if ((item as TaskItem).id == id) {
                        anyMatch2 = true
                        break
                    }
                }
                // For example, tag id 7 with items of ids 3 and 5 finds no match, so the overlay
                // is removed and true is returned.
                !anyMatch2
            } else {
                false
            }
            if (stale) {
                overlay.remove()
            }
            stale
        }
    }
}
