package app.sync

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import app.adapter.TextBindingAdapter
import app.camera.CallbackAdapter
import app.channels.BufferOverflow
import app.channels.BufferedChannel
import app.channels.ChannelCapacity
import app.channels.OverflowChannel
import app.checks.Checks
import app.checks.PatternChecks
import app.message.sync.MessageSyncLambda
import app.nav.NavDestination
import app.nav.NavFilters
import app.nav.NavGraph
import app.nav.NavSequences
import app.offset.DefaultStrategy
import app.offset.NoopStrategy
import app.offset.OffsetController
import app.quirks.QuirkSettings
import app.remote.RemoteCallException
import app.renderer.ParcelableWriter
import app.renderer.RendererCallback
import app.renderer.RendererLoadException
import app.renderer.RendererService
import app.services.ServiceLocator
import app.session.Session
import app.session.SessionBuilder
import app.session.SessionCache
import app.session.SessionProvider
import app.support.CommonUtils
import app.support.ContextUtils
import app.task.CancellationToken
import app.task.PendingTask
import app.task.TaskCompletionListener
import app.task.executors.DirectExecutor
import app.text.StringFormatter
import app.views.ViewElevation
import com.bumptech.glide.d_2
import java.nio.BufferUnderflowException
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

object CameraHelper {
    @JvmField
    var rendererType: Int = 1
    @JvmField
    var logLevel = 3
    @JvmField
    var initialized = false


    @JvmStatic
    fun createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): BufferedChannel<Any?> {
        val channel: BufferedChannel<Any?> = when (capacity) {
            // conflated
            -1 -> {
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                OverflowChannel(1, BufferOverflow.DROP_OLDEST, null)
            }

            else -> when (capacity) {
                // rendezvous
                0 -> {
                    if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(0, null)
                    else OverflowChannel(1, onBufferOverflow, null)
                }

                // unlimited
                Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE, null)
                // buffered with the default capacity
                -2 -> {
                    if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(ChannelCapacity.DEFAULT, null)
                    else OverflowChannel(1, onBufferOverflow, null)
                }

                else -> if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(capacity, null)
                else OverflowChannel(capacity, onBufferOverflow, null)
            }
        }
        return channel
    }

    @JvmStatic
    suspend fun awaitTask(
        task: PendingTask,
        token: CancellationToken?
    ): Any? {
        if (task.isComplete) {
            val exception = task.exception
            if (exception != null) {
                throw exception
            }
            if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            }
            return task.result
        }

        return suspendCancellableCoroutine { continuation ->
            task.addOnCompleteListener(DirectExecutor.INSTANCE, TaskCompletionListener(continuation))

            token?.let {
                continuation.invokeOnCancellation(MessageSyncLambda(it, 13))
            }
        }
    }

    @JvmStatic
    fun checkMainThread() {
        Checks.check(
            "Not in application's main thread",
            isMainThread()
        )
    }

    @JvmStatic
    fun checkProvidesNotNull(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    @JvmStatic
    fun createStrategy(strategy: Int): TextBindingAdapter {
        return when (strategy) {
            0 -> NoopStrategy(0)
            1 -> DefaultStrategy()

            else -> NoopStrategy(0)
        }
    }

    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        if (isLoggable(Log.DEBUG, tag)) {
            Log.d(tag, msg)
        }
    }

    @JvmStatic
    fun logError(tag: String, msg: String) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, msg)
        }
    }

    @JvmStatic
    fun logErrorWithThrowable(
        tag: String,
        msg: String,
        thr: Throwable?
    ) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, msg, thr)
        }
    }


    @JvmStatic
    fun getLastElement(navGraph: NavGraph): NavDestination {
        val iterator = NavSequences.descendants(NavFilters.ALL, navGraph).iterator()
        if (!iterator.hasNext()) {
            throw NoSuchElementException("Sequence is empty.")
        }
        var element: Any? = iterator.next()
        var findEntry = element as NavDestination
        while (iterator.hasNext()) {
            element = iterator.next()
            findEntry = element as NavDestination
        }
        return findEntry
    }

    @JvmStatic
    fun createSession(ss: SessionProvider): Session {
        val sb = SessionBuilder()
        sb.cache = SessionCache()
        val s = Session(sb)
        sb.session = s
        sb.type = ss.javaClass

        try {
            val session2 = ss.create(sb)
            if (session2 != null) {
                sb.type = session2
            }
        } catch (e: Exception) {
            s.state.fail(e)
        }

        return s
    }

    @JvmStatic
    fun initialize(
        context: Context,
        preferredRenderer: Int,
        listener: ChannelListener?
    ): Int {
        PatternChecks.requireNonNull(context!!, "Context is null")
        Log.d(
            "b",
            "preferredRenderer: " + CommonUtils.describeMode(preferredRenderer)
        )
        synchronized(CameraHelper::class.java) {
            if (!initialized) {
                // Load the appropriate renderer.
                val service: RendererService

                service = try {
                    ServiceLocator.load(context, preferredRenderer)
                } catch (e: RendererLoadException) {
                    return e.errorCode
                }

                // Install the factory and the delegate provided by the loaded renderer.
                try {
                    val factory = service.rendererFactory()
                    PatternChecks.requireNonNull(factory)
                    d_2.a_3 = factory
                    val delegate = service.delegate()
                    if (ContextUtils.delegate == null) {
                        PatternChecks.requireNonNull(delegate, "delegate must not be null")
                        ContextUtils.delegate = delegate
                    }
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
                initialized = true


                // Map the preferred renderer to the value sent with the initialization.
                val parcelType = if (preferredRenderer != 0) {
                    when (app.camera.StringFormatter.toKind(preferredRenderer)) {
                        0 -> 1
                        1 -> 2
                        else -> 0
                    }
                } else {
                    0
                }


                try {
                    // First, get the actual renderer type.
                    val parcel = service.transact(service.obtainParcel(), 9)
                    val actualType = parcel.readInt()
                    parcel.recycle()
                    if (actualType == 2) {
                        rendererType = 2
                    }

                    // Now, log the initialization.
                    val callback = RendererCallback(context)
                    val inParcel = service.obtainParcel()
                    ParcelableWriter.write(inParcel, callback)
                    inParcel.writeInt(parcelType)
                    service.send(inParcel, 10)
                } catch (e: RemoteException) {
                    Log.e(
                        "b",
                        "Failed to retrieve renderer type or log initialization.",
                        e
                    )
                }

                // Log the type of renderer loaded.
                Log.d(
                    "b",
                    "loadedRenderer: " + CommonUtils.describeMode(rendererType)
                )
                if (listener != null) {
                    StringFormatter.format(
                        rendererType,
                        "p0"
                    )
                }
            } else if (listener != null) {
                StringFormatter.format(
                    rendererType,
                    "p0"
                )
            }
        }

        // Success; there was not an error.
        return 0
    }

    @JvmStatic
    fun isFlashAvailable(cameraCharacteristics: CallbackAdapter): Boolean {
        var result: Boolean?

        try {
            result = cameraCharacteristics.getCharacteristic(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean?
        } catch (bufferUnderflowException: BufferUnderflowException) {
            if (QuirkSettings.getInstance()
                    .getQuirk(
                        FlashAvailabilityBufferUnderflowQuirk::class
                            .java
                    ) != null
            ) {
                logDebug(
                    "FlashAvailability",
                    String.format(
                        "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                        Build.MANUFACTURER,
                        Build.MODEL,
                        Build.VERSION.SDK_INT
                    )
                )
            } else {
                logErrorWithThrowable(
                    "FlashAvailability",
                    String.format(
                        "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                        Build.MANUFACTURER,
                        Build.MODEL,
                        Build.VERSION.SDK_INT
                    ),
                    bufferUnderflowException
                )
            }
            result = false
        }
        if (result == null) {
            logWarning(
                "FlashAvailability",
                "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
            )
        }
        return result ?: false
    }

    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean {
        return logLevel <= level || Log.isLoggable(tag, level)
    }

    @JvmStatic
    fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    @JvmStatic
    fun interleave(string1: String, string2: String): String {
        val lengthDifference: Int = string1.length - string2.length
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        val finalString =
            StringBuilder(string1.length + string2.length)
        for (i in string1.indices) {
            finalString.append(string1[i])
            if (string2.length > i) {
                finalString.append(string2[i])
            }
        }
        return finalString.toString()
    }

    @JvmStatic
    fun logWarning(tag: String, msg: String) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, msg)
        }
    }

    @JvmStatic
    fun logWarningWithThrowable(
        tag: String,
        msg: String,
        thr: Throwable?
    ) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, msg, thr)
        }
    }

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (isMainThread()) {
            runnable.run()
        } else {
            val handler = Handler(Looper.getMainLooper())
            Checks.check(
                "Unable to post to main thread",
                handler.post(runnable)
            )
        }
    }

    @JvmStatic
    fun setStartPadding(view: View?, startPadding: Float) {
        var paddingPx = (startPadding + 0.5f).toInt()
        if (paddingPx == 0) {
            // A non-zero padding that rounds to zero keeps one pixel in its direction.
            paddingPx = if (startPadding == 0f) {
                0
            } else if (startPadding > 0f) {
                1
            } else {
                -1
            }
        }
        view!!.setPaddingRelative(paddingPx, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom())
    }

    @JvmStatic
    fun updateAccumulatedOffset(view: View, offsetController: OffsetController) {
        val config = offsetController.getState().config()
        if (config == null || !config.enabled) {
            return
        }
        // Sum the elevations of all ancestor views.
        var accumulatedTranslationZ = 0f
        var ancestor: ViewParent? = view.getParent()
        while (ancestor is View) {
            val ancestorView = ancestor
            accumulatedTranslationZ +=
                ViewElevation.getElevation(ancestorView)
            ancestor = ancestor.getParent()
        }
        val controllerState = offsetController.getState()
        if (controllerState.offset != accumulatedTranslationZ) {
            // Store the new offset and let the controller refresh.
            controllerState.offset = (accumulatedTranslationZ)
            offsetController.notifyChange()
        }
    }
}
