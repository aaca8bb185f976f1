/*
 * Bundles several unrelated interface implementations in one class. There is a location fetch that
 * picks one of three binder calls according to the features the engine advertises, and a module
 * selector that prefers a remote version over a local one. There is also an analytics-component
 * factory and a getter of stored values keyed by kind. The constructor's kind matters only to
 * get(); accept, select and create ignore it. The companion adds a helper that runs queued
 * cleanups after a migration update, and a main-thread check.
 */
package app.interop

import A4.DynamiteSelector
import A4.LoadResult
import A4.ModuleLoader
import C4.BaseProxy
import E5.Acceptor
import F4.LocationEngine
import F4.OpenChannel
import F4.ParcelHelper
import F4.ResultCallback
import F4.ServiceRequest
import I6.ComponentBinder
import J0.DataUpdater
import J0.MigrationBlock
import J4.LocationRequest
import P4.Loader
import T4.LocationCallback
import p4.Feature
import app.camera.OpenSessionTracker
import r4.AudioPlayerBindingBase
import s4.BaseClient
import y1.AppComponent
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.x4
import com.google.android.gms.internal.measurement.z4_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import android.content.Context
import android.location.Location
import android.os.Looper
import android.os.Parcel

class LocationClient(@JvmField val kind: Int) :
    DynamiteSelector, Acceptor, AudioPlayerBindingBase, ComponentBinder, AppComponent, Loader {

    companion object {
        /**
         * Shared instance built with kind 5.
         */
        @JvmField
        val INSTANCE = LocationClient(5)

        // Runs the update, then every queued cleanup; cleanup failures are collected
        // and the first one is rethrown once all cleanups have run.
        @JvmStatic
        suspend fun runWithCleanups(migrations: List<*>, updater: DataUpdater) {
            // Starts empty, and whatever it holds once update returns is run in order. If update
            // throws, none of it runs.
            val cleanups = ArrayList<suspend () -> Any?>()
            updater.update(MigrationBlock(migrations, cleanups, null))
            var failure: Throwable? = null
            for (cleanup in cleanups) {
                try {
                    cleanup()
                } catch (e: Throwable) {
                    // The first failure is kept and later ones are attached to it as suppressed,
                    // so none is lost and the remaining cleanups still run. For example, failures
                    // A then B end with A thrown carrying B.
                    val first = failure
                    if (first == null) {
                        failure = e
                    } else {
                        first.addSuppressed(e)
                    }
                }
            }
            failure?.let { throw it }
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // myLooper is null on a thread with no looper, so such threads yield false.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }

    // Prefers the callback-based call, then the request-based one, then the plain last-location call.
    override fun accept(client: Any?, task: Any?) {
        // Both casts throw ClassCastException if the caller passes other types.
        val callback = task as LocationCallback
        val engine: BaseClient = client as LocationEngine
        // One request is built up front and written by whichever of the first two paths is taken;
        // the last path does not send it.
        val request = LocationRequest(Long.MAX_VALUE, 0, false, null)
        val features = engine.getAvailableFeatures()
        if (features != null) {
            var updatesFeature: Feature? = null
            // Only the first feature with this name is used, and its version must be at least 1
            // for this path to be taken.
            for (feature in features) {
                if ("location_updates_with_callback" == feature.name) {
                    updatesFeature = feature
                    break
                }
            }
            if (updatesFeature != null && updatesFeature.getVersion() >= 1L) {
                val proxy: BaseProxy = engine.getService() as OpenChannel
                val resultCallback = ResultCallback(1, callback)
                val serviceRequest = ServiceRequest(4, null, resultCallback, null, null)
                val parcel: Parcel = proxy.obtainData()
                // The request is written before the service request, so the receiver must read
                // them in this order.
                ParcelHelper.writeParcelable(parcel, request)
                ParcelHelper.writeParcelable(parcel, serviceRequest)
                // One-way call: nothing is read back here and the method returns at once, with the
                // callback handed over inside the result callback.
                proxy.transactOneway(parcel, 90)
                return
            }
        }

        // The feature list is fetched again rather than reused. A null list at either step skips
        // that path.
        val requestFeatures = engine.getAvailableFeatures()
        if (requestFeatures != null) {
            var lastLocationFeature: Feature? = null
            for (feature in requestFeatures) {
                if ("get_last_location_with_request" == feature.name) {
                    lastLocationFeature = feature
                    break
                }
            }
            if (lastLocationFeature != null && lastLocationFeature.getVersion() >= 1L) {
                val proxy: BaseProxy = engine.getService() as OpenChannel
                val resultCallback = ResultCallback(1, callback)
                val parcel: Parcel = proxy.obtainData()
                ParcelHelper.writeParcelable(parcel, request)
                // Here the result callback is written as a raw binder rather than wrapped in a
                // service request.
                parcel.writeStrongBinder(resultCallback)
                proxy.transactOneway(parcel, 82)
                return
            }
        }

        val proxy: BaseProxy = engine.getService() as OpenChannel
        // This is the only path that waits for a reply, and no request is written to the outgoing
        // parcel.
        val reply: Parcel = proxy.transact(proxy.obtainData(), 7)
        // The reply may hold no location, so null can reach the callback. The reply is recycled
        // after reading and before the callback runs.
        val location = ParcelHelper.readParcelable(reply, Location.CREATOR) as Location?
        reply.recycle()
        callback.setResult(location)
    }

    override fun select(context: Context?, moduleId: String?, loader: ModuleLoader): LoadResult {
        val result = LoadResult()
        // A nonzero remote version wins and sets selection 1. Only when it is 0 is the local
        // version asked for, and a nonzero local version sets -1. For example, remote 0 and local
        // 3 give selection -1 with localVersion 3. If both are 0, selection keeps whatever
        // LoadResult gave it.
        result.remoteVersion = loader.getRemoteVersion(context, moduleId, true)
        if (result.remoteVersion != 0) {
            result.selection = 1
        } else {
            result.localVersion = loader.getLocalVersion(context, moduleId)
            if (result.localVersion != 0) {
                result.selection = -1
            }
        }
        return result
    }

    override fun create(container: OpenSessionTracker?): Any? {
        // Passes the container straight to the registrar's component lambda and returns its
        // result.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Each case first calls Y.get() on a holder, casts it and discards it, then reads one stored
     * value and casts that. The returned type therefore depends on kind: Long, Boolean or Int. A
     * stored value of another type throws ClassCastException.
     */
    override fun get(): Any? = when (kind) {
        14 -> {
            c3_2.Y.get() as e3_2
            e3_2.a.a() as Long
        }
        15 -> {
            r4_2.Y.get() as t4_2
            t4_2.j.a() as Boolean
        }
        16 -> {
            x4.Y.get() as z4_2
            z4_2.a.a() as Boolean
        }
        17 -> {
            u3_2.Y.get() as w3_2
            w3_2.a.a() as Boolean
        }
        18 -> {
            r4_2.Y.get() as t4_2
            t4_2.b.a() as Boolean
        }
        19 -> {
            d3_2.Y.get() as f3_2
            f3_2.b.a() as Boolean
        }
        20 -> {
            d3_2.Y.get() as f3_2
            f3_2.a.a() as Boolean
        }
        21 -> {
            o3_2.Y.get() as q3_2
            q3_2.b.a() as Boolean
        }
        22 -> {
            o3_2.Y.get() as q3_2
            q3_2.a.a() as Boolean
        }
        // Kinds 23 and 24 narrow the stored Long to Int, keeping only the low 32 bits, so values
        // beyond the Int range wrap.
        23 -> {
            c3_2.Y.get() as e3_2
            (e3_2.U.a() as Long).toInt()
        }
        24 -> {
            c3_2.Y.get() as e3_2
            (e3_2.Q.a() as Long).toInt()
        }
        25 -> {
            c3_2.Y.get() as e3_2
            e3_2.L.a() as Long
        }
        26 -> {
            c3_2.Y.get() as e3_2
            e3_2.b0.a() as Long
        }
        27 -> {
            c3_2.Y.get() as e3_2
            e3_2.h.a() as Long
        }
        28 -> {
            c3_2.Y.get() as e3_2
            e3_2.v.a() as Long
        }
        else -> {
            // Any kind outside 14 to 28 reads this value, including the shared instance's 5.
            c3_2.Y.get() as e3_2
            e3_2.Z.a() as Long
        }
    }
}
