/*
 * Ignores the emitted address and always asks the view model to format the logged-in user.
 */
package app.home

import android.location.Address
import com.car.zofeur.fragment.home.ProfileMapViewModel

class LoginUserFormatter(private val model: ProfileMapViewModel) {

    suspend operator fun invoke(address: Address?) {
        model.formatLoginUser()
    }
}
