// Forwards to com.google.android.gms.maps.model.LatLngBounds.Builder (play-services-maps 19.2.0).
package M4

typealias h = com.google.android.gms.maps.model.LatLngBounds.Builder

/** b = include, a = build. */
fun h.b(point: com.google.android.gms.maps.model.LatLng): h = include(point)

fun h.a(): com.google.android.gms.maps.model.LatLngBounds = build()
