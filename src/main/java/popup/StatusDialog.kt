package popup

import app.handlers.LoginFragment2
import com.car.zofeur.MainActivity

/**
 * Shows the pending-approval dialog under the tag "statusDialog".
 */
fun MainActivity.showStatusDialog() {
    LoginFragment2().show(supportFragmentManager, "statusDialog")
}
