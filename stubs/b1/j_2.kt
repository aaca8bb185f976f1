// Forwards to androidx.navigation.NavBackStackEntry.
package b1

typealias j_2 = androidx.navigation.NavBackStackEntry
