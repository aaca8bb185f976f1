/*
 * Three shared instances act on a ChannelAction by kind: kind 0 makes the action's channel leave,
 * while kinds 1 and 2 do nothing.
 */
package app.connection

import app.channel.action.ChannelAction

internal class BroadcastFunction(private val kind: Int) : Function1<ChannelAction, Unit> {
    companion object {
        val UNIT_FIRST = BroadcastFunction(0)
        val UNIT_SECOND = BroadcastFunction(1)
        val UNIT_THIRD = BroadcastFunction(2)
    }

    override fun invoke(p1: ChannelAction) {
        when(kind) {
            0 -> p1.channel.leave()
            1 -> {
            }
            else -> {
            }
        }
    }
}
