package app.home

import com.car.zofeur.MainActivity

/**
 * Opens the pickup/drop search page (2131362642) unless it is showing. Callers use the compiled
 * default-arguments form (the last argument is the mask); the page reads no arguments.
 */
object PdSearchPage {
    @JvmStatic
    fun f(activity: MainActivity, requestId: String?, fromMenu: Boolean, clearTop: Boolean, mask: Int) {
        if (activity.navController.currentDestination?.id != 2131362642) {
            activity.navController.navigate(2131362642)
        }
    }
}
