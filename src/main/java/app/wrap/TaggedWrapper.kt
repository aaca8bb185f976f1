/*
 * Wraps one object of many possible kinds in a single class that implements many callback, reader
 * and factory interfaces. Each method casts the untyped wrapped field to the one type it needs, so
 * a method only works on a wrapper whose constructor stored that type. The tag field picks the
 * branch in the methods that serve more than one wrapped type, and several constructors set both
 * fields from their arguments. Headers are built by the tag-0 constructor, then addHeader and
 * addHeaders, then buildHeaders. Byte reading over a wrapped InputStream goes through getUInt8,
 * getUInt16, skip and read.
 */
package app.wrap

import actionbar.ToolbarBar
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.databinding.F_2
import androidx.databinding.q_2
import androidx.databinding.z_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import bottomsheet.InsetsCallback
import bottomsheet.SheetDialog
import channels.ChannelCollection
import channels.MessageCollection
import channels.MessageFilters
import checks.Checks
import collect.MultimapBuilder
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.j_2
import com.google.android.libraries.places.internal.b_2
import com.google.android.material.appbar.AppBarLayout
import common.IoUtils
import config.StoreSection
import construction.ObjectFactory
import kotlin.coroutines.Continuation
import encoding.CharTables
import errors.HttpException
import fragments.FragmentCallbacks
import fragments.HostFragment
import gif.HeaderParser
import http.BodyConverter
import http.CallInvocation
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import imageheader.ByteReader
import imageheader.EndOfFileException
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import jsonencoding.EncoderConfig
import jsonencoding.JsonEncoderContext
import kotlin.reflect.KClass
import loaders.AssetFetcherFactory
import loaders.AssetUriLoader
import loaders.HeadersBuilder
import loaders.LoaderFactory
import loaders.ModelCache
import loaders.ModelLoader
import loaders.MultiLoaderFactory
import logging.Logger
import manifest.ManifestElementParser
import manifest.StreamingManifest
import media.ManifestParseException
import menus.MenuCallback
import menus.MenuModel
import messages.BaseMessage
import messages.UserMessage
import multimap.EntryChecks
import multimap.ValueMap
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import owners.ViewModelHost
import settings.Settings
import settings.SettingsController
import settings.SettingsRequest
import storage.Store
import support.RequestHelper
import support.SettingsCall
import support.ViewHelper
import tasks.CancelListener
import tasks.FailureListener
import tasks.PendingTask
import tasks.SuccessListener
import tasks.SuccessStep
import tasks.TaskSource
import taskutil.TaskResults
import tokens.TokenProvider
import okhttp3.ResponseBody
import upstream.SourceInputStream
import upstream.StreamParser
import util.MediaUtil
import viewmodel.DefaultExtras
import viewsupport.InsetsListener
import viewsupport.ViewSupport
import viewsupport.WindowInsetsData

/**
 * Multi-purpose wrapper: [tag] selects the role that [wrapped] plays.
 */
class TaggedWrapper : SuccessStep, CancelListener, SuccessListener, FailureListener, StreamParser, LoaderFactory,
    AssetFetcherFactory, InsetsListener, ByteReader, TokenProvider, q_2, ObjectFactory, HttpCallback, BodyConverter,
    FragmentCallbacks, MenuCallback {

    /**
     * Chooses the branch in onApplyInsets (11 against any other value), in getDefaultTimestamp,
     * getToken and clearToken (14 against any other value) and in toString (25). Other methods
     * ignore it and depend only on what wrapped holds.
     */
    @JvmField
    var tag: Int = 0

    /**
     * Untyped payload. A method called on a wrapper built for a different role fails at its cast,
     * and tag 28 leaves this null.
     */
    @JvmField
    var wrapped: Any? = null

    /**
     * Passes this wrapper to F_2 along with the binding, the field id and the reference queue, and
     * tags the result 17.
     */
    constructor(binding: z_2, localFieldId: Int, referenceQueue: ReferenceQueue<z_2>) {
        tag = 17
        wrapped = F_2(binding, localFieldId, this, referenceQueue)
    }

    /**
     * Stores any payload under any tag without checks, so the caller must pair them to match the
     * methods it will later call.
     */
    constructor(wrapped: Any?, tag: Int) {
        this.tag = tag
        this.wrapped = wrapped
    }

    /**
     * Copies the builder's headers into a new HashMap before making it unmodifiable, so later
     * changes to the builder do not show through this snapshot.
     */
    constructor(builder: HeadersBuilder) {
        tag = 20
        wrapped = Collections.unmodifiableMap(HashMap(builder.headers))
    }

    constructor(context: Context) {
        tag = 6
        wrapped = ViewHelper(context, 14)
    }

    /**
     * The store, factory and default extras go to RequestHelper, which get() later uses for the
     * lookup.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: DefaultExtras) {
        tag = 18
        wrapped = RequestHelper(store, factory, defaultCreationExtras)
    }

    /**
     * Takes the store and the default creation extras from the host and delegates to the
     * three-argument constructor.
     */
    constructor(host: ViewModelHost, factory: ViewModelProvider.Factory) :
        this(host.viewModelStore, factory, host.defaultViewModelCreationExtras)

    /**
     * Creates the payload from the tag alone. Tags 7, 8, 10, 19 and 29 each get their own object
     * and 28 leaves wrapped null. Every other tag, including 0, gets the MultimapBuilder that
     * addHeader casts to.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            7 -> wrapped = CountDownLatch(1)
            // A parser factory failure is rethrown unchecked, so constructing with tag 8 can throw
            // RuntimeException.
            8 -> wrapped = try {
                XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
            }
            10 -> wrapped = ModelCache(500L, 1)
            19 -> {
                CharTables.hexChars
                wrapped = ArrayDeque<Any?>(0)
            }
            28 -> {}
            29 -> wrapped = CopyOnWriteArrayList<Any?>()
            else -> wrapped = MultimapBuilder(21)
        }
    }

    /**
     * Starts from an empty header multimap (tag 0) and adds User-Agent and CSeq. Session is added
     * only when sessionId is non-null. For example, cSeq 3 is stored as the value "3".
     */
    constructor(userAgent: String, sessionId: String?, cSeq: Int) : this(0) {
        addHeader("User-Agent", userAgent)
        addHeader("CSeq", cSeq.toString())
        if (sessionId != null) {
            addHeader("Session", sessionId)
        }
    }

    /**
     * A null EditText is rejected by Checks before anything is wrapped.
     */
    constructor(editText: EditText) {
        tag = 4
        Checks.notNull(editText, "editText cannot be null")
        wrapped = ViewHelper(editText)
    }

    /**
     * Expects a StreamingSource. The duration is stop minus start in milliseconds, converted by
     * MediaUtil.msToUs. Seekable and live are always opposites, both decided by whether the stop
     * time is set. The placeholder flag is cleared, and refreshSourceInfo publishes all of it.
     */
    fun applySessionTiming(timing: SessionTiming) {
        val startMs = timing.startTimeMs
        val stopMs = timing.stopTimeMs
        val durationUs = MediaUtil.msToUs(stopMs - startMs)
        val source = wrapped as StreamingSource
        source.durationUs = durationUs
        // -9223372036854775807L marks an unset time
        source.isSeekable = stopMs != -9223372036854775807L
        source.isLive = stopMs == -9223372036854775807L
        source.isPlaceholder = false
        source.refreshSourceInfo()
    }

    /**
     * Returns a parser to the pool held in the wrapped ArrayDeque (tag 19). Data and header are
     * cleared first so a pooled parser keeps no reference to its last input. The method is
     * synchronized because ArrayDeque is not thread-safe.
     */
    @Synchronized
    fun release(parser: HeaderParser) {
        parser.data = null
        parser.header = null
        (wrapped as ArrayDeque<HeaderParser>).offer(parser)
    }

    /**
     * Always reports the item as not handled.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    /**
     * Wrapped must be a ToolbarBar. If the overflow menu is showing, the window callback is told
     * the panel closed. Otherwise the menu is announced as opened only when onPreparePanel accepts
     * it.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val bar = wrapped as ToolbarBar
        val overflowShowing = bar.decorToolbar.toolbar.isOverflowMenuShowing()
        val callback = bar.windowCallback
        // 108 is the support action bar feature id
        if (overflowShowing) {
            callback.onPanelClosed(108, menu)
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Bridges an HTTP callback to the coroutine Continuation held in wrapped. A successful
     * response with a body resumes with the body. A successful response without a body resumes
     * with KotlinNullPointerException, naming the method from the request's CallInvocation tag. A
     * non-success status resumes with HttpException.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val successful = response.raw.isSuccessful()
        val continuation = wrapped as Continuation<Any?>
        if (successful) {
            val body = response.body
            if (body == null) {
                val tags = call.request().tags as Map<*, *>
                // If the request carries no CallInvocation tag, this throws inside onResponse
                // instead of resuming the continuation.
                val invocation = CallInvocation::class.java.cast(tags[CallInvocation::class.java])
                    ?: throw KotlinNullPointerException()
                val method = invocation.method
                val declaringClass = method.declaringClass
                val message = "Response from " + declaringClass.name + "." + method.name +
                    " was null but response body type was declared as non-null"
                continuation.resumeWith(Result.failure(KotlinNullPointerException(message)))
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    /**
     * Reads one unsigned byte, 0 to 255, from the wrapped InputStream. The -1 end-of-stream value
     * becomes EndOfFileException rather than being returned.
     */
    @Throws(IOException::class)
    override fun getUInt8(): Short {
        val read = (wrapped as InputStream).read()
        if (read == -1) {
            throw EndOfFileException()
        }
        return read.toShort()
    }

    /**
     * Returns how many bytes were actually skipped, never more than total, and 0 for a negative
     * total. InputStream.skip may return 0 before the end, so the loop then reads one byte to tell
     * a stall from end of stream. Example: total 10, skip gives 6, then 0 with a successful read,
     * then 3. Remaining goes 10, 4, 3, 0, and 10 is returned.
     */
    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            val stream = wrapped as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        return total - remaining
    }

    /**
     * Counts down the wrapped latch (as the tag-7 constructor creates). onFailure(Exception) and
     * onCanceled do the same, so any task outcome releases a waiter.
     */
    override fun onSuccess(result: Any?) {
        (wrapped as CountDownLatch).countDown()
    }

    /**
     * Delegates to the wrapped converter and wraps the result in Optional, so a null conversion
     * becomes an empty Optional instead of null.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        return Optional.ofNullable((wrapped as BodyConverter).convert(body))
    }

    /**
     * Big-endian, with the first byte as the high one: 0x12 then 0x34 give 0x1234 (4660). Kotlin
     * evaluates the left operand first, which keeps this order. EndOfFileException from either
     * read propagates.
     */
    @Throws(IOException::class)
    override fun getUInt16(): Int {
        return (getUInt8().toInt() shl 8) or getUInt8().toInt()
    }

    /**
     * Tag 11 treats wrapped as an AppBarLayout and keeps insets only when it fits system windows.
     * On a change it stores them, draws only with a status bar foreground and a positive top
     * inset, and requests layout. Any other tag treats wrapped as a SheetDialog and replaces its
     * insets callback. Both branches return insets unchanged.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        return when (tag) {
            11 -> {
                val layout = wrapped as AppBarLayout
                ViewSupport.viewMap
                val newInsets = if (layout.fitsSystemWindows) insets else null
                // Objects.equals accepts null on either side and skips the relayout when nothing
                // changed.
                if (!Objects.equals(layout.lastInsets, newInsets)) {
                    layout.lastInsets = newInsets
                    layout.setWillNotDraw(!(layout.statusBarForeground != null && layout.topInset > 0))
                    layout.requestLayout()
                }
                insets
            }
            else -> {
                val dialog = wrapped as SheetDialog
                val previous = dialog.insetsCallback
                // Removing the previous callback first keeps the behavior from collecting one
                // callback per insets dispatch.
                if (previous != null) {
                    dialog.behavior.callbacks.remove(previous)
                }
                val callback = InsetsCallback(dialog.sheetView, insets)
                dialog.insetsCallback = callback
                callback.attachWindow(dialog.window)
                val callbacks = dialog.behavior.callbacks
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback)
                }
                insets
            }
        }
    }

    /**
     * Tag 14 returns the ChannelCollection's current timestamp. Otherwise it scans cached messages
     * under the default filter. It returns the smallest poll updatedAt among user messages that
     * have one, or null if none do; values 50 and 20 give 20.
     */
    override fun getDefaultTimestamp(): Long? {
        return when (tag) {
            14 -> {
                val ts: Long = (wrapped as ChannelCollection).timestampSource.current()
                Logger.debug(">> GroupChannelCollection::getDefaultTimestamp() ts=$ts")
                ts
            }
            else -> {
                val messages = (wrapped as MessageCollection).messageCache.list(MessageFilters.defaultFilter)
                val timestamps = ArrayList<Long>()
                for (item in messages) {
                    val message = item as BaseMessage
                    val userMessage = message as? UserMessage
                    val updatedAt = userMessage?.poll?.updatedAt
                    if (updatedAt == null) {
                        continue
                    }
                    timestamps.add(updatedAt)
                }
                val minTimestamp = timestamps.minOrNull()
                if (minTimestamp != null) {
                    Logger.debug("minPollUpdatedAt=$minTimestamp")
                }
                minTimestamp
            }
        }
    }

    /**
     * Ignores the multi-loader factory and builds a loader over the wrapped AssetManager, passing
     * this wrapper, which also implements AssetFetcherFactory through buildFetcher.
     */
    override fun build(factory: MultiLoaderFactory): ModelLoader {
        return AssetUriLoader(0, wrapped as AssetManager, this)
    }

    /**
     * Fills buffer from offset 0 until byteCount bytes arrive or the stream ends, since one read
     * may return fewer. The result is short of byteCount only at end of stream. Ending before any
     * byte throws EndOfFileException. Example: byteCount 8 with reads of 5 then -1 returns 5;
     * byteCount 0 returns 0 without reading.
     */
    @Throws(IOException::class)
    override fun read(byteCount: Int, buffer: ByteArray): Int {
        var offset = 0
        var lastRead = 0
        while (offset < byteCount) {
            lastRead = (wrapped as InputStream).read(buffer, offset, byteCount - offset)
            if (lastRead == -1) {
                break
            }
            offset += lastRead
        }
        if (offset == 0 && lastRead == -1) {
            throw EndOfFileException()
        }
        return offset
    }

    /**
     * Calls the wrapped no-argument constructor. An instantiation failure, or an exception thrown
     * by the constructor body (unwrapped to its cause), is rethrown as RuntimeException. An access
     * failure becomes AssertionError.
     */
    override fun construct(): Any? {
        val constructor = wrapped as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    /**
     * Builds a fetcher through j_2 from the caller's manager and path; wrapped is not used.
     */
    override fun buildFetcher(manager: AssetManager, path: String): DataFetcher<*> {
        return j_2(manager, path, 1)
    }

    /**
     * Resumes the wrapped Continuation with the transport error as a failed result.
     */
    override fun onFailure(call: HttpCall, error: Throwable) {
        (wrapped as Continuation<Any?>).resumeWith(Result.failure(error))
    }

    override fun onValue(value: Any?) {
        b_2.r(value)
        throw NullPointerException()
    }

    override fun onFailure(e: Exception) {
        (wrapped as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (wrapped as CountDownLatch).countDown()
    }

    /**
     * Tag 14 reads the token from the ChannelCollection's reference; any other tag reads the
     * MessageCollection's token field.
     */
    override fun getToken(): String? {
        return when (tag) {
            14 -> (wrapped as ChannelCollection).tokenRef.get() as String?
            else -> (wrapped as MessageCollection).token
        }
    }

    /**
     * Adds one value to the wrapped multimap after trimming both parts and canonicalizing the
     * name. Values for a repeated name are appended in order to one list, created on first use,
     * and duplicates are kept.
     */
    fun addHeader(name: String, value: String) {
        val headerName = Headers.canonicalName(name.trim())
        val headerValue = value.trim()
        val builder = wrapped as MultimapBuilder
        EntryChecks.checkEntryNotNull(headerName, headerValue)
        val map = builder.backingMap as ValueMap
        var values = map.get(headerName) as MutableCollection<String>?
        if (values == null) {
            values = ArrayList()
            map.put(headerName, values)
        }
        values.add(headerValue)
    }

    override fun onResult(value: Any?) {
        b_2.r(value)
        throw NullPointerException()
    }

    /**
     * Parses with a fresh pull parser from the wrapped factory (tag 8). A null encoding lets the
     * parser detect it, and the URI string goes to ManifestElementParser. XML errors are rethrown
     * as ManifestParseException for a malformed manifest.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, inputStream: SourceInputStream): Any? {
        try {
            val parser = (wrapped as XmlPullParserFactory).newPullParser()
            parser.setInput(inputStream, null)
            return ManifestElementParser(uri.toString()).parse(parser) as StreamingManifest
        } catch (e: XmlPullParserException) {
            throw ManifestParseException.forMalformedManifest(null, e)
        }
    }

    /**
     * Tag 14 clears only the in-memory reference. Other tags also clear the stored copy under the
     * collection's cache key in the primary section.
     */
    override fun clearToken() {
        when (tag) {
            14 -> (wrapped as ChannelCollection).tokenRef.set(null)
            else -> {
                val collection = wrapped as MessageCollection
                collection.token = null
                Store.clear(StoreSection.PRIMARY, collection.cacheKey)
            }
        }
    }

    /**
     * Fetches settings over HTTP for the wrapped SettingsController and caches and applies them
     * when JSON comes back. A network IOException is logged and treated like no response. The
     * returned task always completes with null, so new settings reach callers only through the
     * controller's task source.
     */
    @Throws(JSONException::class)
    override fun then(value: Any?): PendingTask {
        val controller = wrapped as SettingsController
        val spiCall = controller.spiCall as SettingsCall
        val request = controller.request as SettingsRequest
        val url = spiCall.url as String
        var writer: FileWriter? = null
        var json: JSONObject?
        try {
            val queryParams = SettingsCall.buildQueryParams(request)
            val httpRequest = RequestHelper(url, queryParams)
            val headers = httpRequest.headers as HashMap<String, String>
            headers.put("User-Agent", "Crashlytics Android SDK/19.1.0")
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN")
            SettingsCall.applyHeaders(httpRequest, request)
            val requestMessage = "Requesting settings from $url"
            // Levels 3 and 2 are android.util.Log DEBUG and VERBOSE, so the URL and query
            // parameters are logged only when those levels are enabled.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", requestMessage, null)
            }
            val paramsMessage = "Settings query params were: $queryParams"
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null)
            }
            json = spiCall.handleResponse(httpRequest.execute())
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e)
            json = null
        }
        // The expiry is put into the JSON before writing so the cached copy carries it. A cache
        // write failure is logged without stopping the update.
        if (json != null) {
            val settings: Settings = (controller.parser as SettingsSupport).parseSettings(json)
            val expiresAt = settings.expiresAtMillis
            val cache = controller.cache as SettingsSupport
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                json.put("expires_at", expiresAt)
                writer = FileWriter(cache.file as File)
                writer.write(json.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                // Runs on success and on failure alike, so the file writer is closed on every
                // path.
                IoUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            SettingsController.logSettings(json, "Loaded settings: ")
            val instanceId = request.instanceId as String
            val editor = (controller.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (controller.settingsRef as AtomicReference<Any?>).set(settings)
            ((controller.taskSourceRef as AtomicReference<*>).get() as TaskSource).setResult(settings)
        }
        return TaskResults.completed(null)
    }

    /**
     * Tag 25 appends the wrapped HostFragment's string form; other tags use the default object
     * string.
     */
    override fun toString(): String {
        return when (tag) {
            25 -> super.toString() + "{fragment=" + (wrapped as HostFragment) + "}"
            else -> super.toString()
        }
    }

    /**
     * Splits each "Name: value" line on its first colon plus one optional space, and drops lines
     * without a colon. The limit of 2 keeps later colons, so "Transport: a:b" yields the value
     * "a:b".
     */
    fun addHeaders(list: List<*>) {
        for (i in list.indices) {
            val line = list[i] as String
            MediaUtil.sdkInt
            val parts = line.split(Regex(":\\s?"), 2)
            if (parts.size == 2) {
                addHeader(parts[0], parts[1])
            }
        }
    }

    /**
     * Hands this wrapper, with the headers added so far, to the Headers constructor.
     */
    fun buildHeaders(): Headers {
        return Headers(this)
    }

    /**
     * Encodes with the wrapped EncoderConfig's encoders and its null setting. An IOException is
     * swallowed, and whatever text the writer holds by then is returned, possibly partial.
     */
    fun toJson(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = wrapped as EncoderConfig
            val encoder = JsonEncoderContext(
                writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder,
                config.ignoreNullValues
            )
            encoder.add(value)
            encoder.close()
            encoder.jsonWriter.flush()
        } catch (ignored: IOException) {
        }
        return writer.toString()
    }

    /**
     * The key is the default-key prefix plus the qualified class name, so it is the same for every
     * call with the same class. A local or anonymous class has no qualified name and fails with
     * IllegalArgumentException.
     */
    fun get(modelClass: KClass<*>): ViewModel {
        val canonicalName = requireNotNull(modelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        return (wrapped as RequestHelper).getViewModel(modelClass, key)
    }

    override fun y(lifecycleOwner: LifecycleOwner?) {}

    /**
     * Marks the wrapped StreamingSource as not seekable and republishes its info, leaving duration
     * and live state unchanged.
     */
    fun disableSeeking() {
        val source = wrapped as StreamingSource
        source.isSeekable = false
        source.refreshSourceInfo()
    }
}
