// Forwards to the view walk of androidx.navigation.Navigation.findNavController(View): the parent view, and the NavController a view holds in its nav_controller_view_tag.
package navigation

import android.view.View
import androidx.navigation.NavController

object ViewNavLookups {
    @JvmField val nextView: (View) -> View? = { it.parent as? View }
    @JvmField val toNavController: (View) -> NavController? = { it.getTag(androidx.navigation.R.id.nav_controller_view_tag) as NavController? }
}
