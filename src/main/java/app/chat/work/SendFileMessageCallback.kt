/*
 * When an upload finishes, passes the result to the item's own callback, then clears the channel's
 * sending flag and asks the pending queue to process that channel's next request.
 */
package app.chat.work

import app.adapter.PendingQueueManager
import app.channel.BaseChannel
import log.Logger
import upload.UploadResult

class SendFileMessageCallback(
    val item: RequestItem,
    val sendingMap: PendingQueueManager,
    val messageKey: BaseChannel
) : (UploadResult, Boolean) -> Unit {
    override fun invoke(result: UploadResult, fromApi: Boolean) {
        Logger.info("sendFileMessageWithOrder: onSent $result, fromApi=$fromApi")
        item.callback(result, fromApi)
        sendingMap.sendingByChannel[messageKey] = false
        sendingMap.processNext(messageKey)
    }
}
