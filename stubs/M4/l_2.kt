// Forwards to com.google.android.gms.maps.model.Polyline (play-services-maps 19.2.0).
package M4

typealias l_2 = com.google.android.gms.maps.model.Polyline

/** a = remove, b = setGeodesic(true), c = setJointType, d = setPattern. */
fun l_2.a() = remove()

fun l_2.b() = setGeodesic(true)

fun l_2.c(jointType: Int) = setJointType(jointType)

fun l_2.d(pattern: List<com.google.android.gms.maps.model.PatternItem>?) = setPattern(pattern)
