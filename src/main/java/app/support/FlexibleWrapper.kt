/*
 * A single class that plays several roles, picked by the constructor. The constructor decides what
 * object is kept in value, and each method casts value to the type it needs. Roles include a
 * string-keyed registry, a list of futures, a set of integer keys, a main-thread Handler, a menu
 * host, a text-direction algorithm and a map of types. A method called on an object built for
 * another role fails at its cast. The meaning of flag depends on the role: it can mark the first
 * item, guard against re-entry, mark the object as frozen, or turn an option on.
 */
package app.support

import android.hardware.camera2.CameraCaptureSession
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseBooleanArray
import androidx.appcompat.widget.ActionMenuView
import app.adapter2.MultiAdapter
import app.appbar.ToolbarMenuHost
import app.cache.RecycleCallback
import app.cache.Resource
import app.camera.CaptureBatch
import app.camera.request.CameraQuirks
import app.camera.request.ComboCaptureCallback
import app.camera.request.RequestListener
import app.chat.model.BaseMessage
import app.chat.work.MessageDaoImpl
import app.command.CompletedFuture
import app.command.FutureChains
import app.command.FutureList
import app.command.ResultCallback
import app.concurrent.ObservableFuture
import app.dispatch.CacheTask
import app.dispatch.MessageDataSource
import app.errors.ThrowingFactory
import app.factory.ContainerFactory
import app.factory.HashedContainerFactory
import app.factory.LinkedContainerFactory
import app.failure.FailingFactory
import app.future.ResultSink
import app.home.CallbackLambda
import app.json.internal.EnumContainerFactory
import app.json.internal.InstanceFactory
import app.json.reflect.TypeRef
import app.listing.IndexVisitor
import app.listing.IndexedElement
import app.log.Logger
import app.media.Checks
import app.media.Flags
import app.menu.MenuCallback
import app.menu.MenuModel
import app.registry.RegistryEntry
import app.registry.ValueRegistry
import app.result.EmptyResultCallback
import app.storage.LocalStore
import app.text.InverseTextListener
import app.textdir.DirectionAlgorithm
import app.ui.UiThread
import app.unsafe.UnsafeFactory
import app.util.FileUtils2
import app.wrap.TaggedWrapper
import com.google.android.libraries.places.internal.b_2
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.LinkedList
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.TimeoutException

class FlexibleWrapper : ResultCallback, IndexVisitor, ValueRegistry, CacheTask, MenuCallback {
    /**
     * Selects which object the constructors store in value; toString also reads it and prints the
     * map only for 6.
     */
    var type: Int = 0

    /**
     * Its meaning depends on the role. It is the first-item marker in appendItem, the re-entry
     * guard in onMenuClosed and runOrPost, the frozen marker for addKey and toSnapshot, drop-nulls
     * in deliverList, post-to-UI in forEachValue, and allow-Unsafe in createConstructor.
     */
    var flag: Boolean = false
    var value: Any? = null

    constructor(
        value: Any?,
        type: Int
    ) : super() {
        this.type = type
        this.value = value
    }

    constructor(
        value: Any?,
        flag: Boolean,
        type: Int
    ) : super() {
        this.type = type
        this.value = value
        this.flag = flag
    }

    constructor(
        flag: Boolean,
        value: Any?,
        type: Int
    ) : super() {
        this.type = type
        this.flag = flag
        this.value = value
    }

    /**
     * Type 11 stores a synchronized list of futures, used by cancelAll, combineTasks and
     * monitorCallback. Any other type stores a plain LinkedHashMap, so the registry methods must
     * lock on that map themselves.
     */
    constructor(
        flag: Boolean,
        type: Int
    ) : super() {
        this.type = type
        when(type){
            11 -> this.value = Collections.synchronizedList(ArrayList<Any>())
            else -> this.value = LinkedHashMap<String, RegistryEntry>()
        }

        this.flag = flag
    }

    /**
     * Type 3 stores a main-looper Handler for runOrPost, and 9 stores a SparseBooleanArray for
     * addKey and toSnapshot; every other type leaves value null.
     */
    constructor(
        type: Int
    ){
        this.type = type
        when(type){
            3 -> this.value = Handler(Looper.getMainLooper(), RecycleCallback(0))
            9 -> this.value = SparseBooleanArray()
        }
        flag = false
    }

    constructor(
        quirks: CameraQuirks
    ){
        // type is set before value, so the InverseTextListener is built with 10.
        type = 10
        flag = false
        value = InverseTextListener(type)
    }

    /**
     * Calls the two-argument constructor with type 12 and keeps the algorithm as value for
     * matchesAt; flag then becomes the answer matchesAt gives when the algorithm cannot decide.
     */
    constructor(
        algorithm: DirectionAlgorithm, flag: Boolean
    ) :this(algorithm,12){
        this.flag = flag
    }

    constructor(
        builder: StringBuilder
    ){
        type = 1
        // A true flag tells appendItem that the next index is the first one, so no separator is
        // written before it.
        flag = true
        value = builder
    }

    /**
     * Works on a LinkedList copy, so the shared list is not walked while futures are being
     * cancelled; poll empties the copy one future at a time.
     */
    fun cancelAll(){
        val list = LinkedList(value as List<ObservableFuture>)
        while (!list.isEmpty()){
            list.poll()!!.cancel(true)
        }
    }

    /**
     * Removes the entry while holding the map's lock and returns its value, or null if the key is
     * absent; the entry's keep flag is dropped.
     */
    override fun takeValue(key: String): Any? {
        val map = value as LinkedHashMap<String, RegistryEntry>
        return synchronized(map) {
            map.remove(key)?.value
        }
    }

    /**
     * The key is the object's identity hash as a decimal string, stored with keep set to false.
     */
    fun putByIdentity(value: Any?) {
        putEntry( false,
            System.identityHashCode(value).toString(), value
        )
    }

    /**
     * Builds the key the same way as putByIdentity, so it finds entries that putByIdentity stored.
     */
    fun removeByIdentity(value: Any?): Any? {
        val map = this.value as LinkedHashMap<String, RegistryEntry>
        return synchronized(map) {
            map.remove(System.identityHashCode(value).toString())?.value
        }
    }

    /**
     * Writes a comma-separated list of indices: calls with 3, 5 and 7 on a new builder give "3, 5,
     * 7". The first call clears flag and adds no separator.
     */
    override fun appendItem(
        component: IndexedElement, index: Int) {
        if(flag) {
            value = (value as StringBuilder)
            flag = false
        } else {
            value = (value as StringBuilder).append(", ")
        }
        value = (value as StringBuilder).append(index)
    }

    override fun deliverList(o: Any?) {
        // Copies the list so that removing nulls leaves the caller's list unchanged; with flag
        // set, [a, null, b] is delivered as [a, b].
        val list = ArrayList(o as List<*>)
        if(flag) list.removeIf{it == null}
        (value as ResultSink).complete(list)
    }

    override fun onMenuClosed(
        menu: MenuModel,
        allMenusAreClosing: Boolean
    ) {
        // flag stays true while the body runs, so a nested close triggered from inside it returns
        // at once.
        if (flag) return
        flag = true
        val wrapper = (value as ToolbarMenuHost)
        val menuView: ActionMenuView? = wrapper.decorToolbar.toolbar.menuView
        if (menuView != null) {
            // Hides the overflow menu first, then closes the submenu popup, but only if it is
            // showing.
            val presenter = menuView.z0
            if (presenter != null) {
                presenter.hideOverflow()
                val popup = presenter.subMenuPopup
                if (popup != null && popup.isShowing()) {
                    popup.popup.dismiss()
                }
            }
        }
        // 108 is the support action bar panel id
        wrapper.windowCallback.onPanelClosed(108, menu)
        flag = false
    }

    /**
     * Replaces any earlier entry under the same key; the lock makes the write atomic with respect
     * to the other registry methods.
     */
    override fun putEntry(
        keep: Boolean,
        key: String,
        value: Any?
    ) {
        val map = this.value as LinkedHashMap<String, RegistryEntry>
        synchronized(map) {
            map[key] = RegistryEntry(value, keep)
        }
    }

    /**
     * flag is passed through to the DAO call. Pending messages and then failed messages are
     * grouped by conversationId, and a list is created the first time a conversation appears.
     * Always returns null.
     */
    override fun loadAllMessages(source: LocalStore): Any? {
        (source as MessageDaoImpl).deleteInvalidAndLoadPendingMessages(flag).forEach {
            (value as MessageDataSource).pendingMessages.getOrPut(it.conversationId){ java.util.ArrayList<BaseMessage>() }.add(it)
        }
        source.loadAllFailedMessages().forEach {
            (value as MessageDataSource).failedMessages.getOrPut(it.conversationId){ java.util.ArrayList<BaseMessage>() }.add(it)
        }
        Logger.debug("load all local messages finished()")
        return null

    }

    fun addKey(i: Int) {
        // Keys may only be added before toSnapshot runs, because toSnapshot sets flag and this
        // state check tests flag.
        Checks.checkState(!flag)
        (value as SparseBooleanArray).append(i, true)
    }

    /**
     * Copies the values while holding the lock and calls the callbacks after releasing it. With
     * flag set, each value is posted to the UI thread; otherwise the lambda runs right away in
     * insertion order.
     */
    fun forEachValue(lambda: (Any?) -> Unit) {
        val map = value as LinkedHashMap<String, RegistryEntry>
        synchronized(map) {
            map.values.toList()
        }.forEach {
            if (flag) UiThread.post(CallbackLambda(lambda, 26), it.value)
            else lambda(it.value)
        }
    }

    /**
     * Only a TimeoutException fails the sink; any other error completes it with an empty list.
     */
    override fun onError(e: Throwable) {
        (value as ResultSink).let {
            if (e is TimeoutException) it.fail(e)
            else it.complete(emptyList())
        }
    }

    fun toSnapshot(): Flags {
        // A second call fails this state check, because the first call set flag.
        Checks.checkState(!flag)
        flag = true
        return Flags(
            value as SparseBooleanArray
        )
    }

    /**
     * Takes the snapshot and clears the map in one locked step, so no entry is both returned and
     * kept. The triples follow insertion order.
     */
    fun drainEntries(): List<Triple<String, Any?, Boolean>> {
        val map = value as LinkedHashMap<String, RegistryEntry>
        return synchronized(map) {
            val snapshot = map.toList()
            map.clear()
            snapshot
        }.map { (key, entry) -> Triple(key, entry.value, entry.keep) }
    }

    /**
     * When monitoring is on, a RequestListener's future is added to the shared list and a
     * CaptureBatch listener is attached on the direct executor. It returns a combined callback
     * that calls the listener before the caller's callback. When monitoring is off, the caller's
     * callback is returned unchanged.
     */
    fun monitorCallback(callback: CameraCaptureSession.CaptureCallback): CameraCaptureSession.CaptureCallback {
        return if(flag) {
            val listener = RequestListener(3)
            val future = listener.future
            (value as MutableList<ObservableFuture>).add(future)
            Log.d("RequestMonitor", "RequestListener $listener monitoring $this")
            future.addListener(CaptureBatch(0, this, listener, future), FileUtils2.directExecutor())
            ComboCaptureCallback(Arrays.asList<CameraCaptureSession.CaptureCallback>(listener, callback))
        } else callback
    }

    fun isEnabled() = flag

    /**
     * Tries in order: a no-argument constructor of a concrete class, then a built-in factory for
     * collections and maps, then Unsafe when flag is set, and otherwise a factory that throws.
     */
    fun createConstructor(type: TypeRef): InstanceFactory {
        val map = value as Map<Type, Any>

        val rawType = type.rawType
        b_2.r(map[type.type])
        b_2.r(map[rawType])
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val constructor = try {
                rawType.getDeclaredConstructor()
            } catch (_: NoSuchMethodException) {
                null
            }
            if (constructor != null) {
                val accessError = try {
                    constructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    // getDeclaredConstructor() takes no parameters, so for class com.a.Foo the
                    // signature becomes "com.a.Foo#Foo()".
                    val signature = StringBuilder(constructor.declaringClass.name)
                    signature.append('#')
                    signature.append(constructor.declaringClass.simpleName)
                    signature.append('(')
                    val parameterTypes = constructor.parameterTypes
                    for (i in parameterTypes.indices) {
                        if (i > 0) {
                            signature.append(", ")
                        }
                        signature.append(parameterTypes[i].simpleName)
                    }
                    StringBuilder("Failed making constructor '")
                        .append(signature.append(')').toString())
                        .append("' accessible; either change its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: ")
                        .append(e.message).toString()
                }
                return if (accessError != null) {
                    FailingFactory(accessError, 1)
                } else {
                    TaggedWrapper(constructor, 22)
                }
            }
        }

        var factory: InstanceFactory? = null
        // More specific types are checked first. SortedSet and EnumSet are both Sets, so they must
        // come before the general Set case.
        if (MutableCollection::class.java.isAssignableFrom(rawType)) {
            factory = when {
                SortedSet::class.java.isAssignableFrom(rawType) -> {
                    ContainerFactory(10)
                }

                EnumSet::class.java.isAssignableFrom(rawType) -> {
                    EnumContainerFactory(1, type.type)
                }

                MutableSet::class.java.isAssignableFrom(rawType) -> {
                    HashedContainerFactory(10)
                }

                Queue::class.java.isAssignableFrom(rawType) -> {
                    LinkedContainerFactory(11)
                }

                else -> {
                    ContainerFactory(11)
                }
            }
        } else if (MutableMap::class.java.isAssignableFrom(rawType)) {
            factory = when {
                // Only an exact EnumMap matches this case, not a subclass of it.
                rawType == EnumMap::class.java -> {
                    EnumContainerFactory(0, type.type)
                }

                // ConcurrentNavigableMap extends both ConcurrentMap and SortedMap, so it must be
                // tested before either of them.
                ConcurrentNavigableMap::class.java.isAssignableFrom(rawType) -> {
                    HashedContainerFactory(8)
                }

                ConcurrentMap::class.java.isAssignableFrom(rawType) -> {
                    LinkedContainerFactory(9)
                }

                SortedMap::class.java.isAssignableFrom(rawType) -> {
                    ContainerFactory(9)
                }

                // A parameterized map whose key type is not a String, such as Map<Integer, X>,
                // goes here. Map<String, X> and raw maps go to the last case.
                type.type is ParameterizedType &&
                        !String::class.java.isAssignableFrom(
                            TypeRef((type.type as ParameterizedType).actualTypeArguments[0]).rawType
                        ) -> {
                    HashedContainerFactory(9)
                }

                else -> {
                    LinkedContainerFactory(10)
                }
            }
        }

        return if (factory != null) {
            factory
        } else {
            if (flag) return UnsafeFactory(rawType)
            else
            ThrowingFactory(
                "Unable to create instance of $rawType; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.",
                3
            )
        }
    }

    override fun toString(): String {
        return when (type) {
            // Only type 6 prints the map's contents; other types use the default object text.
            6 -> (value as Map<*,*>).toString()
            else -> super.toString()
        }
    }

    /**
     * An empty list returns CompletedFuture.EMPTY. Otherwise the list is copied, so futures added
     * later are not part of the combined result.
     */
    fun combineTasks(): ObservableFuture {
        val list = value as List<ObservableFuture>
        if(list.isEmpty()) return CompletedFuture.EMPTY
        val listCopy: List<ObservableFuture> = ArrayList(list)
        return FutureChains.protect(
            FutureChains.transform(
                FutureList(
                    arrayListOf(
                        *listCopy.toTypedArray()
                    ), false, FileUtils2.directExecutor()
                ),
                MultiAdapter(EmptyResultCallback(23), 3),
                FileUtils2.directExecutor()
            )
        )
    }

    fun matchesAt(cs: CharSequence?, i: Int): Boolean {
        // Rejects a null text, a negative index, or an index past the end. An index equal to the
        // length is allowed: "abc" accepts 3 and rejects 4.
        if (cs == null || i < 0 || cs.length - i < 0) {
            throw IllegalArgumentException()
        }
        val algorithm = value as DirectionAlgorithm?
        if (algorithm == null) {
            return isEnabled()
        }
        // Result 0 means true and 1 means false; any other result, or a null algorithm, falls back
        // to flag.
        return when (algorithm.check(cs, i)) {
            0 -> true
            1 -> false
            else -> isEnabled()
        }
    }

    /**
     * flag is set while recycle runs. A re-entrant call from the same thread during recycle, or a
     * call that forces the main thread, is sent to the Handler as message 1 instead of recycling
     * inline.
     */
    @Synchronized
    fun runOrPost(callback: Resource, forceMainThread: Boolean) {
        if(forceMainThread || flag) {
            (value as Handler).obtainMessage(1, callback).sendToTarget()
        } else {
            flag = true
            callback.recycle()
            flag = false
        }
    }

    override fun onMenuOpened(
        menu: MenuModel
    ): Boolean {
        (value as ToolbarMenuHost).let {
            // Always reports the menu as opened, whatever the window callback returns.
            it.windowCallback.onMenuOpened(108, menu)
            return true
        }
    }


}
