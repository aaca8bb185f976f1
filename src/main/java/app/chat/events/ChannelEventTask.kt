/*
 * A Callable that applies one channel change to a GroupChannelCollection, chosen by caseId: 0
 * upserts the channel and reports the cache result, and any other value removes it. Removal first
 * drops the URL from the channel cache under the query key when the local store is enabled. It
 * then deletes the channel from the collection. Only if that deletion returns true and the
 * collection is initialized does it post a SearchResultHandler case 17, carrying the URL, to the
 * collection's handler.
 */
package app.chat.events

import app.runner.BackgroundTaskRunner
import app.log.Logger
import app.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import app.home.SearchResultHandler
import app.util.CollectionUtils
import app.wrap.EventWrapper
import java.util.concurrent.Callable

class ChannelEventTask(val channel: BaseChannel,val eventSource: PushTriggerOption,val collection: GroupChannelCollection,val caseId:Int) : Callable<Any> {
    @Override
    override fun call(): Any {
        return when (caseId) {
            0->{
                Logger.d(">> GroupChannelCollection::onChannelUpdated() source : " + eventSource + ", channel: " + channel.url)
                // Both branches cast channel to GroupChannel, so a non-group channel makes call()
                // throw ClassCastException.
                collection.notifyCacheApplyResults2(
                    collection.upsertChannels(eventSource, CollectionUtils.toList(channel as GroupChannel))
                )
                Unit
            } else -> {
            Logger.d(">> GroupChannelCollection::onChannelDeleted() source : " + eventSource)
            val eventHandler = collection.eventHandler
            if (!eventHandler.channelCache.localStore.isDisabled()) {
                eventHandler.channelCache.removeChannelUrls(collection.query.key, null, CollectionUtils.toList(channel.url))
            }
            if (collection.deleteChannels(CollectionUtils.toList(channel as GroupChannel))) {
                val wrapper = EventWrapper(eventSource, false)
                val channelUrls = CollectionUtils.toList((channel as GroupChannel).url)
                if (collection.isInitialized()) {
                    val handler = collection.handler
                    BackgroundTaskRunner.execute(
                        SearchResultHandler(17,wrapper,channelUrls), handler)
                }
            }
            Unit
        }
        }
    }
}
