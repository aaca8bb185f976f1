/*
 * Receives binder calls from the maps service and routes them to app code, with one callback
 * interface per instance. The constructor chosen fixes both the descriptor passed to C4.b_2 and
 * kind. D() switches first on kind and then on the transaction code, reads arguments from the
 * Parcel and calls the target. Every handled call writes a no-exception reply and returns true,
 * and an unhandled code returns false.
 */
package app.sync

import android.graphics.Bitmap
import android.os.Parcel
import com.car.zofeur.fragment.home.ProfileMapFragment
import com.car.zofeur.map.ScreenCaptureHolder
import com.google.android.gms.maps.model.LatLng
import app.home.ActivityUpdateCallback

class MapCallbackStub : C4.b_2 {

    // kind: 0=IOnMapReadyCallback, 1=ISnapshotReadyCallback, 2=IOnCameraIdleListener, 3=IOnMapClickListener
    // target: the enclosing context for each inner type
    val kind: Int
    val target: Any

    constructor(callback: K4.c_2) : super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3) {
        kind = 0; target = callback
    }

    constructor(holder: ScreenCaptureHolder) : super("com.google.android.gms.maps.internal.ISnapshotReadyCallback", 3) {
        kind = 1; target = holder
    }

    constructor(listener: ActivityUpdateCallback) : super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 3) {
        kind = 2; target = listener
    }

    constructor(fragment: ProfileMapFragment) : super("com.google.android.gms.maps.internal.IOnMapClickListener", 3) {
        kind = 3; target = fragment
    }

    override fun D(code: Int, data: Parcel, reply: Parcel): Boolean {
        when (kind) {
            1 -> {
                val holder = target as ScreenCaptureHolder
                when (code) {
                    // Code 1 reads an optional Bitmap directly from the parcel, while code 2 reads
                    // a binder wrapper and unwraps the Bitmap from it through z4.b_2.G.
                    1 -> {
                        val bitmap = G4.l_2.a(data, Bitmap.CREATOR) as Bitmap?
                        G4.l_2.b(data)
                        holder.onCaptured(bitmap)
                        reply.writeNoException()
                        return true
                    }
                    2 -> {
                        val wrapper = z4.b_2.F(data.readStrongBinder())
                        G4.l_2.b(data)
                        holder.onCaptured(z4.b_2.G(wrapper) as Bitmap?)
                        reply.writeNoException()
                        return true
                    }
                    else -> return false
                }
            }
            0 -> {
                if (code != 1) return false
                val binder = data.readStrongBinder()
                // A null binder gives a null delegate. Otherwise a local implementation is used
                // when queryLocalInterface finds one, and a proxy over the binder is used when it
                // does not.
                val mapDelegate: L4.f_2? = if (binder == null) null
                    else (binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate") as? L4.f_2)
                        ?: L4.f_2(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 3)
                G4.l_2.b(data)
                (target as K4.c_2).onMapReady(com.google.android.gms.maps.GoogleMap(mapDelegate))
                reply.writeNoException()
                return true
            }
            2 -> {
                if (code != 1) return false
                val listener = target as ActivityUpdateCallback
                val fragment = listener.fragment as ProfileMapFragment
                // The first camera-idle call after an automatic zoom only clears autoZoom; later
                // ones pass the map's d().X to getAutoLocation.
                if (fragment.mapUtil.autoZoom) {
                    fragment.mapUtil.autoZoom = false
                } else {
                    fragment.viewModel.getAutoLocation((listener.map as com.google.android.gms.maps.GoogleMap).d().X)
                }
                reply.writeNoException()
                return true
            }
            else -> {
                if (code != 1) return false
                val position = G4.l_2.a(data, LatLng.CREATOR) as LatLng
                G4.l_2.b(data)
                val fragment = target as ProfileMapFragment
                // The map is read from the mapView state flow. When it is null the click is still
                // acknowledged and the camera does not move; otherwise the camera centres on the
                // tapped point and keeps the zoom from d().Y.
                val map = (fragment.mapUtil.mapView as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value as com.google.android.gms.maps.GoogleMap?
                map?.c(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(position, map.d().Y))
                reply.writeNoException()
                return true
            }
        }
    }
}
