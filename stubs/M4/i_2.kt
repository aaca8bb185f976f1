// Forwards to com.google.android.gms.maps.model.Marker (play-services-maps 19.2.0).
package M4

typealias i_2 = com.google.android.gms.maps.model.Marker
