/*
 * Gathers many unrelated callback implementations into one class, where each instance serves one
 * role chosen at construction. Each constructor records a kind number and a target object. Each
 * method casts target to the type its role needs and then either forwards the call or updates that
 * object's fields. The roles cover camera preview surface requests, media loading and track
 * selection on an s_2, web socket lifecycle events on an N7.k_2, crash reporting, an encrypted
 * session store in shared preferences, and a few binder calls. Apart from B storing the handler
 * that y reads later, methods share nothing beyond target, so calling a method on an instance
 * built for another role fails its cast with a ClassCastException.
 */
package app.adapter2

import A.E0_2
import A.E_2
import A.F0_2
import A.U_2
import A.X_2

import K3.Y_2

import K5.o_2
import K5.p_2
import K5.u_2

import O3.j_2

import P3.d_2

import P4.D0_2
import P4.F1_2
import P4.w0_2
import P4.y0_2

import R.q_2
import R.t_2
import R.v_2

import R3.f_2
import R3.r_2
import R3.s_2

import T4.i_2

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import android.view.inputmethod.InputContentInfo

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.view.PreviewView
import androidx.work.impl.WorkDatabase

import com.google.android.gms.location.LocationResult

import h4.H_2
import h4.I_2
import h4.K_2
import h4.N_2

import j8.C_2
import j8.x_2

import java.io.IOException
import java.net.BindException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.Continuation
import kotlin.text.Charsets

import androidx.core.content.ContextCompat

import kotlinx.coroutines.flow.Flow

import n3.m_2
import n3.w

import org.json.JSONException
import org.json.JSONObject

import r4.k_2

import s4.D_2
import s4.P_2

import v5.c0_2

import y.a0_2
import y.m0_2
import com.sendbird.android.collection.MessageContext

/**
 * Shared implementation of many small callbacks; [kind] tells which one an instance serves
 * and [target] holds the object it works on.
 */
class MultiAdapter : D.a_2, k_2, i_2, I5.b_2, J5.a_2, J0.b_2, J0.i_2, F0_2, N3.i_2, F1_2,
    a0_2, m2.a_2, m_2, I_2, Y_2 {

    /**
     * Fixed for the lifetime of the instance; among the methods, only H branches on it, while the
     * constructors set it to a fixed number when the argument type already implies the role.
     */
    @JvmField
    val kind: Int

    /**
     * Cast by every method to the type it needs, and reassigned by B; it stays null after the
     * (kind, flag) constructor until B sets it.
     */
    @JvmField
    var target: Any? = null

    // The flag only selects this overload.
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        // Used by parseStatus with kind 24 and by any caller that supplies the object and role
        // together.
        this.kind = kind
        this.target = target
    }

    constructor(component: P4.a0_2) {
        // D_2.j receives the component before it is stored; the same order appears in the z4.a_2
        // constructor, which uses kind 13.
        this.kind = 25
        D_2.j(component)
        this.target = component
    }

    constructor(component: z4.a_2) {
        this.kind = 13
        D_2.j(component)
        this.target = component
    }

    constructor(options: Context) {
        this.kind = 17
        // saveSession later casts target back to SharedPreferences, so only instances built here
        // can store sessions.
        this.target = options.getSharedPreferences("com.sendbird.sdk.messaging.keystore", Context.MODE_PRIVATE)
    }

    constructor(target: WorkDatabase) {
        this.kind = 10
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
        // An Int argument selects this overload rather than the Any one, so a bare number is
        // always read as a kind and never stored as a target.
        when (kind) {
            22 -> target = d_2(5)
            23 -> target = SparseArray<Any>()
            else -> target = HashSet<Any?>()
        }
    }

    constructor(cameraQuirks: E0_2) {
        this.kind = 9
        // The quirk lookup may give null, so target can be null for kind 9.
        this.target = cameraQuirks.e(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    constructor(imageInfo: Any) {
        this.kind = 1
        // The cast fails at once for any object other than an InputContentInfo; requestPermission
        // relies on this type.
        this.target = imageInfo as InputContentInfo
    }

    override fun B(handler: p_2) {
        // Stores the handler that y reads when it turns analytics events into breadcrumbs; until
        // this runs, y finds target null and drops every event.
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * The first branch applies when s_2.v0 is false: the error is kept in n0 and the load gets h0.
     * When v0 is true, a BindException cause is retried while x0 is below 3, and any other error
     * is wrapped with the load's uri into o0.
     */
    override fun C(loadEventInfo: K_2, error: IOException, errorCount: Int): H_2 {
        val elo = loadEventInfo as f_2
        val h = target as s_2
        if (!h.v0) {
            h.n0 = error
        } else if (error.cause is BindException) {
            // A busy port is retried a few times before giving up.
            if (h.x0++ < 3) {
                return N_2.g0
            }
        } else {
            h.o0 = K3.K_2(elo.Y.b.toString(), error)
        }
        return N_2.h0
    }

    override fun D(request: m0_2) {
        val isMainThread = K4.b_2.n()
        val view = target as PreviewView
        // The request is always handled on the main thread.
        if (!isMainThread) {
            // Posts a task built from this adapter and the request to the view's main executor,
            // then returns without doing any work on the current thread.
            ContextCompat.getMainExecutor(view.context).execute(X_2(25, this, request))
            return
        }
        K4.b_2.f("PreviewView", "Surface requested by Preview.")
        val cameraInternal: E_2 = request.d
        // Records a value from the requesting camera before the view picks an implementation.
        view.o0 = cameraInternal.i()
        request.b(ContextCompat.getMainExecutor(view.context), A2.D_2(5, this, cameraInternal, request))
        val currentImplementation = view.h0
        val mode = view.g0
        // The current implementation is kept only when it is already a t_2 and PreviewView.b gives
        // false; in every other case a new one is built and replaces h0.
        if (currentImplementation !is t_2 || PreviewView.b(request, mode)) {
            // Evaluated again with g0; a true result selects v_2, which starts with i cleared and
            // a fresh empty AtomicReference in k.
            val useOtherImplementation = PreviewView.b(request, view.g0)
            val transform = view.j0
            val newImplementation: R.k_2
            if (useOtherImplementation) {
                val otherImplementation = v_2(view, transform)
                newImplementation = otherImplementation
                otherImplementation.i = false
                otherImplementation.k = AtomicReference()
            } else {
                newImplementation = t_2(view, transform)
            }
            view.h0 = newImplementation
        }
        // The observer is stored in m0 and registered on the camera's state source through the
        // main executor before h0 handles the request, so state changes reach it from the start.
        val stateObserver = u_2(cameraInternal.i(), view.l0_3, view.h0)
        view.m0.set(stateObserver)
        cameraInternal.n().b(ContextCompat.getMainExecutor(view.context), stateObserver)
        view.h0.e(request, A2.D_2(6, this, stateObserver, cameraInternal))
        val prev: q_2 = view.i0
        // Adds i0 only when it is not already a child, so repeated surface requests never add it
        // twice.
        if (view.indexOfChild(prev) == -1) {
            view.addView(prev)
        }
    }

    override fun E(requestedPositionUs: Long, repeatPositionUs: Long): Long {
        // Returns the same constant regardless of either argument; updateSelection compares s_2.e
        // against this value.
        return -9223372036854775807L
    }

    override fun F(positionUs: Long): j_2 {
        // Ignores the position and always returns the stored target.
        return target as j_2
    }

    override fun G(
        loadEventInfo: K_2,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        released: Boolean
    ) {
        // Cancelled loads need no handling.
    }

    override fun H(listener: Any?) {
        // Kind 5 delivers the stored LocationResult to the listener. Every other kind ignores the
        // listener and calls zzc on the target's e.
        when (kind) {
            5 -> (listener as J4.f_2).onLocationResult(target as LocationResult)
            else -> (target as F4.k_2).e.zzc()
        }
    }

    override fun I(): Boolean {
        return true
    }

    override fun J(id: Int, type: Int): w {
        // Looks up the entry by position in h0, so id must be a valid index there; type is not
        // used.
        val holder = (target as s_2).h0[id] as r_2
        return holder.c
    }

    override fun K(): Long {
        return 0L
    }

    override fun L() {
        val li = target as s_2
        // Posts to the s_2 handler Y with argument 1; q posts the same task type with 0.
        li.Y.post(R3.p_2(li, 1))
    }

    override fun M(positionUs: Long): Long {
        // M and N both return 1 whatever the positions are.
        return 1L
    }

    override fun N(positionUs: Long, toPositionUs: Long): Long {
        return 1L
    }

    override fun P(function: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
        // Wraps the function with M0.c_2 and hands the wrapped form to the target's own P.
        val transform = M0.c_2(function, null)
        return (target as J0.i_2).P(transform, continuation)
    }

    override fun Q(): h {
        return (target as J0.i_2).Q()
    }

    /**
     * Called when the web socket closes; the close is handed over to the client's executor.
     *
     * @param webSocket Web socket that is being closed
     * @param code Code for closing the web socket
     * @param reason Details for closing the web socket
     */
    fun onSocketClosed(webSocket: C_2, code: Int, reason: String) {
        // Waits for any current holder of the client's lock.
        synchronized((target as N7.k_2).m0) {
        }
        // Close handling runs in this order: log the event, find the id of the socket that closed,
        // clear the client state only if that socket is the current one, then hand the rest to
        // executor h0.
        val w = target as N7.k_2
        n7.g_2.o(
            n7.h.CONNECTION, *arrayOf(
                n7.f_2.DEBUG to "Socket closed",
                n7.f_2.DEV to "WebSocketClient[${System.identityHashCode(this)}]" +
                        " onClosed(code: $code, reason: $reason) - disconnectCalled=${w.i0.get()}"
            )
        )

        val triggeredWebSocketId = w.j(webSocket)
        // A socket the client no longer tracks is logged and ignored, so no reconnect task is
        // queued for it.
        if (triggeredWebSocketId == null) {
            n7.g_2.c("onClosed(webSocket: $webSocket) Cannot find the webSocketId")
            return
        }
        val currentWebSocketId = w.Z?.let { w.j(it) }
        n7.g_2.c("onClosed(webSocket: $webSocket, currentWebSocketId: $currentWebSocketId, triggeredWebSocketId : $triggeredWebSocketId)")

        // If Z is null, currentWebSocketId is null and cannot equal the non-null triggered id, so
        // d is skipped.
        if (currentWebSocketId == triggeredWebSocketId) {
            w.d()
        }
        // Reconnection is allowed only while i0 is false.
        val shouldAttemptReconnect = !w.i0.get()
        val error = a7.b_2("WS connection closed by server. $code", 800200)
        // The task gets the client, the socket id, the reconnect flag and the error; the trailing
        // 0 marks a close, and onSocketFailure passes 1 instead.
        w.h0.execute(N7.d_2(w, triggeredWebSocketId, shouldAttemptReconnect, error, 0))
    }

    /**
     * Called when the web socket connection fails.
     *
     * @param webSocket Web socket that failed
     * @param throwable [Throwable] on which the failure occurred
     * @param response Response that was last received (can be null)
     */
    fun onSocketFailure(webSocket: C_2, throwable: Throwable, response: x_2?) {
        // Waits for any current holder of the client's lock.
        synchronized((target as N7.k_2).m0) {
        }
        val w = target as N7.k_2
        n7.g_2.o(
            n7.h.CONNECTION, *arrayOf(
                n7.f_2.DEBUG to "Socket closed",
                n7.f_2.DEV to "WebSocketClient[${System.identityHashCode(this)}]" +
                        " onFailed - disconnectCalled=${w.i0.get()}" + ", $throwable, $response"
            )
        )
        val triggeredWebSocketId = w.j(webSocket)
        if (triggeredWebSocketId == null) {
            n7.g_2.c("onFailure(webSocket: $webSocket) Cannot find the webSocketId")
            return
        }
        val currentWebSocketId = w.Z?.let { w.j(it) }
        n7.g_2.c("onFailure(webSocket: $webSocket, currentWebSocketId: $currentWebSocketId, triggeredWebSocketId : $triggeredWebSocketId)")
        if (currentWebSocketId == triggeredWebSocketId) {
            w.d()
        }
        val shouldAttemptReconnect = !w.i0.get()
        // Unlike the close path, the error built here keeps the throwable as its cause.
        val error = a7.a_2("Socket onFailure() called by $throwable", throwable)
        w.h0.execute(N7.d_2(w, triggeredWebSocketId, shouldAttemptReconnect, error, 1))
    }

    fun onSocketOpen(webSocket: C_2, response: x_2) {
        // Waits for any current holder of the client's lock.
        synchronized((target as N7.k_2).m0) {
        }
        val w = target as N7.k_2
        n7.g_2.c("onOpen instance : $w")
        val triggeredWebSocketId = w.j(webSocket)
        if (triggeredWebSocketId == null) {
            n7.g_2.c("onOpen() Cannot find the webSocketId")
            return
        }

        val currentWebSocketId = w.Z?.let { w.j(it) }
        // When the opened socket is no longer the current one, including when Z is null, it goes
        // to w.e and the state stays unchanged.
        if (triggeredWebSocketId != currentWebSocketId) {
            w.e(webSocket)
            return
        }
        // The state becomes CONNECTED only after the socket has been matched to the current id.
        w.k0.set(N7.b_2.CONNECTED)

        val handshake = response.h0
        if (handshake != null) {
            // When the response carries a handshake, the TLS version is read from it and logged;
            // with no handshake, nothing is logged.
            val tlsVersion = handshake.b.javaName()
            n7.g_2.h(n7.h.CONNECTION, "Socket opened: TLS version = $tlsVersion")
        }
        // Queues the follow-up on executor h0 rather than running it on the socket callback
        // thread.
        w.h0.execute(X_2(22, w, triggeredWebSocketId))
    }

    fun onPlayerError(erc: K3.K_2) {
        val ref = target as s_2
        // Errors of type R3.t_2 go to s_2.y, but only while y0 is false. Other errors, and R3.t_2
        // errors once y0 is set, are stored in o0.
        if (erc is R3.t_2 && !ref.y0) {
            s_2.y(ref)
        } else {
            ref.o0 = erc
        }
    }

    fun updateSelection(positionUs: Long, adaptationSets: v5.K_2<*>) {
        // Gathers the path of every selected uri; these path strings are what the stop loop below
        // compares against.
        val selected = ArrayList<Any?>(adaptationSets.size)
        for (i in 0 until adaptationSets.size) {
            val path = (adaptationSets[i] as R3.D_2).c.path
            i4.a_2.l(path)
            selected.add(path)
        }
        val h = target as s_2
        // Loaders whose uri is no longer listed are stopped.
        var index = 0
        // The size is read through s_2.k on each pass, and index advances on every pass, with or
        // without a stop.
        while (index < s_2.k(h).size) {
            if (!selected.contains((s_2.k(h)[index] as R3.q_2).a().path)) {
                s_2.p(h).z()
                // The t0, d, u and g steps run only while s_2.q reports true, and they run again
                // for each unlisted loader.
                if (s_2.q(h)) {
                    h.t0 = true
                    s_2.d(h)
                    s_2.u(h)
                    s_2.g(h)
                }
            }
            index++
        }
        for (i in 0 until adaptationSets.size) {
            val adaptationSet = adaptationSets[i] as R3.D_2
            val group: Uri = adaptationSet.c
            var representationHolder: f_2? = null
            var j = 0
            // Takes the first holder in h0 whose d flag is clear and whose uri equals the set's
            // uri; if none matches, the set is skipped.
            while (j < h.h0.size) {
                val currentHolder = h.h0[j] as r_2
                if (!currentHolder.d) {
                    val sample = currentHolder.a
                    if (sample.a() == group) {
                        representationHolder = sample.b
                        break
                    }
                }
                j++
            }
            if (representationHolder != null) {
                val manifestAdaptationSet = adaptationSet.a
                representationHolder.c(manifestAdaptationSet)
                representationHolder.b(adaptationSet.b)
                // Position a is applied only when s_2.b and s_2.t are equal, alongside the c and b
                // updates.
                if (s_2.q(h) && s_2.b(h) == s_2.t(h)) {
                    representationHolder.a(positionUs, manifestAdaptationSet)
                }
            }
        }
        // When s_2.q is true, d always runs: matching b and t lead to u, and otherwise the
        // position moves to t through o. When q is false and y0 is set, a pending position in e is
        // applied, unless e equals the unset constant.
        if (s_2.q(h)) {
            if (s_2.b(h) == s_2.t(h)) {
                s_2.d(h)
                s_2.u(h)
            } else {
                s_2.d(h)
                h.o(s_2.t(h))
            }
        } else if (s_2.e(h) != -9223372036854775807L && h.y0) {
            h.o(s_2.e(h))
            s_2.g(h)
        }
    }

    fun setError(message: String?, cause: IOException?) {
        // A null cause gives a plain IOException with the message. With a cause, the cause is
        // wrapped: message "x" and cause c give IOException("x", c).
        val cc: IOException = cause?.let { IOException(message, it) } ?: IOException(message)
        val li = target as s_2
        li.n0 = cc
    }

    fun setupRenderers(timing: R3.C_2, oldRenderers: c0_2<*>) {
        // Each old renderer i becomes an r_2 built with index i and the shared k0. The r_2 is
        // appended to h0 before b runs, so h0 already holds it at that point.
        for (i in oldRenderers.indices) {
            val w = target as s_2
            val oldRenderer = oldRenderers[i] as R3.v_2
            val newRenderer = r_2(w, oldRenderer, i, w.k0)
            w.h0.add(newRenderer)
            newRenderer.b()
        }
        val g = target as s_2
        // Runs once, after all renderers exist, so A sees the complete h0.
        s_2.p(g).A(timing)
    }

    fun uncaughtException(settings: R5.b_2, thread: Thread, ex: Throwable) {
        val dc = target as o_2
        // Holding the target's lock makes concurrent uncaught exceptions take their turn; each one
        // blocks on K5.D_2.a until its report task finishes.
        synchronized(dc) {
            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val now: Long = System.currentTimeMillis()
            // The time is read before the task is queued, so the report carries the moment of the
            // crash rather than the moment it is handled.
            val task = dc.e.F(K5.k_2(dc, now, ex, thread, settings))
            try {
                K5.D_2.a(task)
            } catch (timedOut: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    fun requestPermission() {
        (target as InputContentInfo).requestPermission()
    }

    fun saveSession(apiKey: String, session: MessageContext) {
        val pref = target as SharedPreferences
        try {
            val seed: ByteArray = apiKey.toByteArray(Charsets.b)
            // The seed is the Base64 of the API key bytes. It is written under PREFERENCE_KEY_SEED
            // before encryption starts, so a later failure leaves the new seed stored while the
            // session entry is not updated.
            val cipherKey = Base64.encodeToString(seed, Base64.NO_WRAP)
            pref.edit().putString("PREFERENCE_KEY_SEED", cipherKey).apply()
            val json = b8.u_2()
            json.y("session_key", session.Y as String?)
            // Services are joined with commas; for example the list [a, b] is stored as "a,b".
            json.y("services", Q8.h.V(session.Z as List<*>, ",", null, null, M7.b_2.Y, 30))
            var encryptedSessionKey: String? = json.toString()
            // The session json is stored AES encrypted with a key derived from the seed.
            if (encryptedSessionKey != null && !TextUtils.isEmpty(encryptedSessionKey)) {
                // The AES key comes from q7.a_2.a applied to the Base64 seed, and the IV is the
                // fixed value q7.a_2.a.
                val key: SecretKeySpec = q7.a_2.a(cipherKey)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(q7.a_2.a))
                encryptedSessionKey = Base64.encodeToString(
                    cipher.doFinal(encryptedSessionKey.toByteArray(Charsets.b)),
                    Base64.NO_WRAP
                )
            }
            // Stored in Base64 with NO_WRAP. Any exception along the way goes to n7.g_2.j, and in
            // that case the session entry is not written.
            pref.edit().putString("PREFERENCE_KEY_SESSION_KEY", encryptedSessionKey).apply()
        } catch (e: Exception) {
            n7.g_2.j(e)
        }
    }

    override fun apply(session: Any?): com.google.common.util.concurrent.ListenableFuture {
        // Passes the session through the target's apply_2 and wraps the result with D.m_2.c.
        return D.m_2.c((target as o.a_2).apply_2(session))
    }

    fun setEnabled(flow: Boolean) {
        try {
            val p: C4.a_2 = target as L4.c_2
            val parcel = p.C()
            // The flag is sent as an int, 1 for true and 0 for false, in the parcel from C, and G
            // sends it with code 5.
            parcel.writeInt(if (flow) 1 else 0)
            p.G(parcel, 5)
        } catch (o: RemoteException) {
            // A RemoteException is rethrown wrapped in E5.n_2, so callers see an unchecked failure
            // instead of a checked one.
            throw E5.n_2(o)
        }
    }

    override fun e(positionUs: Long): Long {
        return 0L
    }

    override fun h(origin: String?, name: String?, params: Bundle?) {
        val req = target as D0_2
        // Only calls with a null or empty origin go through; name is ignored, and the event is
        // always logged as "_err" with origin "auto" and the current time.
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        req.D0("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    override fun k(positionUs: Long, toPositionUs: Long): Long {
        return 0L
    }

    @Suppress("UNCHECKED_CAST")
    override fun n(l: J0.a_2): Any? {
        // Hands l to the stored function and returns its result unchanged.
        return (target as Function1<J0.a_2, Any?>).invoke(l)
    }

    override fun onCanceled() {
        val callback = target as s4.l_2
        try {
            val proxy: C4.a_2 = callback as P_2
            val parcel = proxy.C()
            try {
                // Sends an empty parcel from C with code 2 and flags 1; the finally block recycles
                // the parcel even if transact throws.
                proxy.e.transact(2, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
        } catch (e: RemoteException) {
            // The remote side is gone; there is nobody left to tell.
        }
    }

    override fun q() {
        val li = target as s_2
        li.Y.post(R3.p_2(li, 0))
    }

    override fun r(positionUs: Long, toPositionUs: Long): Long {
        return toPositionUs
    }

    override fun t(seekMap: n3.t_2) {
    }

    override fun u(loadEventInfo: K_2, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val loadable = loadEventInfo as f_2
        val period = target as s_2
        // When l is not zero, the holder whose sample b is this same loadable object, matched by
        // identity, gets a, the first such holder only. Then g0.r0 is set to 1 and the method
        // returns without calling y.
        if (period.l() != 0L) {
            var surfaceIndex = 0
            while (surfaceIndex < period.h0.size) {
                val representationHolder = period.h0[surfaceIndex] as r_2
                if (representationHolder.a.b === loadable) {
                    representationHolder.a()
                    break
                }
                surfaceIndex++
            }
            period.g0.r0 = 1
            return
        }
        // When l is zero, s_2.y runs only while y0 is false.
        if (!period.y0) {
            s_2.y(period)
        }
    }

    override fun v(positionUs: Long, toPositionUs: Long): Long {
        return 0L
    }

    override fun w(): U_2 {
        return target as U_2
    }

    override fun y(event: Bundle, name: String) {
        val a1 = target as p_2?
        if (a1 != null) {
            try {
                // The breadcrumb text is the "$A$:" prefix followed by the JSON from bundleToJson.
                val eventJson: String = "\$A\$:" + bundleToJson(event, name)
                val core = a1.a
                // Elapsed time is measured from core.d in wall-clock milliseconds, and the K5.m_2
                // task is queued on the controller's e.
                val elapsed = System.currentTimeMillis() - core.d
                val controller = core.g
                controller.e.E(K5.m_2(controller, elapsed, eventJson))
            } catch (e: JSONException) {
                // Only a JSON failure is caught here, and the event is then dropped with a
                // warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun z(): Any {
        val s = target as P5.c_2
        val firstProvider = s.X as U1.d_2
        val firstPart = s.h0 as R1.p_2
        val secondPart = s.i0 as R1.r_2
        val secondProvider = s.Y as U1.d_2
        val thirdProvider = s.Z as U1.d_2
        val fourthProvider = s.g0 as U1.d_2
        val bindingPart = s.j0 as androidx.databinding.D_2
        // The field read order differs from the argument order: the four providers X, Y, Z and g0
        // come first, then h0, i0 and j0.
        return R1.o_2(firstProvider, secondProvider, thirdProvider, fourthProvider, firstPart, secondPart, bindingPart)
    }

    companion object {
        // Shared instance slot.
        @JvmField
        @Volatile
        var instance: MultiAdapter? = null

        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(bundle: Bundle, eventName: String?): String {
            val jsonObject = JSONObject()
            val jsonParameters = JSONObject()
            for (key in bundle.keySet()) {
                // Values are put as returned by the Bundle and are not converted first.
                jsonParameters.put(key, bundle[key])
            }
            jsonObject.put("name", eventName)
            jsonObject.put("parameters", jsonParameters)
            // For event "e" with key k set to 1, the result is {"name":"e","parameters":{"k":1}}.
            return jsonObject.toString()
        }

        // A single character selects a state; anything else stays uninitialized.
        @JvmStatic
        fun parseStatus(setting: String?): MultiAdapter {
            // For example, "1" becomes y0_2.b('1'), while null, "" and "ab" all become
            // UNINITIALIZED.
            val state = if (!TextUtils.isEmpty(setting) && setting!!.length <= 1) {
                y0_2.b(setting[0])
            } else {
                w0_2.UNINITIALIZED
            }
            // The state is stored as target through the (target, kind) constructor with kind 24.
            return MultiAdapter(state, 24)
        }
    }
}
