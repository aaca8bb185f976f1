// Forwards to com.google.maps.android.SphericalUtil.computeDistanceBetween (metres).
package extensions

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

fun distance(from: LatLng?, to: LatLng?): Double = SphericalUtil.computeDistanceBetween(from!!, to!!)
