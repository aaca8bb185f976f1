/*
 * Shared base for chat collections: it keeps a lifecycle status under a private lock, connects the
 * collection to connection commands and channel events, and leaves abstract hooks for subclasses
 * to fill in. registerHandlers adds commandListener through dispatchInvoker and two channel cache
 * entries whose keys include instanceId, and unregisterHandlers removes those same three. Commands
 * reach handleCommand through CommandHandler. dispose3 marks the collection DISPOSED, unregisters
 * it and removes it from channelManager, after which ensureInitialized throws.
 */
package app.chat.events

import app.bundle.BundleBuilder
import app.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import app.channel.action.ChannelManager
import app.command.Command
import app.command.ConnectedEvent
import app.command.DisconnectedEvent
import app.command.LoadingEvent
import app.command.LoginEvent
import app.command.LogoutCommand
import app.command.ReconnectEvent
import app.event.EventDispatcher
import com.sendbird.android.exception.SendbirdException
import app.init.CurrentUserHolder
import app.json.Member2
import app.json.UserPresence
import app.log.Logger
import com.sendbird.android.message.BaseMessage
import app.sync.connect.ChannelContext

abstract class BaseCollection(
    val repository: ChannelContext,
    val channelManager: ChannelManager,
    val dispatchInvoker: (EventDispatcher) -> Unit,
    val userId: String?
) {
    /**
     * Appended to both handler ids below so that each collection gets its own keys in
     * channelManager, as long as generateId returns distinct values.
     */
    protected val instanceId = BundleBuilder.generateId()
    /**
     * Starts at CREATED and is read or written only through getLifecycle and setLifecycle, both of
     * which hold lock.
     */
    private var lifecycle: ActiveTaskCombiner = ActiveTaskCombiner.CREATED
    private val lock = Any()
    val channelHandlerId = COLLECTION_CHANNEL_HANDLER_ID_ + instanceId
    val feedChannelHandlerId = COLLECTION_FEED_CHANNEL_HANDLER_ID_ + instanceId

    init {
        Logger.info("Creating collection(${javaClass.simpleName}) for user: $userId. InstanceId: $instanceId")
    }

    abstract fun refresh()

    abstract fun setLoading(isLoading: Boolean)

    /**
     * Kept as a field so that unregisterHandlers passes the same object that registerHandlers
     * added.
     */
    private val commandListener = CommandHandler(this)

    fun setLifecycle(status: ActiveTaskCombiner) {
        synchronized(lock) {
            Logger.info("set lifeCycle: $status")
            lifecycle = status
        }
    }

    /**
     * The status becomes DISPOSED before the handlers are removed, so isDisposed and
     * ensureInitialized already reject the collection while it is being unregistered.
     */
    open fun dispose3(clearDb: Boolean) {
        setLifecycle(ActiveTaskCombiner.DISPOSED)
        unregisterHandlers()
        channelManager.removeCollection(this)
    }

    /**
     * Returns normally for INITIALIZED and for any status other than the three named below.
     * DISPOSED throws with code 800600. CREATED and INITIALIZED_CACHE both throw with code 800100,
     * so a collection initialized only from cache still counts as not ready.
     */
    @Throws(SendbirdException::class)
    fun ensureInitialized() {
        if (!isInitialized()) {
            val status = getLifecycle()

            when (status) {
                ActiveTaskCombiner.DISPOSED -> throw SendbirdException(
                    "Collection has been disposed.",
                    800600
                )

                ActiveTaskCombiner.CREATED, ActiveTaskCombiner.INITIALIZED_CACHE -> throw SendbirdException(
                    "Collection has not been initialized.",
                    800100
                )

                else -> {}
            }
        }
    }

    fun getLifecycle(): ActiveTaskCombiner = synchronized(lock) { lifecycle }

    fun isDisposed(): Boolean = getLifecycle() === ActiveTaskCombiner.DISPOSED

    /**
     * Only INITIALIZED counts, and every call logs the current status.
     */
    fun isInitialized(): Boolean {
        Logger.info("BaseCollection lifecycle: ${getLifecycle()}")
        return getLifecycle() === ActiveTaskCombiner.INITIALIZED
    }

    /**
     * These ids must match the ones used in unregisterHandlers so that both entries are removed
     * again.
     */
    open fun registerHandlers() {
        dispatchInvoker { caller: EventDispatcher -> caller.addListener(commandListener) }
        channelManager.addCacheEntry(channelHandlerId, ChannelEventForwarder(this, 2))
        channelManager.addCacheEntry(feedChannelHandlerId, ChannelEventHandler(this))
    }

    abstract fun onChannelUpdated2(source: PushTriggerOption?, channelUrl: String, channelType: ChannelType)

    protected abstract fun onSelfLeftChannel(source: PushTriggerOption?, channel: BaseChannel)

    abstract fun onOtherUserLeft(source: PushTriggerOption?, channel: BaseChannel)

    protected abstract fun onItemsChanged(source: PushTriggerOption?, removedItems: List<BaseItem>)

    protected open fun onPresenceChanged(presence: UserPresence) {}

    protected open fun onMessageTimestampChanged(
        collectionEventSource: PushTriggerOption,
        channel: BaseChannel,
        timestamp: Long
    ) {}

    protected open fun onMessageUpdated2(collectionEventSource: PushTriggerOption, channel: BaseChannel, message: BaseMessage) {}

    protected open fun onMessageListChanged(
        collectionEventSource: PushTriggerOption, channel: BaseChannel, messages: List<BaseMessage>
    ) {}

    protected abstract fun setConnected(isConnected: Boolean)

    /**
     * LoginEvent reloads through refresh. ReconnectEvent and LoadingEvent both go to setLoading,
     * with true only for LoadingEvent. Commands of any other type are ignored.
     */
    open fun handleCommand(command: Command) {
        if (command is LoginEvent) {
            refresh()
        } else if (command is LogoutCommand) {
            setConnected(true)
        } else if (command is ConnectedEvent || command is DisconnectedEvent) {
            setConnected(false)
        } else if (command is ReconnectEvent || command is LoadingEvent) {
            setLoading(command is LoadingEvent)
        }
    }

    open fun unregisterHandlers() {
        Logger.info("unregister")
        dispatchInvoker { caller: EventDispatcher -> caller.removeListener(commandListener) }
        //region CHANNEL
        channelManager.removeCacheEntry(channelHandlerId)
        //endregion
        //region FEED
        channelManager.removeCacheEntry(feedChannelHandlerId)
        //endregion
    }

    companion object {
        const val COLLECTION_CHANNEL_HANDLER_ID_ = "COLLECTION_CHANNEL_HANDLER_ID_"
        const val COLLECTION_FEED_CHANNEL_HANDLER_ID_ = "COLLECTION_FEED_CHANNEL_HANDLER_ID_"
        /**
         * Compares the leaving user's id with CurrentUserHolder to choose the hook. When there is
         * no current user, the departure is treated as another user's and goes to onOtherUserLeft.
         */
        fun BaseCollection.handleLeaveChannel(source: PushTriggerOption, channel: BaseChannel, user: Member2) {
            Logger.info("onLeaveChannel() source: $source, channel: ${channel.url}, user: ${user.userId}")
            val me = CurrentUserHolder.getCurrentUser()
            if (me != null && me.userId == user.userId) {
                onSelfLeftChannel(source, channel)
            } else {
                onOtherUserLeft(source, channel)
            }
        }
    }
}
