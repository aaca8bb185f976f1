/*
 * Lazily builds one of two objects chosen by n.
 */
package app.sync.connect

import app.dispatch.DatabaseHolder
import app.provider.LazyProvider

internal class ProviderFactory(
    private val provider: LazyProvider,
    private val client: SendbirdChatMain,
    private val n: Int
) :Function0<Any>{
    override fun invoke(): Any {
        // A value of 0 yields a plain DatabaseHolder, and any other value yields a RequestQueue
        // tied to the client's context and connection manager.
        return when (n) {
            0 -> {
                Logger.logTagged(LogCategory.DB, "No SqlcipherConfig. try initialize plain db")
                DatabaseHolder()
            }

            else -> RequestQueue(client.channelContext, client.connectionManagerLazy.value as ConnectionManager,client)
        }


    }

}
