/*
 * Handles the outcome of sending a file message. A successful result carries the sent message: if
 * it came from the fallback API it is passed back to AutoResender for another send, otherwise it
 * is reported to the callback. A failed result carries a SendbirdException, which goes to the
 * owner's onSendFailed along with the original file message, channel and callback.
 */
package app.chat.work

import F1.ChannelCacheLoader
import V7.ChatMessage
import V7.OtherMessage
import V7.SendableMessage
import com.sendbird.android.channel.BaseChannel
import U7.ImageUrl
import U7.LoadRequest
import U7.UploadResult
import com.sendbird.android.exception.SendbirdException
import app.chat.listener.FileUploadInfo
import n7.Logger

internal class FileMessageSentHandler(
    owner: AutoResender,
    channel: BaseChannel,
    fileMessage: ChatMessage,
    callback: ImageUrl,
) {
    val owner: AutoResender = owner
    val channel: BaseChannel = channel
    val fileMessage: SendableMessage = fileMessage
    val callback: UploadResult = callback

    fun onFileMessageSent(
        result: UploadResult,
        fromFallbackApi: Boolean
    ) {
        Logger.d("onFileMessageSent(result: $result, fromFallbackApi: $fromFallbackApi)")
        if (result is ImageUrl) {
            val sentMessage = result.value as SendableMessage
            // A message that came through the fallback API is not reported to the caller; it goes
            // through AutoResender.resend, and this handler is passed along inside the loader.
            if (fromFallbackApi) {
                AutoResender.resend(owner, channel, sentMessage, ChannelCacheLoader(8, sentMessage, this))
            } else if (sentMessage is ChatMessage) {
                // When the left side of the callback is null, no notification is sent; otherwise
                // null is passed as the second argument of notifySent.
                val onFileSent = callback.left() as FileUploadInfo?
                onFileSent?.notifySent(sentMessage, null)
            } else if (sentMessage is OtherMessage) {
                com.google.android.libraries.places.internal.b_2.r(callback.right())
            }
        } else if (result is LoadRequest) {
            val e = result.value as SendbirdException
            owner.onSendFailed(channel, fileMessage, e, callback)
        }
    }
}
