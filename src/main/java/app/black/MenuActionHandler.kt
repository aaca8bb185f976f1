/*
 * Adds the highlight menu to a chat screen and handles its call action for one of three fragment
 * kinds. A kind of 0 means task chat, 1 means booking chat, and any other value means driver chat.
 * Each branch casts host to its own fragment type, so kind must match the host or the cast throws.
 * An item is reported as handled only when it is the call item and the data the call needs is
 * present. Other items return false, which leaves them for other handlers.
 */
package app.black

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import com.car.zofeur.R
import com.car.zofeur.fragment.booking.BookingSendbirdChatFragment
import com.car.zofeur.fragment.bus_driver.DriverSendbirdChatFragment
import com.car.zofeur.util.ViewUtils

class MenuActionHandler(
    private val host: Fragment,
    private val kind: Int,
) : MenuProvider {
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (kind) {
            0 -> {
                if (menuItem.getItemId() == R.id.action_call) {
                    val fragment = host as TaskChatFragment
                    val root = fragment.view
                    // With no view or no loaded task member, no call is made and the item is
                    // reported unhandled.
                    if (root != null) {
                        val task = fragment.chatViewModel.taskMember.value
                        if (task != null) {
                            ViewUtils.callTaskUser(root, task)
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            1 -> {
                if (menuItem.getItemId() == R.id.action_call) {
                    val fragment = host as BookingSendbirdChatFragment
                    // This branch reads no state first, so the call item is always reported
                    // handled.
                    ViewUtils.callUser(fragment, true)
                    true
                } else {
                    false
                }
            }
            else -> {
                if (menuItem.getItemId() == R.id.action_call) {
                    val fragment = host as DriverSendbirdChatFragment
                    // Without a loaded chauffeur item the call is skipped and false returned.
                    val value = fragment.viewModel.chaufrItem.value
                    if (value != null) {
                        ViewUtils.calChauffeur(fragment, value)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_highlight, menu)
    }
}
