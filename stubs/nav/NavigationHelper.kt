// Forwards to androidx.navigation.fragment.NavHostFragment.findNavController (findController too).
package nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavigationHelper {
    @JvmStatic fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    @JvmStatic fun findController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
