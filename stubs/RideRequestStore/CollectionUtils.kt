// Forwards to com.google.maps.android.SphericalUtil.computeDistanceBetween (metres; distanceBetween).
package RideRequestStore

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

object CollectionUtils {
    fun distanceBetween(from: LatLng?, to: LatLng?): Double = SphericalUtil.computeDistanceBetween(from!!, to!!)
}
