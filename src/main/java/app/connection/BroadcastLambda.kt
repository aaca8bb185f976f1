package app.connection

import app.channel.action.ChannelAction

internal class BroadcastLambda(private val manager: ConnectionStateManager, private val kind: Int) : (ChannelAction) -> Unit {
    /**
     * Every action is accepted without effect, whatever the kind.
     */
    override fun invoke(action: ChannelAction) {
        // Nothing to do for either kind.
    }
}
