// Forwards to androidx.navigation.fragment.NavHostFragment.findNavController (m).
package B

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object o_2 {
    @JvmStatic fun m(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
