// Forwards to androidx.navigation.NavController (i = currentDestination, p = navigate, r = popBackStack; k0 = NavDestination.id).
package b1

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions

typealias s_2 = NavController

fun NavController.i(): NavDestination? = currentDestination

fun NavController.p(resId: Int, args: Bundle?, navOptions: NavOptions?) = navigate(resId, args, navOptions)

fun NavController.r(): Boolean = popBackStack()

val NavDestination.k0: Int get() = id
