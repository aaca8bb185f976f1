/*
 * Receives the results of background sync requests for one MessageCollection and applies them to
 * its message cache. The type field picks the behavior: 3 handles message change logs and any
 * other value handles poll change logs. In both cases only UploadSuccess results are applied and
 * all other results are ignored. The SyncListener callbacks reset the mute state when there is no
 * result and record a back-sync stat when one is needed.
 */
package app.chat.events

import app.api.ResultListener
import app.api.UploadResult
import app.api.UploadSuccess
import app.feature.CacheFetchSource
import app.feature.GapCheckEvent
import app.json.MuteState
import com.sendbird.android.message.BaseMessage
import app.message.BaseMessageResponse
import app.message.sync.MessageChangeLogsResult
import app.message.sync.PollChangeLogsResult
import app.message.sync.SyncListener
import app.message.sync.SyncResult
import app.storage.BaseReadStorage

class CollectionSyncHandler(private val collection: MessageCollection, private val type: Int) : ResultListener,
    SyncListener {
    override fun onResult(syncResult: UploadResult) {
        when (type) {
            3 -> {
                if (syncResult is UploadSuccess<*>) {
                    // The cast throws ClassCastException if a type-3 handler receives a value of
                    // any other kind.
                    val compound = syncResult.value as MessageChangeLogsResult
                    collection.cursorToken = compound.token
                    val changelogResult = collection.applyMessageChanges(PushTriggerOption.MESSAGE_CHANGELOG, compound.updatedMessages)
                    val deletedIdSet = compound.deletedMessageIds
                    val removed: MutableList<BaseMessage> = ArrayList()
                    // Matching messages are collected first and removed afterwards with removeAll,
                    // so g0 is never modified while it is being iterated; both steps run while
                    // holding the lock on cachedMessages.
                    synchronized(collection.cachedMessages) {
                        val iterator: Iterator<BaseMessage> = collection.cachedMessages.g0.iterator()
                        while (iterator.hasNext()) {
                            val message = iterator.next()
                            if (deletedIdSet.contains(message.messageId)) {
                                removed.add(message)
                            }
                        }
                        collection.cachedMessages.g0.removeAll(removed)
                    }
                    if (removed.isNotEmpty()) {
                        // Deleted messages are added to the updated ones so that a single
                        // notification covers both. The set drops duplicates and keeps insertion
                        // order: updated [A, B] plus removed [C] gives [A, B, C].
                        val sincethen: MutableSet<BaseMessage> = changelogResult.messages.toMutableSet()
                        sincethen.addAll(removed)
                        changelogResult.messages = sincethen.toList()
                    }
                    collection.notifyCacheUpsertResults2(changelogResult)
                }
            }

            else -> {
                if (syncResult is UploadSuccess<*>) {
                    val result = syncResult.value as PollChangeLogsResult
                    val token = result.pollToken
                    collection.lastSyncedPollToken = token
                    // A null token removes the entry saved under pollTokenKey instead of storing
                    // null.
                    if (token == null) BaseReadStorage.instance.removeToken(collection.pollTokenKey) else BaseReadStorage.instance.saveToken(
                        collection.pollTokenKey,
                        token
                    )
                    val updatedPolls: MutableList<BaseMessageResponse> = ArrayList()
                    for (change in result.changes) {
                        // A change is kept only if its message is in the cache, is a
                        // BaseMessageResponse, and isPollUpdateFor accepts the change. Changes for
                        // messages missing from the cache are skipped.
                        val msg: BaseMessage? = collection.cachedMessages.L(change.messageId)
                        if (msg is BaseMessageResponse && msg.isPollUpdateFor(change)) {
                            updatedPolls.add(msg)
                        }
                    }
                    collection.updateMessages(PushTriggerOption.POLL_CHANGELOG, updatedPolls, true)
                }
            }
        }
    }

    override fun onNoResult() {
        collection.checkMuted(MuteState.UNMUTED)
    }

    override fun onSyncResult(result: SyncResult) {
        if (result.needsBackSync) {
            collection.appendLocalCacheEventStat2(GapCheckEvent.BACK_SYNC, CacheFetchSource.CACHE_FETCH)
        }
    }
}
