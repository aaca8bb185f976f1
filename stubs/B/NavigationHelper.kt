// Forwards to androidx.navigation.fragment.NavHostFragment.findNavController (get = findNavController, goBack = popBackStack).
package B

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavigationHelper {
    @JvmStatic fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    @JvmStatic fun get(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

fun NavController.goBack(): Boolean = popBackStack()
