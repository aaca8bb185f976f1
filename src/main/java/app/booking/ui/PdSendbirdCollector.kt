package app.booking.ui

import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.fragment.booking.PdSendbirdChatFragment
import b1.r

class PdSendbirdCollector(val fragment: PdSendbirdChatFragment) {
    suspend operator fun invoke(pdUser: AssignedPdUser?) {
        // Only a null assigned user acts; a non-null value does nothing.
        if (pdUser == null) {
            B.o_2.m(fragment).r()
        }
    }
}
