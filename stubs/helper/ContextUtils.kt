// Forwards to androidx.fragment.app.FragmentManager.findFragment (fragment 1.8.9) and androidx.navigation.Navigation.findNavController (navigation 2.9.5).
package helper

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation

object ContextUtils {
    fun findFragment(view: View): Fragment = FragmentManager.findFragment(view)

    fun findNavController(view: View): NavController = Navigation.findNavController(view)
}
