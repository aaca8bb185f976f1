// Forwards to androidx.navigation.fragment.NavHostFragment.findNavController (findController; popTo = popBackStack, navigateTo = navigate).
package nav

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

object NavigationUtils {
    @JvmStatic fun findController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

fun NavController.popTo(destinationId: Int, inclusive: Boolean): Boolean = popBackStack(destinationId, inclusive)

fun NavController.navigateTo(resId: Int, args: Bundle?, navOptions: NavOptions?) = navigate(resId, args, navOptions)
