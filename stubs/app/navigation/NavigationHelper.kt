// Forwards to androidx.navigation.fragment.NavHostFragment.findNavController (navigationController too).
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavigationHelper {
    @JvmStatic fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    @JvmStatic fun navigationController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
