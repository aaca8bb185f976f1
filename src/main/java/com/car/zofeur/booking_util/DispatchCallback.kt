package com.car.zofeur.booking_util

import A2.I_2
import K2.F_2
import K3.q_2
import K3.v_2
import T2.e_2
import T4.f_2
import T4.l_2
import T4.u_2
import U7.B_2
import U7.z_2
import W6.w
import Y.i_2
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.Display
import com.car.zofeur.data.ApiController
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.location.LocationObserver
import com.car.zofeur.server.DataCallBack
import com.google.firebase.messaging.y_2
import d3.h
import dialog.RemovePdDriverDialog
import app.dispatch.k_2
import h3.a0_2
import h3.p0_2
import h3.u0_2
import i4.E_2
import i4.j_2
import j4.t_2
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import n3.p_2
import n6.G_2
import n6.H_2
import n7.g_2
import app.chat.work.A_2
import s4.D_2
import ui.LoaderUtils

/** Adapter that routes single-method callbacks to their target object. */
class DispatchCallback(
    val target: Any?,
    val kind: Int
) : DataCallBack,
    f_2,
    T4.c_2,
    h,
    e7.a_2,
    j_2,
    z_2,
    g7.a_2,
    e_2,
    n3.c_2,
    i_2 {

    // Load-error callbacks only keep the load data as their target.
    constructor(
        source: i3.a_2?,
        loadInfo: q_2?,
        loadData: v_2?,
        error: IOException?,
        canceled: Boolean
    ) : this(loadData, 19)

    constructor(source: i3.a_2?, target: Any?, kind: Int) : this(target, kind)

    /**
     * Target must be a t_2. With a display, k is the frame period in nanoseconds and l is 80% of
     * it; 60 Hz gives k = 16,666,666 and l = 13,333,332.
     */
    fun updateRefreshRate(p0: Display?) {
        val helper = target as t_2
        if (p0 != null) {
            helper.k = (1E09 / p0.refreshRate).toLong()
            helper.l = helper.k * 80L / 100L
        } else {
            i4.a_2.R("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no display, both fields get the same value, one above Long.MIN_VALUE.
            helper.k = -9223372036854775807L
            helper.l = -9223372036854775807L
        }
    }

    override fun apply_2(p0: Any?): Any? {
        // For kind 7, column 0 of each row is read as an int id and column 1 as a name. Each row
        // is passed on with MESSAGE_TOO_OLD. The rows are consumed until the cursor is exhausted.
        when (kind) {
            7 -> {
                val cursor = p0 as Cursor
                val store = target as d3.j_2
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(0)
                    val name = cursor.getString(1)
                    store.D(id, Z2.c_2.MESSAGE_TOO_OLD, name)
                }
                return null
            }
            else -> {
                val event = p0 as G_2
                val encoded = H_2.b.w(event)
                Log.d("EventGDTLogger", "Session Event: $encoded")
                // The encoded event is returned as UTF-8 bytes.
                return encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }

    override fun c(p0: Long): Long {
        val seekMap = target as p_2
        // p0 is scaled by e, divided by 1,000,000, then clamped into 0..j-1. For example,
        // 2,000,000 with e = 44,100 gives 88,200.
        return E_2.k(p0 * seekMap.e / 1000000L, 0L, seekMap.j - 1L)
    }

    override fun f() {
        val handler = target as h7.q_2
        for (channel in handler.d().h0.S() as List<w>) {
            var removed = false
            // The first value of each entry's pair is compared with the current time. Entries 10
            // seconds old or older are dropped while the channel's lock is held.
            synchronized(channel) {
                val now = System.currentTimeMillis()
                for (entry in channel.p.entries) {
                    val key = entry.key as String
                    if (now - ((entry.value as Pair<*, *>).first as Number).toLong()
                        >= TimeUnit.SECONDS.toMillis(10L)
                    ) {
                        channel.p.remove(key)
                        removed = true
                    }
                }
            }
            // The handler is notified at most once per channel, after the lock is released.
            if (removed) {
                handler.b(F_2(channel, 7))
            }
        }
    }

    override fun formatResponse(p0: Any?) {
        when (kind) {
            0 -> PdFindUtils.handlePdResponse(
                target as kotlinx.coroutines.flow.StateFlow<Any?>,
                p0 as ServerDataa<PdResponse>
            )
            1 -> ApiController.handleResponse(
                target as ApiController,
                p0 as ServerDataa<BaseResponse>
            )
            else -> {
                p0 as ServerDataa<ConfirmPdResponse>
                val lisner = target as RemovePdDriverDialog
                // The loader is hidden before the branch, so it clears on both success and
                // failure.
                LoaderUtils.hideLoader(lisner)
                if (p0.isSuccess()) {
                    lisner.m(false, false)
                    lisner.bookingUtils.removePdDriver()
                } else {
                    b_2.r(lisner, p0)
                }
            }
        }
    }

    override fun g(p0: f7.a_2): Any? {
        when (kind) {
            8 -> {
                val channelDao = p0 as h7.a_2
                val channelManager = target as k_2
                g_2.f(n7.h.DB, ">> BaseChannelDaoImpl::fetchAll()")
                val list = ArrayList<Any?>()
                val rowMapper = F1.b_2(4, channelDao, list)
                for (channel in H1.f_2.x(channelDao.Y as SQLiteDatabase, rowMapper) as List<W6.f_2>) {
                    channelManager.m0(channel)
                }
                g_2.c("load all channel finished()")
                return Unit
            }
            9 -> {
                val query = p0 as p7.q_2
                val message = target as V7.e_2
                val list = Q8.c_2.o(message)
                return query.w(message.o, list)
            }
            else -> {
                val query = p0 as p7.q_2
                val messagesPerChannel = target as Map<*, *>
                for (entry in messagesPerChannel.entries) {
                    query.I(entry.key as String, entry.value as List<*>)
                }
                return Unit
            }
        }
    }

    override fun h(p0: Any?) {
        when (kind) {
            17 -> {
                val syncResult = p0 as g7.f_2
                val syncRunner = target as K4.g_2
                val handler = syncRunner.Y as h7.q_2
                g_2.c("channel sync done: ${handler.d().i0.E()}")
                // When E() is false, the sync result is passed on to h(). Otherwise only the
                // optional listener is notified.
                if (!handler.d().i0.E()) {
                    handler.d().h((syncRunner.Z as X6.d_2).m, syncResult.a, null)
                } else {
                    val listener = syncRunner.k0 as g7.e_2?
                    listener?.c()
                }
            }
            18 -> {
                val result = p0 as g7.c_2
                val handler = target as I_2?
                handler?.f(U7.f_2(result))
            }
            26 -> {
                val result = p0 as g7.w
                g_2.b(
                    "++ updatedPolls size=" + result.a.size + ", deletedPollIds size=" + result.b.size +
                        ", token=" + result.c
                )
                val handler = target as Y6.f_2?
                handler?.a(U7.f_2(result))
            }
            else -> {
                val result = p0 as g7.k_2
                val changelogs = target as A_2
                g_2.b("Changelogs onNext: " + changelogs.c + ", result: " + result)
                val token = result.d
                // An empty token leaves the stored token unchanged.
                if (token.length > 0) {
                    changelogs.f.set(token)
                }
            }
        }
    }

    override fun invoke(p0: Any?) {
        when (kind) {
            11 -> (p0 as u0_2).onMediaMetadataChanged(target as a0_2)
            12 -> (p0 as u0_2).onTrackSelectionParametersChanged(target as f4.x_2)
            13 -> (p0 as u0_2).onCues(target as V3.c_2)
            14 -> (p0 as u0_2).onMediaMetadataChanged((target as h3.z_2).X.Q0)
            15 -> (p0 as u0_2).onMetadata(target as A3.c_2)
            // Kind 19 is set by the load-error constructor, so target is the load data here.
            19 -> {
                val listener = p0 as i3.h
                listener.v = (target as v_2).X
            }
            20 -> {
                (p0 as i3.h).n = target as p0_2
            }
            else -> {
                val listener = p0 as i3.h
                val counters = target as l3.d_2
                listener.x = listener.x + counters.g
                listener.y += counters.e
            }
        }
    }

    override fun k(p0: Y.h): Any? {
        val session = target as r.j_2
        val task = B_2(22, session, p0)
        // The work is handed to session.c. A fixed label is returned at once, not a result.
        session.c.execute(task)
        return "updateSessionConfigAsync"
    }

    override fun onComplete(p0: l_2?) {
        when (kind) {
            2 -> LocationObserver.onLocationTaskComplete(target as LocationObserver, p0)
            4 -> com.google.firebase.messaging.w.b(target as Intent)
            5 -> (target as y_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    @Throws(IOException::class)
    override fun then(p0: l_2): String? {
        val task = p0 as u_2
        // The task state is read under task.a. Completion is required first, then cancellation is
        // checked. An IOException is rethrown as is, and any other failure is wrapped in T4.j_2.
        val result = synchronized(task.a) {
            D_2.l("Task is not yet complete", task.c)
            if (task.d) {
                throw CancellationException("Task is already canceled.")
            }
            if (IOException::class.java.isInstance(task.f)) {
                throw IOException::class.java.cast(task.f)
            }
            val failure = task.f
            if (failure != null) {
                throw T4.j_2(failure)
            }
            task.e
        }
        // A missing bundle is reported as SERVICE_NOT_AVAILABLE.
        val bundle = result as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // registration_id is preferred, and unregistered is the fallback. Either value is returned
        // as is.
        var string = bundle.getString("registration_id")
        if (string == null) {
            string = bundle.getString("unregistered")
            if (string == null) {
                val error = bundle.getString("error")
                // "RST" maps to INSTANCE_ID_RESET, and any other error text is thrown verbatim.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // With neither a value nor an error, the bundle is logged with a stack trace
                // before failing.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

}
