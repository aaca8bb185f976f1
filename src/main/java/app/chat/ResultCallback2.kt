/*
 * Forwards a file-upload result according to kind. Kinds 0 and 1 set a state flow to true and
 * ignore the message and exception. Any other kind wraps the message and exception in a background
 * task that runs against another FileUploadInfo.
 */
package app.chat

import app.chat.listener.FileUploadInfo
import com.sendbird.android.exception.SendbirdException
import app.message.ChatMessage
import kotlinx.coroutines.flow.MutableStateFlow
import app.tasks.BackgroundTask
import app.tasks.BackgroundTaskRunner

class ResultCallback2(val target: Any?, val kind: Int) : FileUploadInfo {
    override fun onResult(message: ChatMessage?, exception: SendbirdException?) {
        when (kind) {
            0 -> {
                // A null target is tolerated, and both success and failure set the flow to true.
                val observable = target as MutableStateFlow?
                if (observable != null) {
                    (observable as MutableStateFlow<Any?>).value = (true)
                }
            }

            1 -> {
                val observable = target as MutableStateFlow?
                if (observable != null) {
                    (observable as MutableStateFlow<Any?>).value = (true)
                }
            }
            else -> {
                // Here target must be a non-null FileUploadInfo, or the cast throws.
                val original = target as FileUploadInfo
                BackgroundTaskRunner.run(
                    BackgroundTask(message, exception, 0), original
                )
            }
        }
    }
}
