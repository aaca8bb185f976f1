// Forwards to com.google.maps.android.PolyUtil.decode (android-maps-utils 3.8.2): decodePolyline, null for no text.
package polyline

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil

fun String?.decodePolyline(): List<LatLng>? = this?.let { PolyUtil.decode(it) }
