/*
 * Pops the chat fragment off its navigation back stack when the assigned user becomes null; a
 * non-null user does nothing.
 */
package app.booking.ui

import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.fragment.booking.PdSendbirdChatFragment
import androidx.navigation.fragment.NavHostFragment

class PdSendbirdCollector(val fragment: PdSendbirdChatFragment) {
    suspend operator fun invoke(pdUser: AssignedPdUser?) {
        if (pdUser == null) {
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
