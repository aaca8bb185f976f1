// Forwards to com.sendbird.android.params.GroupChannelCollectionCreateParams of the chat SDK stand-in (b = the handler).
package W7

import com.sendbird.android.handler.GroupChannelCollectionHandler
import com.sendbird.android.params.GroupChannelCollectionCreateParams

class e_2(private val query: X6.d_2, @JvmField var b: GroupChannelCollectionHandler?) {
    fun a(): GroupChannelCollectionCreateParams = GroupChannelCollectionCreateParams(query.a).also { it.groupChannelCollectionHandler = b }
}
