// Forwards to com.google.android.gms.maps.model.StyleSpan (play-services-maps 19.2.0).
package M4

typealias p_2 = com.google.android.gms.maps.model.StyleSpan
