/*
 * Orders GroupChannel values for a ComparatorField by calling compareWith with the second
 * channel's createdAt, last message and name. Equal channels give 0, and a null sorts after any
 * channel.
 */
package app.chat.events

import com.sendbird.android.channel.GroupChannel
import channel.list.query.ComparatorField

class GroupChannelComparator(
    private val queryOrder: ComparatorField,
    private val kind: Int
) : Comparator<Any> {
    override fun compare(t1: Any?, t2: Any?): Int {
        val first = t1 as GroupChannel?
        val second = t2 as GroupChannel?
        val channelSortOrder = queryOrder.channelSortOrder
        return when {
            first != null && first == second -> 0
            first == null -> if (second != null) 1 else 0
            second == null -> -1
            else -> {
                first.compareWith(second.createdAt, second.lastMessage, second.name, queryOrder, channelSortOrder)
            }
        }
    }
}
