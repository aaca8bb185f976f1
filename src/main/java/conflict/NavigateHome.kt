package conflict

import androidx.lifecycle.MutableLiveData
import app.dialog.ActionLambda
import com.car.zofeur.MainActivity

/**
 * Asks for the missing licence back photo: the confirm dialog (InjectedDialogFragment), shown once
 * the activity is started, whose action opens the document page.
 */
fun MainActivity.navigateHome() {
    val show = MutableLiveData(true)
    show.observe(this) { ActionLambda(0, show, this).invoke(it) }
}
