// Forwards to com.sendbird.android.collection.GroupChannelCollection of the chat SDK stand-in (e() = isDisposed, t = handler, y() = hasMore, z = loadMore).
package Y6

import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.handler.GroupChannelCollectionHandler
import com.sendbird.android.handler.GroupChannelListQueryResultHandler

class w(@JvmField val collection: GroupChannelCollection) {
    var t: GroupChannelCollectionHandler?
        get() = collection.groupChannelCollectionHandler
        set(value) { collection.groupChannelCollectionHandler = value }

    fun e(): Boolean = collection.isDisposed
    fun y(): Boolean = collection.hasMore
    fun z(handler: GroupChannelListQueryResultHandler?) = collection.loadMore(handler)
}
