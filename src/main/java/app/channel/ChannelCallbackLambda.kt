/*
 * Holds a group channel and an exception so a later ResultCallback can receive both through
 * onResult, and every kind value makes the same call.
 */
package app.channel

import app.chat.listener.ResultCallback
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.channel.GroupChannel

class ChannelCallbackLambda(val channelController: GroupChannel, val error: SendbirdException, val kind: Int) : Function1<ResultCallback, Unit> {
    override fun invoke(callback: ResultCallback) {
        when (kind) {
            0 -> callback.onResult(channelController, error)
            else -> callback.onResult(channelController, error)
        }
    }
}
