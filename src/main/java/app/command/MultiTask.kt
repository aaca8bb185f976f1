/*
 * Bundles several unrelated callbacks into one object that holds a source, a value, an amount and
 * a kind code. Each interface method casts source and value to the types it needs, so a caller
 * must build the object with the constructor that matches the callback it will invoke. In attach,
 * kind 0 wires a future to a completer with a millisecond timeout, and any other kind starts
 * camera focus and metering. In execute, kind 4 loads channel messages and any other kind updates
 * notification statuses. apply upserts a dropped-event counter in SQLite, runGuarded stores a next
 * call time, and onAvailable prepares a session.
 */
package app.command

import app.camera.CameraManager
import app.camera.FocusMeteringTask
import app.channel.BaseChannel
import app.chat.work.MessageDaoImpl
import app.connection.ConnectionStats
import app.dispatch.CacheTask
import com.car.zofeur.location.LocationFunction
import completion.FutureResolver
import completion.ResultCompleter
import concurrent.ObservableFuture
import crashreport.SessionComponent
import deferred.ComponentHandler
import deferred.ComponentProvider
import dropped.DropReason
import model.SessionData
import params.MessageFilterParams
import persistence.EventStore
import persistence.NextCallTimeWriter
import persistence.StoreFunction
import status.NotificationStatus
import storage.Dao
import sync.GuardedBlock
import transport.BackendContext
import upload.EventUploader
import utils.FileUtils2
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

// Performs one of several operations, chosen by kind.
class MultiTask : FutureResolver, ComponentHandler, GuardedBlock, StoreFunction, CacheTask {

    /**
     * Picks the branch in execute and attach; the dedicated constructors fix it at 4 or 6, and the
     * general ones pass it through.
     */
    private val kind: Int

    /**
     * Used as a millisecond timeout in attach, an offset added to the clock in runGuarded, a count
     * increment in apply, and the first DAO argument in execute.
     */
    private val amount: Long

    /**
     * Untyped so that one instance can serve any callback; a cast that does not match the
     * constructor used throws ClassCastException.
     */
    private val source: Any

    private val value: Any

    constructor(source: Any, value: Any, amount: Long, kind: Int) {
        this.kind = kind
        this.source = source
        this.value = value
        this.amount = amount
    }

    /**
     * Sets the same fields as the first constructor but requires a String source, which
     * onAvailable, apply and the non-4 branch of execute cast to.
     */
    constructor(source: String, amount: Long, value: Any, kind: Int) {
        this.kind = kind
        this.source = source
        this.amount = amount
        this.value = value
    }

    /**
     * Kind 4 sends execute to loadMessages2 with the channel as source and the filter params as
     * value.
     */
    constructor(
        amount: Long,
        channel: BaseChannel,
        params: MessageFilterParams
    ) {
        kind = 4
        this.amount = amount
        source = channel
        value = params
    }

    /**
     * Kind 6 is nonzero, so attach takes the camera branch, and the fixed 5000 is passed to
     * FocusMeteringTask as its amount.
     */
    constructor(cameraManager: CameraManager, stats: ConnectionStats) {
        kind = 6
        source = cameraManager
        value = stats
        amount = 5000L
    }

    public override fun onAvailable(provider: ComponentProvider) {
        (provider.get() as SessionComponent).prepareSession(
            source as String,
            amount,
            value as SessionData
        )
    }

    public override fun runGuarded(): Any? {
        val uploader = source as EventUploader

        // For example, a clock reading of 1000 with an amount of 300 gives 1300.
        val nextCallTime = uploader.clock.now() + amount

        val store: EventStore = uploader.store as EventStore

        // The next call time and backend context are written through the store's transaction
        // runner.
        store.runInTransaction(NextCallTimeWriter(nextCallTime, value as BackendContext))

        return null
    }

    public override fun execute(dao: Dao): Any? {
        val messageDao = dao as MessageDaoImpl
        // Any kind other than 4 is treated as a notification-status update keyed by a String
        // source.
        if (kind != 4) {
            return messageDao.updateNotificationStatusBefore(source as String, amount, value as NotificationStatus)

        } else {
            return messageDao.loadMessages2(amount, source as BaseChannel, value as MessageFilterParams)
        }
    }

    public override fun apply(obj: Any?): Any? {
        val database = obj as SQLiteDatabase
        val reason = value as DropReason
        val logSource = source as String
        // Looks for an existing row for this source and reason; the reason code is bound as a
        // string parameter.
        val cursor = database.rawQuery(
            "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
            arrayOf<String>(
                logSource,
                reason.code.toString()
            )
        )
        val exists = EventStore.withCursor(cursor, LocationFunction(6)) as Boolean
        val l = amount
        val reasonCode = reason.code
        // An existing row has amount added to its count, so 3 plus 2 becomes 5; otherwise a new
        // row starts at amount. The amount is placed in the SQL text, while source and reason are
        // bound.
        if (exists) {
            database.execSQL(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + l + " WHERE log_source = ? AND reason = ?",
                arrayOf<String>(
                    logSource,
                    reasonCode.toString()
                )
            )
        } else {
            val contentValues = ContentValues()
            contentValues.put("log_source", logSource)
            contentValues.put("reason", reasonCode)
            contentValues.put("events_dropped_count", l)
            database.insert("log_event_dropped", null, contentValues)
        }
        return null
    }

    public override fun attach(completer: ResultCompleter): Any? {
        // Every nonzero kind, including 6 from the camera constructor, runs focus and metering on
        // the camera manager's executor and returns a fixed label.
        if (kind != 0) {
            val cameraManager = source as CameraManager
            val focusTask = FocusMeteringTask(
                cameraManager,
                completer,
                value as ConnectionStats,
                amount,
            )
            cameraManager.executor.execute(focusTask)
            return "startFocusAndMetering"
        }
        val executor = FileUtils2.executor()
        val future = source as ObservableFuture
        // Links the future's outcome to the completer before any timeout is set up.
        FutureUtils.propagate(true, future, completer, executor)
        // A timeout is scheduled only while the future is still pending.
        if (!future.isDone) {
            val timeout = amount
            val timeoutTask = TimeoutRunnable(completer, future, timeout)
            // TimeoutRunnable runs on the value's scheduler after amount milliseconds, for example
            // 5000 gives five seconds.
            val scheduled = (value as ScheduledExecutorService).schedule(timeoutTask, timeout, TimeUnit.MILLISECONDS)
            // A FutureAction built on the scheduled handle runs when the future finishes.
            future.addListener(FutureAction(scheduled, 1), FileUtils2.executor())
        }
        // The label embeds the future's string form.
        return "TimeoutFuture[" + future + "]"
    }
}
