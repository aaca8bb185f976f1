// Forwards to com.google.android.gms.maps.GoogleMap (play-services-maps 19.2.0).
package K4

typealias a_2 = com.google.android.gms.maps.GoogleMap

/** c = animateCamera. */
fun a_2.c(update: com.google.android.gms.maps.CameraUpdate) = animateCamera(update)
