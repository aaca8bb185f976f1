package app.handlers

import android.os.Bundle
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.H_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.V_2

import com.car.zofeur.R
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.BookingRequest
import com.car.zofeur.data.PairData
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.util.ConstantKeys
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.sendbird.android.internal.stats.DailyRecordStat

import app.actor.UndeliveredHandler
import adapter.BookingRequestAdapter
import app.backstack.BackStackEntry
import app.callbacks.ActionCallback
import app.channel.BaseChannel
import app.channel.ChannelMapLookup
import app.channel.GroupChannel
import app.channel.HiddenState
import app.channel.action.ChannelData
import app.channel.action.ChannelEventHandler
import app.channels.FailedResult
import app.chat.ChannelResultHandler
import app.chat.SortComparator
import app.chat.events.GroupMessageCollection
import app.chat.listener.GroupChannelHandler
import app.chat.listener.ListResultCallback
import app.chat.listener.UserResultCallback
import app.coroutines.UndeliveredElements
import app.dialog.BaseFragment
import app.dialog.PermissionDialogFragment
import app.dispatch.TaskDispatcher
import app.exception.ChatException
import app.feature.StatsManager
import app.feature.StatsMode
import app.json.ApiError
import app.json.ApiResult
import app.json.ApiSuccess
import app.log.LogCategory
import app.log.Logger
import app.chat.work.MessageChunk
import app.chat.work.MessageSyncRunner
import app.message.sync.MessageSync
import app.message.sync.PendingMessagesSync
import app.navigation.ViewModelFactory
import app.adapter.PendingQueueManager
import app.scope.ExceptionDispatcher
import app.ui.ProgressUtils
import app.json.Member
import app.json.MemberState
import app.user.User
import app.util.MapUtils

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import java.util.TreeSet
import java.util.concurrent.atomic.AtomicReference

/**
 * One Function1 whose behaviour is picked by switchId; what first, second and third hold depends
 * on the branch, so each constructor must fill the slots that its branch casts.
 */
class ActionHandler : Lambda<Any?>, Function1<Any?, Any?> {

    val switchId: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(switchId: Int, first: Any?, second: Any?, third: Any?) : super(1) {
        this.switchId = switchId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same slots as the first constructor, with the parameter order switched to second before
     * first; flag is not used.
     */
    constructor(switchId: Int, second: Any?, first: Any?, third: Any?, flag: Boolean) : super(1) {
        this.switchId = switchId
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Branch 1: first is the error callback, second the queue manager, and third is always
     * UndeliveredHandler.INSTANCE.
     */
    constructor(target: ActionCallback?, manager: PendingQueueManager?) : super(1) {
        this.switchId = 1
        this.first = target
        this.second = manager
        this.third = UndeliveredHandler.INSTANCE
    }

    /**
     * Branch 3: the name goes into third, the user into first and the exception into second.
     */
    constructor(name: String?, member: User?, handler: ChatException?) : super(1) {
        this.switchId = 3
        this.third = name
        this.first = member
        this.second = handler
    }

    /**
     * 15 has no branch of its own and runs in the else branch; the request is stored in third and
     * the observable in second.
     */
    constructor(fragment: BookingRequestAdapter?, request: BookingRequest?, viewModel: V_2<*>?) : super(1) {
        this.switchId = 15
        this.first = fragment
        this.third = request
        this.second = viewModel
    }

    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val dialog = ImagePickerDialog()
                dialog.arguments = bundleOf(ConstantKeys.ImageName to (third as String?))
                val fragment = first as Fragment
                dialog.t(fragment.childFragmentManager, "")
                (second as V_2<*>).removeObservers(fragment)
                return Unit
            }

            // The error callback runs first, then the queue is closed with the same throwable,
            // then every item still queued is handed to third together with that throwable.
            1 -> {
                val throwable = p1 as Throwable?
                val onError = first as Function1<Throwable?, Any?>
                onError(throwable)

                val queueManager = second as PendingQueueManager
                val pending = queueManager.queue
                pending.close(false, throwable)

                // drain queue
                while (true) {
                    val received = queueManager.queue.tryReceive()
                    // A FailedResult from tryReceive is treated as the end of the queue and stops
                    // the drain.
                    val next = if (received is FailedResult) null else received

                    if (next == null) break
                    else {
                        val callback = third as Function2<Any?, Throwable?, Any?>
                        callback.invoke(next, throwable)
                    }
                }
                return Unit
            }
            // A success drops the sent stats from memory and storage and marks the daily records;
            // only error code 403200 changes the mode. Every result resets flushing.
            2 -> {
                val result = p1 as ApiResult

                if (result is ApiSuccess) {
                    val removedCount = this.first as StatsManager
                    val sentStats = (third as List<*>).size

                    // keep only the stats that were collected after the sent batch
                    val newList = synchronized(removedCount.maxStoredStats) {
                        val remaining = try {
                            removedCount.maxStoredStats
                                .subList(sentStats, removedCount.maxStoredStats.size)
                                .toList()
                        } catch (e: Exception) {
                            emptyList()
                        }

                        removedCount.maxStoredStats.clear()
                        removedCount.maxStoredStats.addAll(remaining)
                        remaining
                    }

                    val lastSentStore = (first as StatsManager).getDefaultStatStore()
                    val t = System.currentTimeMillis()
                    synchronized(lastSentStore) {
                        Logger.trace("updateLastSentAt()")
                        // The last-sent time only moves forward; a later stored value is left as
                        // it is.
                        if (lastSentStore.getPreferences().getLong("PREFERENCE_KEY_LAST_SENT_AT", 0L) < t) {
                            lastSentStore.getPreferences().edit().putLong("PREFERENCE_KEY_LAST_SENT_AT", t).apply()
                        }
                    }

                    // Persisted stats are cleared and the count is reset to 0 before newList is
                    // appended, so the store ends up holding only the stats that were not sent.
                    val stores = (first as StatsManager).getDefaultStatStore()
                    synchronized(stores) {
                        Logger.trace("clearStats()")
                        val editor = stores.getPreferences().edit()
                        editor.remove("PREFERENCE_KEY_STATS")
                        editor.putInt("PREFERENCE_KEY_STAT_COUNT", 0)
                        editor.apply()
                    }

                    (first as StatsManager).getDefaultStatStore().appendStats(newList)

                    val dailyStore = (first as StatsManager).getDailyRecordStore()
                    val collection = second as List<DailyRecordStat>
                    synchronized(dailyStore) {
                        // Duplicate keys collapse; each record is overwritten with "deleted"
                        // rather than removed.
                        val keys = collection.map { it.key }.toSet()
                        val editor2 = dailyStore.getPreferences().edit()
                        keys.forEach { k ->
                            editor2.putString(k, "deleted")
                        }
                        editor2.apply()
                    }
                } else if (result is ApiError) {
                    val apiError = result.error
                    if (apiError.code == 403200) {
                        (first as StatsManager).onCommand(StatsMode.COLLECT_ONLY)
                    }
                }

                (first as StatsManager).flushing.set(false)
                return Unit
            }
            3 -> {
                val callback = p1 as UserResultCallback
                val cls = third as String?
                val channel = first as User?
                val exception = second as ChatException?

                Logger.debug("[${cls}] handler is called $channel $exception")

                callback.onResult(channel, exception)

                return Unit
            }

            4 -> return deliverMembers(p1)

            // A recorded error takes priority: the handler gets null even when a list is present.
            5 -> {
                val handler = p1 as ChannelResultHandler

                val e = first as Ref.ObjectRef<*>
                if (e.element != null) {
                    handler.handle(null)
                } else {
                    handler.handle(second as List<*>?)
                }
                return Unit
            }

            6 -> {
                val h = p1 as H_2?
                val k = second as ViewModelFactory
                val fragment = first as Fragment

                // Pending operations are Pairs keyed by fragment tag; any match blocks adding
                // another observer.
                val containsMatch = k.pendingOperations.any { item ->
                    val p = item as Pair<*, *>
                    p.first == fragment.tag
                }

                if (h != null && !containsMatch) {
                    // viewLifecycleOwner throws when the fragment has no view. The observer is
                    // added only from CREATED upward, that is CREATED, STARTED or RESUMED.
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if ((lifecycle as LifecycleRegistry).currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        lifecycle.addObserver(k.observerFactory.invoke(third as BackStackEntry) as LifecycleObserver)
                    }
                }
                return Unit
            }

            7 -> {
                val channel = p1 as GroupChannel
                val chunk = first as MessageChunk
                Logger.log(
                    LogCategory.MESSAGE_SYNC,
                    "currentChunk: ${channel.currentChunk()}, newMessageChunk: $chunk"
                )
                // The flag is set and the cache updated only when the merge succeeds. The cache
                // entry updated is e.channel, not the channel passed in.
                if (channel.mergeChunk(chunk)) {
                    (second as Ref.BooleanRef).element = true
                    Logger.log(LogCategory.MESSAGE_SYNC, "mergedChunk: " + channel.currentChunk())

                    val e = third as MessageSync
                    (e.eventHandler as ChannelEventHandler).channelCache().update(e.channel, true)
                }
                return Unit
            }

            8 -> {
                val broadcastScope = p1 as GroupChannelHandler

                val channel = first as GroupChannel
                val member = second as User?
                val scopes = third as ArrayList<*>

                broadcastScope.onUsersUpdated(channel, member, scopes)

                return Unit
            }

            9 -> return applyInvitedState(p1)

            10 -> {
                val errorOrNull = first as Function1<*, *>
                // A non-null result is passed to the context's exception dispatcher; a null one
                // means there is nothing to report.
                val wrapped = UndeliveredElements.callCatching(errorOrNull, second, null)

                if (wrapped != null) {
                    ExceptionDispatcher.handle(third as CoroutineContext, wrapped)
                }

                return Unit
            }

            11 -> {
                // A null value is ignored. Otherwise the observers are removed and the value is
                // set to null before the dialog is shown; any failure to show it is printed and
                // swallowed.
                val isAllow = p1 as Boolean?

                if (isAllow != null) {
                    val isPermissionAllow = second as V_2<Any?>
                    val fragment = first as Fragment

                    isPermissionAllow.removeObservers(fragment)
                    isPermissionAllow.l(null)

                    try {
                        val permissionDialogFragment = PermissionDialogFragment()

                        val msg = third as ServerDataa
                        permissionDialogFragment.q(true)
                        permissionDialogFragment.arguments = bundleOf(ConstantKeys.APIError to msg)

                        permissionDialogFragment.t(fragment.childFragmentManager, "Message")

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                return Unit
            }

            12 -> {
                // The same steps as branch 11, using the activity's fragment manager in place of
                // the fragment's.
                val isAllow = p1 as Boolean?

                if (isAllow != null) {
                    val isPermissionAllow = second as V_2<Any?>
                    val activity = first as FragmentActivity

                    isPermissionAllow.removeObservers(activity)
                    isPermissionAllow.l(null)

                    try {
                        val permissionDialogFragment = PermissionDialogFragment()
                        val msg = third as ServerDataa
                        permissionDialogFragment.q(true)
                        permissionDialogFragment.arguments =
                            bundleOf(
                                    ConstantKeys.APIError to msg
                                )
                        permissionDialogFragment.t(
                            activity.supportFragmentManager,
                            "Message"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return Unit
            }

            13 -> {
                val activity = first as FragmentActivity
                val tag = "OfflineConfirmationDialog"
                val fm = activity.supportFragmentManager

                // The tag lookup keeps a second offline dialog from opening. Observers are removed
                // only when a new dialog is actually shown.
                if (fm.findFragmentByTag(tag) == null) {
                    val newInstance = BaseFragment()
                    newInstance.arguments = third as Bundle?
                    newInstance.t(fm, tag)

                    (second as V_2<*>).removeObservers(activity)
                }
                return Unit
            }

            14 -> {
                val channel = p1 as GroupChannel
                val pendingMessage = (first as PendingMessagesSync).chunks
                val chatContext = channel.chatContext

                Logger.debug(
                    "useLocalCaching: ${chatContext.useLocalCaching.get()}, isMessageCacheSupported: " +
                        "${channel.isMessageCacheSupported()}, chunkList : $pendingMessage"
                )
                var merged = false

                if (chatContext.useLocalCaching.get() && channel.isMessageCacheSupported()) {
                    // With no current chunk, before is Long.MAX_VALUE and after is 0, so every
                    // pending chunk counts as both older and newer.
                    val before: Long = channel.currentChunk()?.startTs ?: Long.MAX_VALUE
                    val after: Long = channel.currentChunk()?.endTs ?: 0L

                    // Example: with a current chunk of 100..200, a chunk of 50..150 is older,
                    // 150..250 is newer, and 50..250 is both.
                    val olderChunks = pendingMessage
                        .filter { it.startTs < before }
                        .sortedWith(SortComparator(6))

                    // count tries every newer chunk, even after one has merged.
                    val newerChunks = pendingMessage
                        .filter { it.endTs > after }
                        .sortedWith(SortComparator(5))

                    // older chunks are only merged when no newer chunk was merged
                    merged = newerChunks.count { channel.mergeChunk(it) } > 0 ||
                        olderChunks.count { channel.mergeChunk(it) } > 0
                }

                // The cache is written only when at least one chunk merged.
                if (merged) {
                    (second as MessageSyncRunner).eventHandler.channelCache().update(third as BaseChannel, true)
                }
                return Unit
            }

            else -> {
                // A null result shows a toast. In both cases the fragment's observers on second
                // are removed afterwards.
                val result = p1 as PairData?
                val fragment = first as BookingRequestAdapter

                if (result != null) {
                    val request = third as BookingRequest
                    val e = fragment.fragment
                    ProgressUtils.setLoading(e, false)

                    val apiRepository = e.apiReppository

                    val mapOfValues = JsonObject()
                    val apiKeys = APIKEYS

                    mapOfValues.addProperty(apiKeys.RIDE_ID, request.id)
                    val latLng = result.first as LatLng?

                    mapOfValues.addProperty(apiKeys.CHAUFFEUR_REQ_END_LAT, latLng!!.latitude)
                    mapOfValues.addProperty(apiKeys.CHAUFFEUR_REQ_END_LONG, latLng.longitude)
                    mapOfValues.addProperty(apiKeys.CHAUFFEUR_REQ_END_ADDRESS, result.second as String?)

                    apiRepository.acceptRequest(
                        mapOfValues,
                        TaskDispatcher(
                            25,
                            fragment as Any,
                            request as Any
                        )
                    )
                } else {
                    Toast.makeText(
                        fragment.fragment.requireActivity(),
                        fragment.fragment.getString(R.string.STR_ERR_TAKE_RIDE_LOCATION),
                        Toast.LENGTH_LONG
                    ).show()
                }

                val e = fragment.fragment
                (second as V_2<*>).removeObservers(e)
                return Unit
            }
        }
    }

    /**
     * Branch 4: an error held in the reference means the handler gets null. Otherwise the members
     * are copied into a list under the collection's lock, in the TreeSet's order.
     */
    private fun deliverMembers(value: Any?): Any? {
        val rawFirst = first as AtomicReference<*>
        val channelRef = rawFirst.get() as ChatException?

        val handler = third as ListResultCallback?
        if (channelRef == null) {
            val collection = second as GroupMessageCollection
            if (handler != null) {
                val lock = collection.members
                val members = synchronized(lock) {
                    (lock.g0 as TreeSet<*>).toList()
                }
                handler.onResult(members)
            }
        } else {
            handler?.onResult(null)
        }
        return Unit
    }

    /**
     * Branch 9: when the event is about the current user, the channel is unhidden, set to INVITED
     * unless already JOINED, and given invitedAt when present.
     */
    private fun applyInvitedState(value: Any?): Any? {
        val channel = value as GroupChannel
        val users = (first as Member).userId
        val handler = (second as ChannelEventHandler).context

        val invitedMember = handler.currentUser
        if (invitedMember?.userId == users) {
            channel.setHiddenState(HiddenState.UNHIDDEN)

            if (channel.memberState != MemberState.JOINED) {
                channel.memberState = MemberState.INVITED
            }

            val invitedAt = (third as ChannelData).invitedAt.value as Long?
            invitedAt?.let { channel.invitedAt = it }
        }

        // The lookup runs while holding the channel's lock.
        val candidate = synchronized(channel) {
            val map = channel.cachedMembers
            MapUtils.applyToMap(ChannelMapLookup(users, channel, 1), map) as Boolean
        }

        // An existing member is updated in place; otherwise the Member is added with the event
        // time.
        if (candidate || channel.hasBeenUpdated) {
            val member = channel.findMember(users)
            if (member != null) {
                // Only NONE is raised to INVITED; JOINED and other states are kept.
                if (member.state === MemberState.NONE) {
                    member.state = MemberState.INVITED
                }
            }
        } else {
            channel.addMember(first as Member?, (third as ChannelData).eventTime)
        }

        // Falls back to the Member passed in when the channel has no entry for that user.
        return channel.findMember(users) ?: first
    }
}
