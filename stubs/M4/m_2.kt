// Forwards to com.google.android.gms.maps.model.PolylineOptions (play-services-maps 19.2.0).
package M4

typealias m_2 = com.google.android.gms.maps.model.PolylineOptions
