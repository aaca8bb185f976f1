// Forwards to androidx.fragment.app.FragmentManager.findFragment (fragment 1.8.9).
package helpers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object ContextUtils {
    fun findFragment(view: View): Fragment = FragmentManager.findFragment(view)
}
