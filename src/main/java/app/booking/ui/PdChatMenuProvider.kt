/*
 * Adds the chat menu to the PD chat screen and handles its call item. The call item passes the
 * fragment's view and the assigned user state's current value to ViewUtils.calPDlUser.
 */
package app.booking.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.car.zofeur.R
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.fragment.booking.PdSendbirdChatFragment
import com.car.zofeur.util.ViewUtils
import kotlinx.coroutines.flow.StateFlow

class PdChatMenuProvider(
    private val fragment: PdSendbirdChatFragment,
    private val assignedUserState: StateFlow<AssignedPdUser?>
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.chat_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_call -> {
                // With no view, nothing is called, yet the item still counts as handled.
                fragment.view?.let { view ->
                    ViewUtils.calPDlUser(
                        view,
                        assignedUserState.value
                    )
                }
                // Any other item returns false and is left for other menu handlers.
                true
            }

            else -> false
        }
    }
}
