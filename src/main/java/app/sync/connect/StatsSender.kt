/*
 * Sends stats as one request: each stat becomes JSON and is batched with the request id.
 */
package app.sync.connect

import app.home.CallbackAdapter
import com.sendbird.android.internal.stats.BaseStat

internal class StatsSender(private val client: SendbirdChatMain) :

    Function3<String, MutableList<BaseStat>, Function1<Any, Unit>, Unit> {

    override fun invoke(
        requestId: String,
        stats: MutableList<BaseStat>,
        callback: Function1<Any, Unit>,
    ) {
        val requestClient: RequestClient = client.requestClient()
        // The request goes through the client's RequestClient, with the callback wrapped in
        // CallbackAdapter using code 5.
        requestClient.send(
            StatsBatch(requestId, stats.map { it.toJson() }),
            CallbackAdapter(5, callback)
        )
    }

}
