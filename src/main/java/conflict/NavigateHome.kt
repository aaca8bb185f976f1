package conflict

import com.car.zofeur.MainActivity

/**
 * Leaves the current page for the default page, clearing the back stack.
 */
fun MainActivity.navigateHome() {
    uiActivity.moveToHome()
}
