package app.chat

import com.sendbird.android.exception.SendbirdException

/**
 * Result of the chat SDK's init, handed to LoadStateController: success marks the session as
 * logged in, failure clears it.
 */
class InitResultHandler(private val owner: ChatSessionManager) : com.sendbird.android.handler.InitResultHandler {
    override fun onMigrationStarted() {}

    override fun onInitFailed(e: SendbirdException) = LoadStateController(owner).onFailure(e)

    override fun onInitSucceed() = LoadStateController(owner).onSuccess()
}
