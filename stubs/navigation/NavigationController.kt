// Forwards to androidx.navigation.NavController.
package navigation

typealias NavigationController = androidx.navigation.NavController
