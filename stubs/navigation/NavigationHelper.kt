// Forwards to androidx.navigation.fragment.NavHostFragment.findNavController (controllerFor too).
package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavigationHelper {
    @JvmStatic fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    @JvmStatic fun controllerFor(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
