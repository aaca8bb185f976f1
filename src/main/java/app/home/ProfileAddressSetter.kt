/*
 * Passes the fragment to the view model's setProfileAddress. The scope argument is unused, so
 * invoke suspends only as long as that method does.
 */
package app.home

import com.car.zofeur.fragment.home.ProfileMapFragment
import com.car.zofeur.fragment.home.ProfileMapViewModel
import kotlinx.coroutines.CoroutineScope

class ProfileAddressSetter(
    private val model: ProfileMapViewModel,
    private val fragment: ProfileMapFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        model.setProfileAddress(fragment)
    }
}
