package app.home

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.dialog.MessageDialogFragment as AppDialogFragment
import com.car.zofeur.R
import com.car.zofeur.fragment.home.SearchPdPickDropLocationFragment

/**
 * actionId picks the branch and the type target is cast to; a mismatched target throws
 * ClassCastException. Only id 8 (a message dialog's negative button) has a caller; the other ids
 * (search views, date picker, player menu, text-field icons) had none and are left out.
 */
class SearchClickHandler(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            8 -> {
                val dialog = target as AppDialogFragment
                // Exceptions from dismiss are printed and dropped, so the click never crashes.
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
