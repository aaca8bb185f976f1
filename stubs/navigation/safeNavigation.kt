// Forwards to androidx.navigation.fragment.NavHostFragment.findNavController.
package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

val Fragment.safeNavigation: NavController get() = NavHostFragment.findNavController(this)
