package app.booking.chat

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.util.ArrayMap
import android.util.Base64
import android.util.Log
import android.view.Surface
import androidx.camera.view.PreviewView
import androidx.fragment.app.A0_2
import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import app.camera2.CaptureSessionBase
import app.camera.CaptureSessionImpl
import app.camera2.ConfigCallbacks
import app.camera.ConfiguredSession
import app.camera2.SessionStateCallback
import app.camera.StringFormatter
import app.cameraconfig.CameraImplConfig
import app.compat.CancelListener
import app.sync.CameraHelper
import app.capture.CancelableTask
import app.black.CarsBottomSheetDialog
import app.channel.BaseChannel
import app.channelsync.ChannelSyncListener
import app.message.sync.ChannelSyncResult
import app.checks.Preconditions
import app.commands.Command
import app.completer.Completer
import app.completer.CompleterResolver
import app.config.ConfigWrapper
import app.booking.ui.DriverListFragment
import app.dualprocessing.DualSurfaceProcessor
import app.encoding.Encoding
import app.eventstore.EventStore
import app.eventstore.PersistedEvent
import app.eventstore.StateQuery
import app.eventstore.StoreConfig
import app.eventstore.StoreFunction
import app.executors.CameraExecutors
import app.future.AsyncResult
import app.futures.AsyncTransform
import app.futures.Result
import com.google.gson.JsonObject
import app.listeners.ChannelListener
import app.logging.LogHelper
import app.metrics.DroppedRecord
import app.metrics.EventGroup
import app.metrics.EventSnapshot
import app.metrics.ReasonCode
import app.metrics.StateInfo
import app.metrics.Usage
import app.metrics.UsageHolder
import app.observable.ObservableValue2
import app.observable.ObservableValueImpl
import app.orders.ChannelOrder
import app.params.InputConfigWrapper
import app.params.SessionBuilder
import app.preview.ImplementationMode
import app.preview.PendingCapture
import app.preview.SyncState
import app.priority.PriorityMapping
import app.processing.SurfaceProcessor
import app.push.PushStorage
import app.requests.RequestQueue
import app.chat.work.AutoResender
import network.ResponseHandler
import app.runnables.EmptyTask
import app.scheduling.EventRecorder
import app.state.Repository
import app.state.StateSource
import app.stream.Sequencer
import app.support.CaptureConfig
import app.support.CaptureSessionOwner
import app.support.Config
import app.support.ConfigBuilder
import app.support.DeferrableSurface
import app.support.ImmutableConfig
import app.support.MutableTagBundle
import app.support.OutputConfig
import app.support.SessionConfig
import app.support.SyncCamera
import app.support.TagBundle
import app.surface.Resolution
import app.surface.SurfaceOwner
import app.surface.TransformationInfo
import app.surface.TransformationInfoListener
import app.sync.CriticalSection
import app.synchandler.SyncHandler
import app.taskresults.TaskResults
import app.tasking.PendingTask
import app.tasking.TaskContinuation
import app.tasks.AdapterTask
import app.transport.Destination
import app.transport.EncodedPayload
import app.transport.EventBuilder
import app.transport.EventInfo
import app.utils.AppUtils
import app.viewholder.CameraOwner
import com.car.zofeur.MainActivity
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.PdFindUtils
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.CarColor
import com.car.zofeur.data.CarModel
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.TaskCar
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.TaskMemberCar
import com.car.zofeur.data.updatePreference
import com.car.zofeur.fragment.booking.InvoiceFragment
import com.car.zofeur.fragment.booking.model.InvoiceViewModel
import com.car.zofeur.fragment.bus_driver.PdCommissionModel
import com.car.zofeur.fragment.login.LoginViewModel
import com.car.zofeur.fragment.login.PublishPhotoFragment
import com.car.zofeur.server.DataCallBack
import com.car.zofeur.util.ConstantKeys
import com.google.firebase.messaging.FirebaseMessaging
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CancellationException

/**
 * One callback type serves many roles. kind selects the branch in the multi-branch methods, and
 * target, secondary and payload are cast to the types that branch expects. A wrong pairing throws
 * ClassCastException when the callback runs.
 */
class DispatchCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val secondary: Any?,
    @JvmField val payload: Any?,
) : DataCallBack, CompleterResolver, TransformationInfoListener,
    CriticalSection, TaskContinuation, StoreFunction, ChannelSyncListener,
    ResponseHandler, AsyncTransform, CancelListener {

    /**
     * Argument order differs from the primary constructor, and payload is always a String here.
     */
    constructor(target: Any?, payload: String?, secondary: Any?, kind: Int) : this(kind, target, secondary, payload)

    /**
     * This form always uses kind 20 with no target, so run() takes the cancel-then-run path.
     */
    constructor(signal: CancelableTask?, action: A0_2?) : this(20, null, signal, action)

    override fun apply(o: Any?): AsyncResult? {
        val session = target as CaptureSessionImpl
        val mergedOptionsConfig = secondary as SessionConfig
        val device = payload as CameraDevice
        val info = o as List<*>
        val lock = session.lock
        val failure: AsyncResult
        // All state checks and changes happen under the session lock, so two callers cannot both
        // pass the state test and open a session.
        synchronized(lock) {
            val state = StringFormatter.ordinalOf(session.state)
            // Ordinals 0, 1 and 4 end in IllegalStateException and 2 opens the session. Any other
            // ordinal returns a CancellationException result.
            if (state != 0 && state != 1) {
                if (state == 2) {
                    session.surfaces.clear()
                    // Surfaces pair with deferred surfaces by index, so the list must be in the
                    // same order as session.deferred and no longer than it.
                    for (i in 0 until info.size) {
                        session.surfaces.put(session.deferred.get(i) as DeferrableSurface, info.get(i) as Surface)
                    }
                    // The state is changed before the open starts, while the lock is still held.
                    session.state = 4
                    LogHelper.logDebug("CaptureSession", "Opening capture session.")
                    val initialConfig = session.initialConfig
                    val callbacks = mergedOptionsConfig.callbacks
                    val stateCallbacks = Arrays.asList<SessionStateCallback>(initialConfig, ConfigCallbacks(1, callbacks))
                    val completeCallbacks = ConfigCallbacks(2, stateCallbacks)
                    val baseOption = CameraImplConfig.BASE_OPTION
                    val usecaseConfig = mergedOptionsConfig.captureConfig
                    val commonConfig = usecaseConfig.commonConfig
                    val configWrapper: ConfigWrapper = CameraImplConfig(commonConfig, 27)
                    val surfaces = HashSet<Any?>()
                    ConfigBuilder.create()
                    val captureCallbacks = ArrayList<Any?>()
                    MutableTagBundle.create()
                    surfaces.addAll(usecaseConfig.surfaces)
                    val optionsBuilder = ConfigBuilder.from(usecaseConfig.commonConfig)
                    val templateType = usecaseConfig.templateType
                    captureCallbacks.addAll(usecaseConfig.cameraCaptureCallbacks)
                    val useRepeating = usecaseConfig.useRepeating
                    val tags = ArrayMap<String, Any?>()
                    val sourceTags = usecaseConfig.tagBundle
                    // The tags are copied into a new map, so later changes to the source bundle do
                    // not reach this request.
                    for (key in sourceTags.tagMap.keys as Set<String>) {
                        tags.put(key, sourceTags.tagMap.get(key))
                    }
                    val tagBundle: TagBundle = MutableTagBundle(tags)
                    val postviewEnabled = usecaseConfig.postviewEnabled
                    val outputConfigs = ArrayList<Any?>()
                    val physicalCameraIdOption = CameraImplConfig.PHYSICAL_CAMERA_ID_OPTION
                    val physicalCameraId = (configWrapper.config as Config).retrieveOption(physicalCameraIdOption, null) as String?
                    for (outputConfig in mergedOptionsConfig.configs as List<OutputConfig>) {
                        val configured = session.createConfigured(outputConfig, session.surfaces, physicalCameraId)
                        // A surface with a recorded pending timestamp gets it applied to its
                        // configured output before the session is built.
                        if (session.pending.containsKey(outputConfig.surface)) {
                            val timestamp = session.pending.get(outputConfig.surface) as Long
                            configured.surface.setTimestamp(timestamp)
                        }
                        outputConfigs.add(configured)
                    }
                    val configuredOutputs = CaptureSessionImpl.toConfigured(outputConfigs)
                    val opener = session.closer
                    val sessionTemplate = mergedOptionsConfig.templateType
                    opener.request = completeCallbacks
                    val sessionBase = opener as CaptureSessionBase
                    val stateCallback = ConfiguredSession(sessionBase, 1)
                    val executor = opener.executor
                    val sessionBuilder = SessionBuilder(sessionTemplate, configuredOutputs, executor, stateCallback)
                    // An input configuration is only attached when the capture template type is 5
                    // and one is present. Otherwise it is ignored.
                    if (mergedOptionsConfig.captureConfig.templateType == 5) {
                        val inputConfiguration = mergedOptionsConfig.inputConfiguration
                        if (inputConfiguration != null) {
                            val wrappedInput = InputConfigWrapper.wrap(inputConfiguration)
                            sessionBuilder.surface.addInput(wrappedInput)
                        }
                    }
                    try {
                        val defaultOption = CaptureConfig.DEFAULT_OPTION
                        val surfaceList = ArrayList(surfaces)
                        val immutableOptions = ImmutableConfig.from(optionsBuilder)
                        val callbackList = ArrayList(captureCallbacks)
                        val emptyTags = TagBundle.EMPTY
                        val copiedTags = ArrayMap<String, Any?>()
                        for (key in tagBundle.tagMap.keys as Set<String>) {
                            copiedTags.put(key, tagBundle.tagMap.get(key))
                        }
                        val finalTags = TagBundle(copiedTags)
                        val request: CaptureRequest? = CameraHelper.createRequest(
                            CaptureConfig(surfaceList, immutableOptions, templateType, postviewEnabled, callbackList, useRepeating, finalTags, null),
                            device,
                            session.callbackExecutor
                        )
                        if (request != null) {
                            sessionBuilder.surface.setRequest(request)
                        }
                    } catch (cause: CameraAccessException) {
                        return Result(cause, 1)
                    }
                    // Opening is delegated to the closer with the builder and the deferred
                    // surfaces. The returned result reports success or failure.
                    return session.closer.open(device, sessionBuilder, session.deferred)
                }
                if (state != 4) {
                    val message = "openCaptureSession() not execute in state: ".plus(StringFormatter.nameOf(session.state))
                    return Result(CancellationException(message), 1)
                }
            }
            val message = "openCaptureSession() should not be possible in state: ".plus(StringFormatter.nameOf(session.state))
            failure = Result(IllegalStateException(message), 1)
        }
        return failure
    }

    override fun applyTo(o: Any?): Any? {
        val cacheFull = ReasonCode.CACHE_FULL
        return when (kind) {
            11 -> {
                val database = o as SQLiteDatabase
                val store = target as EventStore
                val pageCount = store.db().compileStatement("PRAGMA page_count").simpleQueryForLong()
                // Database size is page_size times page_count. For example, 4096 * 2500 =
                // 10,240,000 bytes. Inserts stop once this reaches maxStorageSizeInBytes.
                val size = store.db().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                val maxSize = config.maxStorageSizeInBytes
                val event = secondary as EventInfo
                val eventId: Long
                // At or over the limit nothing is written, the drop is counted under CACHE_FULL,
                // and the result is -1 instead of a row id.
                if (size >= maxSize) {
                    store.recordLogEventDropped(1L, cacheFull, event.transportName)
                    eventId = -1L
                } else {
                    val destination = payload as Destination
                    // Each destination reuses one transport_contexts row. A new row starts with
                    // next_request_ms 0, and its extras are stored as Base64 only when present.
                    val existingId = EventStore.maybeGetId(database, destination)
                    val contextId: Long
                    if (existingId != null) {
                        contextId = existingId
                    } else {
                        val values = ContentValues()
                        values.put("backend_name", destination.backendName)
                        values.put("priority", PriorityMapping.toInt(destination.priority))
                        values.put("next_request_ms", 0)
                        val extras = destination.extras
                        if (extras != null) {
                            values.put("extras", Base64.encodeToString(extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, values)
                    }
                    val bytes = event.payload.bytes
                    val maxBlobSize = config.maxBlobByteSizePerRow
                    val inline = bytes.size <= maxBlobSize
                    val values = ContentValues()
                    values.put("context_id", contextId)
                    values.put("transport_name", event.transportName)
                    values.put("timestamp_ms", event.eventMillis)
                    values.put("uptime_ms", event.uptimeMillis)
                    values.put("payload_encoding", event.payload.encoding.name)
                    values.put("code", event.code)
                    values.put("num_attempts", 0)
                    values.put("inline", inline)
                    // An event that is not inline keeps an empty payload column. Its bytes are
                    // only recoverable from event_payloads, joined in sequence_num order.
                    values.put("payload", if (inline) bytes else ByteArray(0))
                    values.put("product_id", event.productId)
                    values.put("pseudonymous_id", event.pseudonymousId)
                    values.put("experiment_ids_clear_blob", event.experimentIdsClear)
                    values.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted)
                    val insertedId = database.insert("events", null, values)
                    if (!inline) {
                        // Values too large for one row are split into ceil(size / maxBlobSize)
                        // chunks. For example, 2500 bytes with a limit of 1000 gives 3 rows
                        // holding [0,1000), [1000,2000) and [2000,2500), with sequence_num
                        // starting at 1.
                        val chunkCount = Math.ceil(bytes.size.toDouble() / maxBlobSize).toInt()
                        for (sequence in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, bytes.size))
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", insertedId)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row tied to the new event
                    // id. Values must be Strings or the cast fails.
                    for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", insertedId)
                        metadataValues.put("name", entry.key as String)
                        metadataValues.put("value", entry.value as String)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    eventId = insertedId
                }
                eventId
            }
            12 -> {
                val cursor = o as Cursor
                val store = target as EventStore
                while (cursor.moveToNext()) {
                    // Column order is 0 id, 1 transport name, 2 timestamp, 3 uptime, 4 encoding, 5
                    // payload, 6 code, 7 inline, 8 product id, 9 pseudonymous id, 10 and 11
                    // experiment blobs.
                    val eventId = cursor.getLong(0)
                    val inline = if (cursor.getInt(7) != 0) 1 else 0
                    val builder = EventBuilder()
                    builder.metadata = HashMap()
                    val transportName = cursor.getString(1)
                    // A null transport name throws and stops the whole read. Events already added
                    // to the output list stay there.
                    if (transportName == null) {
                        throw NullPointerException("Null transportName")
                    }
                    builder.transportName = transportName
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (inline != 0) {
                        val encoding = cursor.getString(4)
                        // A null encoding falls back to the store's default encoding.
                        val enc = if (encoding == null) EventStore.DEFAULT_ENCODING else Encoding(encoding)
                        val bytes = cursor.getBlob(5)
                        builder.payload = EncodedPayload(enc, bytes)
                    } else {
                        val encoding = cursor.getString(4)
                        val enc = if (encoding == null) EventStore.DEFAULT_ENCODING else Encoding(encoding)
                        // Chunks are read back ordered by sequence_num, so the joined array
                        // matches the order in which they were written.
                        val payloadCursor = store.db().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            "event_id = ?",
                            arrayOf(eventId.toString()),
                            null,
                            null,
                            "sequence_num"
                        )
                        val fullBytes = try {
                            val chunks = ArrayList<ByteArray>()
                            var totalSize = 0
                            while (payloadCursor.moveToNext()) {
                                val blob = payloadCursor.getBlob(0)
                                chunks.add(blob)
                                totalSize += blob.size
                            }
                            val joined = ByteArray(totalSize)
                            var offset = 0
                            for (index in 0 until chunks.size) {
                                val chunk = chunks.get(index)
                                System.arraycopy(chunk, 0, joined, offset, chunk.size)
                                offset += chunk.size
                            }
                            joined
                        } finally {
                            payloadCursor.close()
                        }
                        builder.payload = EncodedPayload(enc, fullBytes)
                    }
                    // Nullable columns leave the builder field unset instead of storing a default.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8)
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9)
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10)
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11)
                    }
                    val event = builder.build()
                    val destination = payload as Destination
                    (secondary as MutableList<Any?>).add(PersistedEvent(eventId, destination, event))
                }
                null
            }
            else -> {
                // Rows are (log source, reason code, count). Codes 1 to 6 map to named reasons, 0
                // stays REASON_UNKNOWN, and any other code is logged and also treated as unknown.
                val cursor = o as Cursor
                val store = target as EventStore
                val groups = secondary as MutableMap<Any?, Any?>
                while (cursor.moveToNext()) {
                    val logSource = cursor.getString(0)
                    val reasonCode = cursor.getInt(1)
                    var reason = ReasonCode.REASON_UNKNOWN
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = ReasonCode.MESSAGE_TOO_OLD
                        } else if (reasonCode == 2) {
                            reason = cacheFull
                        } else if (reasonCode == 3) {
                            reason = ReasonCode.PAYLOAD_TOO_BIG
                        } else if (reasonCode == 4) {
                            reason = ReasonCode.MAX_RETRIES_REACHED
                        } else if (reasonCode == 5) {
                            reason = ReasonCode.INVALID_PAYLOD
                        } else if (reasonCode == 6) {
                            reason = ReasonCode.SERVER_ERROR
                        } else {
                            com.bumptech.glide.e_2.i(
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                reasonCode
                            )
                        }
                    }
                    val count = cursor.getLong(2)
                    // Records are grouped per log source in the caller's map, so repeated sources
                    // build up one list each.
                    if (!groups.containsKey(logSource)) {
                        groups.put(logSource, ArrayList<Any?>())
                    }
                    (groups.get(logSource) as MutableList<Any?>).add(DroppedRecord(count, reason))
                }
                val iterator = groups.entries.iterator()
                val metrics = payload as com.google.firebase.messaging.o_2
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val defaultCount = EventGroup.DEFAULT_COUNT
                    ArrayList<Any?>()
                    val key = entry.key as String
                    val records = Collections.unmodifiableList(entry.value as List<*>)
                    (metrics.g0 as ArrayList<Any?>).add(EventGroup(key, records))
                }
                val now = store.wallClock.now()
                val database = store.db()
                // The last upload time is read inside a transaction. It is only marked successful
                // once the query returns, and it always ends.
                database.beginTransaction()
                val window = try {
                    val state = EventStore.tryWithCursor(
                        database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", arrayOf<String>()),
                        StateQuery(now)
                    ) as StateInfo
                    database.setTransactionSuccessful()
                    state
                } finally {
                    database.endTransaction()
                }
                metrics.Z = window
                val pageCount = store.db().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val size = store.db().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                // Usage reports the current size against the default maximum.
                val maxSize = StoreConfig.DEFAULT.maxStorageSizeInBytes
                val usage = Usage(size, maxSize)
                metrics.h0 = UsageHolder(usage)
                metrics.Y = store.packageNameProvider.get() as String
                EventSnapshot(
                    metrics.Z as StateInfo,
                    Collections.unmodifiableList(metrics.g0 as ArrayList<*>),
                    metrics.h0 as UsageHolder,
                    metrics.Y as String
                )
            }
        }
    }

    /**
     * With no target, the signal is cancelled before the action runs. Reversing these steps would
     * let the action run while the task still counts as live.
     */
    override fun run() {
        val runnable = target as Runnable?
        if (runnable == null) {
            (secondary as CancelableTask).cancel()
            (payload as Runnable).run()
        } else {
            runnable.run()
        }
    }

    fun cancelPendingRequest() {
        val activeObserver = ((target as CameraOwner).view as PreviewView).m0
        var observer: Sequencer
        // The observer is only cleared if it is still the active one. If another observer replaced
        // it, the loop ends without overwriting that one.
        do {
            observer = secondary as Sequencer
            if (activeObserver.compareAndSet(observer, null)) {
                observer.update(SyncState.IDLE)
                break
            }
        } while (activeObserver.get() === observer)
        val pending = observer.pendingFuture
        if (pending != null) {
            // The pending future is cancelled without interrupting it and then dropped. The
            // observer is removed from the camera state even when it was no longer active.
            pending.cancel(false)
            observer.pendingFuture = null
        }
        (payload as SyncCamera).cameraState().removeObserver(observer)
    }

    override fun onTransformationInfoUpdated(transformationInfo: TransformationInfo) {
        val owner = target as CameraOwner
        LogHelper.logDebug("PreviewView", "Preview transformation info updated. " + transformationInfo)
        // Lens facing 0 is treated as front camera when the transform is set up.
        val isFrontCamera = (secondary as SyncCamera).cameraInfo().lensFacing() == 0
        val view = owner.view as PreviewView
        val transform = view.j0
        val resolution = (payload as Resolution).size
        LogHelper.logDebug("PreviewTransform", "Transformation info set: " + transformationInfo + " " + resolution + " " + isFrontCamera)
        transform.cropRect = transformationInfo.cropRect
        transform.rotationDegrees = transformationInfo.rotationDegrees
        val targetRotation = transformationInfo.targetRotation
        transform.targetRotation = targetRotation
        transform.resolution = resolution
        transform.isFrontCamera = isFrontCamera
        transform.hasCameraTransform = transformationInfo.hasCameraTransform
        transform.sensorToBufferTransform = transformationInfo.sensorToBufferTransform
        // k0 is false only when a target rotation is set and h0 is not an ImplementationMode. A
        // target rotation of -1 always sets it true.
        if (targetRotation != -1) {
            val implementation = view.h0
            if (implementation == null || implementation !is ImplementationMode) {
                view.k0 = false
            } else {
                view.k0 = true
            }
        } else {
            view.k0 = true
        }
        // This runs only after every transform field and k0 are set, so it sees a consistent
        // state.
        view.a()
    }

    override fun storeEvent(): Any? {
        val recorder = target as EventRecorder
        val store = recorder.eventStore as EventStore
        val destination = secondary as Destination
        val priority = destination.priority
        val event = payload as EventInfo
        val name = event.transportName
        val tag = "TRuntime.".plus("SQLiteEventStore")
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is on for this
        // tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + name + " for destination " + destination.backendName)
        }
        // The insert runs inside one transaction, so an event and its chunk and metadata rows are
        // committed together. Scheduling still happens when the event was dropped.
        store.inTransaction(DispatchCallback(11, store, event, destination)) as Long
        recorder.workScheduler.schedule(destination, 1, false)
        return null
    }

    override fun formatResponse(o: Any?) {
        when (kind) {
            0 -> {
                val dataa = o as ServerDataa
                ((target as StateSource) as Repository).setValue(true)
                if (dataa.isSuccess()) {
                    val context = secondary as Context
                    val key = payload as String
                    updatePreference(context, key, key, true)
                }
            }
            1 -> {
                val key = payload as String
                val dataa = o as ServerDataa
                LoginViewModel.onPublishPhotoResponse(target as PublishPhotoFragment, secondary as LoginViewModel, key, dataa)
            }
            8 -> {
                val request = payload as ObservableValue2
                val dataa = o as ServerDataa
                PdFindUtils.onFindResponse(target as com.google.gson.JsonObject, secondary as PdFindUtils, request, dataa)
            }
            9 -> {
                val container = payload as DataContainer
                val dataa = o as ServerDataa
                DataContainer.onSyncResponse(target as DataCallBack, secondary as MainActivity, container, dataa)
            }
            18 -> {
                val dataa = o as ServerDataa
                val manager = target as CarsBottomSheetDialog
                val task = payload as TaskItem
                // Loading is hidden first on every outcome. The active task is refreshed even when
                // the update failed.
                AppUtils.hideLoading(manager)
                if (dataa.isSuccess()) {
                    // With no member car, the task's car is left as it was, but the dialog still
                    // receives l().
                    val memberCar = secondary as TaskMemberCar?
                    if (memberCar != null) {
                        val carId = memberCar.id
                        val customerCarBrand = memberCar.customerCarBrand
                        val model = CarModel(name = memberCar.carModel)
                        val color = CarColor(memberCar.carColorId, memberCar.carColor)
                        task.customerCar = TaskCar(model, color, customerCarBrand, carId)
                        if (task is ActiveTask) {
                            val taskUtils = manager.getTaskUtils()
                            val activeTask = task as ActiveTask
                            taskUtils.taskListDao.updateActiveTaskItem(activeTask)
                        } else {
                            manager.getTaskUtils().taskListDao.updateActiveTaskItem(task)
                        }
                    }
                    manager.l()
                }
                manager.getTaskUtils().refreshActiveTask()
            }
            19 -> {
                val dataa = o as ServerDataa
                val fragment = target as DriverListFragment
                val requestStatus = payload as String
                AppUtils.hideLoading(fragment)
                if (dataa.isSuccess()) {
                    // The find request is set to the already-in-car value before the booking is
                    // updated. A null booking skips the status change, and the ride is marked
                    // picked only from the accepted status.
                    val findPDrequest = fragment.syncData.findPDrequest
                    val alreadyInCar = ConstantKeys.alrerayInCar
                    (findPDrequest as ObservableValueImpl).setValue(alreadyInCar)
                    val booking = secondary as ActiveRequestBooking?
                    if (booking != null) {
                        if (booking.rideStatus == BookingUtils.DRIVER_RIDE_ACCEPTED) {
                            fragment.bookingUtils.chaufrPicked(ConstantKeys.PD_RIDE_PICKED)
                        }
                        fragment.bookingUtils.updateBookingPDRequestStatus(requestStatus)
                    }
                    fragment.l()
                    fragment.appData.activePD()
                } else {
                    android.support.v4.media.session.b_2.r(fragment, dataa)
                }
            }
            21 -> {
                val booking = payload as ActiveRequestBooking
                val dataa = o as ServerDataa
                InvoiceViewModel.onInvoiceResponse(target as InvoiceFragment, secondary as InvoiceViewModel, booking, dataa)
            }
            else -> {
                val requestId = secondary as String
                val dataa = o as ServerDataa
                PdCommissionModel.onCommissionResponse(target as PdCommissionModel, payload as String, requestId, dataa)
            }
        }
    }

    override fun onChannelSynced(o: Any?) {
        val result = o as ChannelSyncResult
        val handler = target as SyncHandler
        val order = secondary as ChannelOrder
        val messages = result.messages
        // An empty message list skips both processing and the sync report, so its token is not
        // recorded.
        if (!(messages as Collection<*>).isEmpty()) {
            handler.processMessages(order, messages, null)
            AppUtils.reportSync(PushStorage.shared, Preconditions.fromOrder(order), result.token)
        }
    }

    override fun initOrWaitCapture(completer: Completer): Any? {
        return when (kind) {
            2 -> {
                val processor = target as SurfaceProcessor
                // Kinds 2 and 3 differ only in the processor type and the mode value passed to
                // AdapterTask. The returned string labels the completer.
                processor.executeSafely(AdapterTask(processor, secondary as SurfaceOwner, payload as Map<*, *>, completer, 1), EmptyTask(2))
                "Init GlRenderer"
            }
            3 -> {
                val processor = target as DualSurfaceProcessor
                processor.executeSafely(AdapterTask(processor, secondary as SurfaceOwner, payload as Map<*, *>, completer, 2), EmptyTask(2))
                "Init GlRenderer"
            }
            else -> {
                val captureOwner = secondary as CaptureSessionOwner
                val capture = PendingCapture(completer, captureOwner)
                (payload as MutableList<Any?>).add(capture)
                captureOwner.addCaptureCallback(CameraExecutors.direct(), capture)
                "waitForCaptureResult"
            }
        }
    }

    override fun onResponse(response: ApiResult) {
        when (kind) {
            15 -> {
                val resender = target as AutoResender
                val channel = secondary as BaseChannel
                val isSuccess = response is ApiSuccess
                val listener = payload as ChannelListener?
                if (isSuccess) {
                    val messages = resender.handleChannelResponse(channel, false, (response as ApiSuccess).value as JsonObject, true).first as List<*>
                    if (listener != null) {
                        listener.onResult(messages, null)
                    }
                } else if (response is ApiError && listener != null) {
                    listener.onResult(null, response.error)
                }
            }
            else -> {
                val queue = secondary as RequestQueue
                val command = payload as Command
                val isSuccess = response is ApiSuccess
                val handler = target as ResponseHandler?
                if (isSuccess) {
                    if (handler != null) {
                        handler.onResponse(response)
                    }
                } else if (response is ApiError) {
                    queue.handleError(response.error, command, handler)
                }
            }
        }
    }

    override fun then(o: Any?): PendingTask? {
        val messaging = target as FirebaseMessaging
        val scope = payload as String
        val cachedToken = secondary as com.google.firebase.messaging.p_2?
        val token = o as String
        val tokenStore = FirebaseMessaging.c(messaging.b)
        val app = messaging.a
        app.checkNotDeleted()
        // The default app uses an empty subtype, and other apps use their persistence key. The
        // stored key is subtype|T|scope|*, for example "|T|S|*" for the default app with scope S.
        val subtype = if ("[DEFAULT]" == app.name) "" else app.persistenceKey()
        val appVersion = messaging.i.appVersionCode()
        // The write is made under the token store's lock and with commit(), so it is on disk
        // before the broadcast below. Nothing is stored when encoding returns null.
        synchronized(tokenStore) {
            val encoded = com.google.firebase.messaging.p_2.a(token, appVersion, System.currentTimeMillis())
            if (encoded != null) {
                val editor = tokenStore.preferences.edit()
                editor.putString(subtype + "|T|" + scope + "|*", encoded)
                editor.commit()
            }
        }
        // The new-token broadcast is sent only for the default app, and only when there was no
        // cached token or the token changed.
        if (cachedToken == null || token != cachedToken.a) {
            val currentApp = messaging.a
            currentApp.checkNotDeleted()
            if ("[DEFAULT]" == currentApp.name) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    currentApp.checkNotDeleted()
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + currentApp.name)
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", token)
                com.google.firebase.messaging.g_2(messaging.b).b(intent)
            }
        }
        // The task always completes with the fetched token, whether or not it was stored or
        // broadcast.
        return TaskResults.forResult(token)
    }
}
