package app.home

import com.car.zofeur.MainActivity
import com.car.zofeur.R

/**
 * Opens the pickup/drop search page (2131362642) unless it is showing. Callers use the compiled
 * default-arguments form (the last argument is the mask); the page reads no arguments.
 */
object PdSearchPage {
    @JvmStatic
    fun f(activity: MainActivity, requestId: String?, fromMenu: Boolean, clearTop: Boolean, mask: Int) {
        if (activity.navController.currentDestination?.id != R.id.searchPdPickDropLocationFragment) {
            activity.navController.navigate(R.id.searchPdPickDropLocationFragment)
        }
    }
}
