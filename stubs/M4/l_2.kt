// Forwards to com.google.android.gms.maps.model.Polyline (play-services-maps 19.2.0).
package M4

typealias l_2 = com.google.android.gms.maps.model.Polyline
