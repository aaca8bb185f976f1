// Forwards to com.google.android.gms.maps.model.Marker (play-services-maps 19.2.0).
package M4

typealias i_2 = com.google.android.gms.maps.model.Marker

/** f and g = setPosition, e = setIcon, d = setAlpha, h = showInfoWindow. */
fun i_2.f(position: com.google.android.gms.maps.model.LatLng) = setPosition(position)

fun i_2.g(position: com.google.android.gms.maps.model.LatLng) = setPosition(position)

fun i_2.e(icon: com.google.android.gms.maps.model.BitmapDescriptor?) = setIcon(icon)

fun i_2.d(alpha: Float) = setAlpha(alpha)

fun i_2.h() = showInfoWindow()
